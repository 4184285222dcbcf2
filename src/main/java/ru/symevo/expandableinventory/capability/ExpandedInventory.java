/*
 * Per-player capability that holds extra rows of nine stacks (lines) and scrolls them through the
 * three main inventory rows, slots 9–35. The main rows act as a three-row window over linesCount +
 * 3 rows. Lines with index up to currentLine sit above the window and the rest sit below it, so
 * currentLine runs from -1 (all lines below) to linesCount - 1 (all lines above). moveUp and
 * moveDown rotate stacks between one line and the inventory slots, expanders add lines, and
 * upgrades are kept as a bitmask. NBT and the info packet carry the count, position, expander id
 * and mask.
 */
package ru.symevo.expandableinventory.capability;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.symevo.expandableinventory.gui.GuiInventorySlider;
import ru.symevo.expandableinventory.packet.SMessageInventoryInfo;
import ru.symevo.expandableinventory.registry.ModCapabilities;
import ru.symevo.expandableinventory.registry.ModNetworkHandler;
import ru.symevo.expandableinventory.utils.BinaryUtils;
import ru.symevo.expandableinventory.utils.UpgradeType;
import ru.symevo.expandableinventory.utils.Utils;

public class ExpandedInventory implements IExpandedInventory, INBTSerializable<NBTTagCompound>, ICapabilityProvider {

    /**
     * Returns null when the player is null or lacks the capability, so callers must check the
     * result.
     */
    public static IExpandedInventory byPlayer(EntityPlayer ep) {
        if (ep != null && ep.hasCapability(ModCapabilities.EXPANDED_INVENTORY, null)) {
            return ep.getCapability(ModCapabilities.EXPANDED_INVENTORY, null);
        }
        return null;
    }

    /**
     * Client-side copies of the last synced expander id and upgrade mask, written by
     * setClientData.
     */
    public static int CLIENT_LAST_EXPANDER = -1;

    public static int CLIENT_UPGRADES = 0;

    /**
     * -1 means no expander has been applied yet, so getNextExpander starts at 0.
     */
    private int lastExpander = -1;
    private int linesCount = 0;
    private int currentLine = -1;
    /**
     * Grows only through expand and never shrinks, so it can hold more entries than linesCount
     * after setClientData lowers the count.
     */
    private ArrayList<NonNullList<ItemStack>> lines = new ArrayList<>();

    private int upgrades = 0;
    private boolean grabbed = false;

    private EntityPlayer player;

