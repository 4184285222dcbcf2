/*
 * Client-to-server request with no payload that asks the server to open the expanded inventory
 * screen for the sending player. The handler takes the player from the server handler and passes a
 * lambda to the world's func_152344_a. Inside it, the lambda looks up the player's expanded
 * inventory and opens the GUI through ModGuiHandler.EXPANDED_INVENTORY with zero coordinates.
 */
package ru.symevo.expandableinventory.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.gui.ContainerExpandedInventory;
import ru.symevo.expandableinventory.registry.ModGuiHandler;

public class CMessageOpenExpandedInventory implements IMessage {

    public static class Handler implements IMessageHandler<CMessageOpenExpandedInventory, IMessage> {

        @Override
        public IMessage onMessage(CMessageOpenExpandedInventory message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            final WorldServer world = player.func_71121_q();
            world.func_152344_a(() -> {
                IExpandedInventory inv = ExpandedInventory.byPlayer(player);
                // The GUI opens only when the inventory exists, has at least one line, and
                // field_71070_bA is not already a ContainerExpandedInventory, so a repeated
                // request does nothing.
                if (inv != null && inv.getLinesCount() > 0 && !(player.field_71070_bA instanceof ContainerExpandedInventory))
                    player.openGui(ExpandableInventory.INSTANCE, ModGuiHandler.EXPANDED_INVENTORY, world, 0, 0, 0);
            });
            return null;
        }
    }

    /**
     * Both serializers are empty because the message carries no fields.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

}
