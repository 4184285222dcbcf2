/*
 * Contract for the per-player expanded inventory. It covers the line count and window position,
 * scrolling the three main rows through stored lines, adding lines through expanders, upgrade
 * flags and syncing. Both setClientData overloads exist only on the client, where they apply data
 * sent by the server; the four-argument one keeps the stored lastExpander.
 */
package ru.symevo.expandableinventory.capability;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.symevo.expandableinventory.utils.UpgradeType;

public interface IExpandedInventory {

    int getLinesCount();

    int getCurrentLine();

    @SideOnly(Side.CLIENT)
    void setClientData(int size, int position, int lastExpander, boolean animation, int upgrades);

    @SideOnly(Side.CLIENT)
    void setClientData(int size, int position, boolean animation, int upgrades);

    NonNullList<ItemStack> getLine(int line);

    void moveUp();

    void moveDown();

    void sendInventoryUpdate();

    void sendDataUpdate();

    void expand(int count);

    int getNextExpander();

    void applyExpander(int id, int power);

    boolean canMoveDown();

    boolean canMoveUp();

    void clear();

    boolean hasUpgrade(UpgradeType type);

    void applyUpgrade(UpgradeType type);

    void removeUpgrade(UpgradeType type);

    int getUpgrades();

    void setGrabbed();

    boolean isGrabbed();
}
