// Stand-in of Minecraft's ContainerPlayer: the player's own window, main rows then hotbar.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
    public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) {
        // Only the 36 inventory slots; Minecraft's window also adds crafting, armor and off-hand
        // slots.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                func_75146_a(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
