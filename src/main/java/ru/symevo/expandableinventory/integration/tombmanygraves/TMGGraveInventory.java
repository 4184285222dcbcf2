/*
 * Hooks the expanded inventory into the grave API as a grave section of its own. getItems copies
 * every line of the player's expanded inventory into a TempInventory with nine slots per line,
 * then marks the inventory as grabbed. insertInventory puts a TempInventory back using the same
 * index mapping. pregrabLogic returns true for every player, so it never blocks the grab.
 */
package ru.symevo.expandableinventory.integration.tombmanygraves;

import com.m4thg33k.tombmanygraves.api.GraveInventoryHelper;
import com.m4thg33k.tombmanygraves.api.GraveRegistry;
import com.m4thg33k.tombmanygraves.api.IGraveInventory;
import com.m4thg33k.tombmanygraves.api.TempInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

@GraveRegistry(id = "expanded_inventory", name = "Expanded Inventory", color = -13391309, reqMod = "expandableinventory")
public class TMGGraveInventory implements IGraveInventory {

    @Override
    public boolean pregrabLogic(EntityPlayer player) {
        return true;
    }

    @Override
    public TempInventory getItems(EntityPlayer player) {
        IExpandedInventory inv = ExpandedInventory.byPlayer(player);
        TempInventory temp = new TempInventory(inv.getLinesCount() * 9);
        for (int l = 0; l < inv.getLinesCount(); l++) {
            NonNullList<ItemStack> line = inv.getLine(l);
            for (int i = 0; i < 9; i++) {
                ItemStack stack = line.get(i);
                temp.func_70299_a(l * 9 + i, stack);
            }
        }
        inv.setGrabbed();
        return temp;
    }

    @Override
    public void insertInventory(EntityPlayer player, TempInventory inventory, boolean shouldForce) {
        IExpandedInventory inv = ExpandedInventory.byPlayer(player);
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            int line = i / 9, pos = i % 9;
            NonNullList<ItemStack> list = inv.getLine(line);
            // With shouldForce, the grave item always takes the slot and any item already there is
            // dropped. Without it, an occupied slot keeps its item and the grave item is dropped
            // instead.
            if (shouldForce) {
                if (!list.get(pos).func_190926_b())
                    GraveInventoryHelper.dropItem(player, list.get(pos));
                list.set(pos, stack);
            }
            else {
                if (list.get(pos).func_190926_b())
                    list.set(pos, stack);
                else GraveInventoryHelper.dropItem(player, stack);
            }
        }
    }
}