    public ExpandedInventory(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public boolean hasCapability(@Nullable Capability<?> capability, EnumFacing facing) {
        return capability == ModCapabilities.EXPANDED_INVENTORY;
    }

    @Override
    public <T> T getCapability(@Nullable Capability<T> capability, EnumFacing facing) {
        if (capability == ModCapabilities.EXPANDED_INVENTORY) {
            return ModCapabilities.EXPANDED_INVENTORY.cast(this);
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("LinesCount", linesCount);
        compound.func_74768_a("CurrentLine", currentLine);
        compound.func_74768_a("LastExpander", lastExpander);
        compound.func_74768_a("Upgrades", upgrades);
        NBTTagList items = new NBTTagList();
        Utils.writeInventoryToNBT(this, items);
        compound.func_74782_a("Items", items);
        return compound;
    }

    @Override
    public void deserializeNBT(NBTTagCompound compound) {
        // expand appends count lines to those already present, so on a freshly built instance
        // linesCount ends equal to the stored count.
        int count = compound.func_74762_e("LinesCount");
        expand(count);
        lastExpander = compound.func_74762_e("LastExpander");
        currentLine = compound.func_74762_e("CurrentLine");
        upgrades = compound.func_74762_e("Upgrades");
        // Clamps the stored position into -1..linesCount-1; for example, a stored 5 with 3 lines
        // becomes 2.
        if (currentLine < -1) {
            currentLine = -1;
        } else if (currentLine >= linesCount) {
            currentLine = linesCount - 1;
        }
        // Type 10 selects compound tags. Stacks recorded for a line index at or past linesCount
        // are dropped.
        NBTTagList items = compound.func_150295_c("Items", 10);
        Utils.readInventoryFromNBT(items, (stack, line,  pos) -> {
            if (line < linesCount) {
                lines.get(line).set(pos, stack);
            }
        });
    }

    @Override
    public int getLinesCount() {
        return linesCount;
    }

    @Override
    public int getCurrentLine() {
        return currentLine;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void setClientData(int size, int position, int lastExpander, boolean animation, int upgrades) {
        // Compared before the fields are overwritten, so the slider refreshes only when the size
        // or position actually changed.
        boolean displayUpdate = size != linesCount || currentLine != position;
        linesCount = size;
        currentLine = position;
        this.lastExpander = lastExpander;
        this.upgrades = upgrades;
        CLIENT_LAST_EXPANDER = lastExpander;
        CLIENT_UPGRADES = upgrades;
        // If the list is too short, linesCount is reset to the real list size and expand adds the
        // difference, ending at size; for example, 2 lines and size 5 append 3.
        if (size > lines.size()) {
            linesCount = lines.size();
            expand(size - linesCount);
        }
        if (displayUpdate && GuiInventorySlider.LAST_INSTANCE != null) {
            // The slider counts from zero, so both values shift by one: 2 lines at position -1
            // give updateData(3, 0, ...).
            GuiInventorySlider.LAST_INSTANCE.updateData(linesCount + 1, currentLine + 1, animation);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void setClientData(int size, int position, boolean animation, int upgrades) {
        setClientData(size, position, lastExpander, animation, upgrades);
    }

    @Override
    public NonNullList<ItemStack> getLine(int i) {
        return lines.get(i);
    }

    @Override
    public void moveUp() {
        if (canMoveUp()) {
            InventoryPlayer inv = player.field_71071_by;
            NonNullList<ItemStack> prev = lines.get(currentLine);
            // The copy is needed because prev.set(i, ...) overwrites slot i of the line before its
            // old stack is moved into slot i + 9.
            ArrayList<ItemStack> prevCopy = new ArrayList<>(prev);
            // Each column rotates downward: the bottom row 27–35 goes into the line just above the
            // window, the rows shift down by nine, and that line's old stacks enter the top row
            // 9–17.
            for (int i = 0; i < 9; i++) {
                prev.set(i, inv.func_70301_a(i + 27));
                inv.func_70299_a(i + 27, inv.func_70301_a(i + 18));
                inv.func_70299_a(i + 18, inv.func_70301_a(i + 9));
                inv.func_70299_a(i + 9, prevCopy.get(i));
            }
            currentLine--;
        }
    }

    @Override
    public void moveDown() {
        if (canMoveDown()) {
            InventoryPlayer inv = player.field_71071_by;
            // Incrementing first selects the line just below the window; the top row 9–17 goes
            // into it, and its old stacks enter the bottom row 27–35.
            currentLine++;
            NonNullList<ItemStack> next = lines.get(currentLine);
            ArrayList<ItemStack> nextCopy = new ArrayList<>(next);
            for (int i = 0; i < 9; i++) {
                next.set(i, inv.func_70301_a(i + 9));
                inv.func_70299_a(i + 9, inv.func_70301_a(i + 18));
                inv.func_70299_a(i + 18, inv.func_70301_a(i + 27));
                inv.func_70299_a(i + 27, nextCopy.get(i));
            }
        }
    }

    @Override
    public void sendInventoryUpdate() {
        // Marks the inventory changed and, if a container is open, has that container push its
        // slot changes.
        player.field_71071_by.func_70296_d();
        if (player.field_71070_bA != null) {
            player.field_71070_bA.func_75142_b();
        }
    }

    @Override
    public void sendDataUpdate() {
        // Only the server sends this; there the player is an EntityPlayerMP, so the cast holds.
        if (!player.field_70170_p.field_72995_K) {
            ModNetworkHandler.network.sendTo(new SMessageInventoryInfo(linesCount, currentLine, lastExpander, upgrades), (EntityPlayerMP) player);
        }
    }

    @Override
    public void expand(int count) {
        for (int i = 0; i < count; i++) {
            lines.add(NonNullList.func_191197_a(9, ItemStack.field_190927_a));
        }
        linesCount += count;
    }

    @Override
    public int getNextExpander() {
        return lastExpander + 1;
    }

    @Override
    public void applyExpander(int id, int power) {
        // Records the id, adds power lines, and syncs the client at once.
        lastExpander = id;
        expand(power);
        sendDataUpdate();
    }

    @Override
    public boolean canMoveDown() {
        return currentLine < linesCount - 1;
    }

    @Override
    public boolean canMoveUp() {
        return currentLine >= 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < linesCount; i++) {
            NonNullList<ItemStack> line = lines.get(i);
            for (int j = 0; j < 9; j++) {
                line.set(j, ItemStack.field_190927_a);
            }
        }
        grabbed = false;
    }

    @Override
    public boolean hasUpgrade(UpgradeType type) {
        // Bits are indexed by the enum ordinal, so reordering the UpgradeType constants would
        // change what saved masks mean.
        return BinaryUtils.getBit(upgrades, type.ordinal()) == 1;
    }

    @Override
    public void applyUpgrade(UpgradeType type) {
        upgrades = BinaryUtils.setBit(upgrades, type.ordinal(), true);
    }

    @Override
    public void removeUpgrade(UpgradeType type) {
        upgrades = BinaryUtils.setBit(upgrades, type.ordinal(), false);
    }

    @Override
    public int getUpgrades() {
        return upgrades;
    }

    @Override
    public void setGrabbed() {
        grabbed = true;
    }

    @Override
    public boolean isGrabbed() {
        return grabbed;
    }
}
