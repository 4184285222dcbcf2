// Stand-in of TombManyGraves' IGraveInventory: another mod's inventory that a grave takes and gives back.
package com.m4thg33k.tombmanygraves.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IGraveInventory {
    boolean pregrabLogic(EntityPlayer player);

    TempInventory getItems(EntityPlayer player);

    void insertInventory(EntityPlayer player, TempInventory inventory, boolean shouldForce);
}
