/*
 * An item that carries saved expanded-inventory contents in its NBT and gives them back to a
 * player on right click. Use requires an Owner tag, and a box marked Private opens only for the
 * player whose UUID matches OwnerUUID. On the server, each saved stack returns to its line and
 * slot if that slot exists and is empty; otherwise it is dropped at the player. Both sides then
 * replace the box with the empty stack. A Glowing tag makes the dropped box entity glow, and the
 * tooltip reads owner, size and privacy from the same tag.
 */
package ru.symevo.expandableinventory.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.utils.Utils;

public class ItemDropBox extends Item {

    public ItemDropBox() {
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // PASS leaves the box untouched when it has no tag or no Owner entry.
        if (!stack.func_77942_o() || stack.func_190926_b() || !stack.func_77978_p().func_74764_b("Owner"))
            return new ActionResult<>(EnumActionResult.PASS, stack);

        UUID ownerUUID = stack.func_77978_p().func_186857_a("OwnerUUID");
        boolean privateAccess = stack.func_77978_p().func_74767_n("Private");

        // Anyone may open a public box; only a private box compares the user's UUID with
        // OwnerUUID.
        if (privateAccess && !playerIn.func_110124_au().equals(ownerUUID))
            return new ActionResult<>(EnumActionResult.PASS, stack);

        IExpandedInventory inv = ExpandedInventory.byPlayer(playerIn);
        if (inv == null)
            return new ActionResult<>(EnumActionResult.PASS, stack);

        // Items are restored only on the server; the client still returns the empty stack, so both
        // sides treat the box as used up.
        if (!playerIn.field_70170_p.field_72995_K) {
            // Reads the Items list of compound tags (type 10); the callback gets each stack with
            // the line and slot it was saved under.
            NBTTagList items = stack.func_77978_p().func_150295_c("Items", 10);
            Utils.readInventoryFromNBT(items, (item, line, pos) -> {
                // A stack whose line is beyond the player's current line count, or whose slot is
                // taken, falls through to the drop, so no stack is overwritten.
                if (line < inv.getLinesCount()) {
                    NonNullList<ItemStack> list = inv.getLine(line);
                    if (list.get(pos).func_190926_b()) {
                        list.set(pos, item);
                        return;
                    }
                }
                playerIn.field_70170_p.func_72838_d(Utils.dropItemStackFromPlayer(playerIn, item));
            });
            // Sends the changed inventory to the client once all stacks have been placed.
            inv.sendInventoryUpdate();
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, ItemStack.field_190927_a);
    }

    @Override
    public boolean onEntityItemUpdate(EntityItem ei) {
        ItemStack stack = ei.func_92059_d();
        // Glowing is switched on once for a tagged box and left as it is afterward.
        if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("Glowing") && !ei.func_184202_aL()) {
            ei.func_184195_f(true);
        }
        return super.onEntityItemUpdate(ei);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (!stack.func_77942_o())
            return;
        String owner = stack.func_77978_p().func_74779_i("Owner");
        if (!owner.isEmpty()) {
            tooltip.add("");
            tooltip.add(format("tt_ei.box_owner", owner));
        }
        // A Size of 0, which includes a missing tag, shows no size line.
        int size = stack.func_77978_p().func_74762_e("Size");
        if (size != 0)
            tooltip.add(format("tt_ei.box_size", String.valueOf(size)));

        boolean privateAccess = stack.func_77978_p().func_74767_n("Private");
        if (privateAccess)
            tooltip.add(format("tt_ei.private_box"));
    }

    /**
     * Translates the key and turns & into § so that language files can use formatting codes.
     */
    private static String format(String key, Object... args) {
        return I18n.func_135052_a(key, args).replace("&", "§");
    }
}
