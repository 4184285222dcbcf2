// Stand-in of TombManyGraves' GraveInventoryHelper.
package com.m4thg33k.tombmanygraves.api;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class GraveInventoryHelper {
    /** Drops a stack at the player's feet. */
    public static void dropItem(EntityPlayer player, ItemStack stack) {
        if (!stack.func_190926_b())
            player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
    }
}
