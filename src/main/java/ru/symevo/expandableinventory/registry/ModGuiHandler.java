/*
 * Maps a GUI id to the object each side opens for the expanded inventory. The server builds the
 * container for the player, and the client builds the matching screen.
 */
package ru.symevo.expandableinventory.registry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import ru.symevo.expandableinventory.gui.ContainerExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiExpandedInventory;

public class ModGuiHandler implements IGuiHandler {

    /**
     * Id 0 is the expanded inventory, opened by CMessageOpenExpandedInventory.
     */
    public static final int EXPANDED_INVENTORY = 0;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Any id other than 0 gives null on both sides, so no screen or container opens for it.
        return id == EXPANDED_INVENTORY ? new ContainerExpandedInventory(player) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == EXPANDED_INVENTORY ? new GuiExpandedInventory(player) : null;
    }
}
