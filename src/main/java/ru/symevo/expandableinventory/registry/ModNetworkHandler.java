/*
 * Creates the mod's single SimpleNetworkWrapper channel and registers three message types with
 * discriminators 0 to 2: scroll and open requests handled on the server, and inventory info
 * handled on the client.
 */
package ru.symevo.expandableinventory.registry;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import ru.symevo.expandableinventory.packet.CMessageOpenExpandedInventory;
import ru.symevo.expandableinventory.packet.CMessageScrollInventory;
import ru.symevo.expandableinventory.packet.SMessageInventoryInfo;

public class ModNetworkHandler {
    /**
     * Null until init runs, so every send, such as the one in ModListener.changePosition, needs
     * init to have run first.
     */
    public static SimpleNetworkWrapper network;

    public static void init(){
        // Each message is identified on the wire by its discriminator, so client and server must
        // register the same number for the same class.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("expandableinventory");
        network.registerMessage(CMessageScrollInventory.Handler.class, CMessageScrollInventory.class, 0, Side.SERVER);
        network.registerMessage(SMessageInventoryInfo.Handler.class, SMessageInventoryInfo.class, 1, Side.CLIENT);
        network.registerMessage(CMessageOpenExpandedInventory.Handler.class, CMessageOpenExpandedInventory.class, 2, Side.SERVER);
    }
}
