/*
 * Client-to-server request to scroll the player's expanded inventory to a given line, sent as one
 * int. On the server, a lambda passed to the world's func_152344_a clamps the line to the
 * inventory's range. It then steps the current line toward the target with repeated moveUp or
 * moveDown calls and sends both inventory and data updates back.
 */
package ru.symevo.expandableinventory.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.gui.ContainerExpandedInventory;

public class CMessageScrollInventory implements IMessage {

    private int position;

    /**
     * No-argument constructor, used when the message is rebuilt from bytes before fromBytes fills
     * position.
     */
    public CMessageScrollInventory() {}

    public CMessageScrollInventory(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.position = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(position);
    }

    public static class Handler implements IMessageHandler<CMessageScrollInventory, IMessage> {

        @Override
        public IMessage onMessage(CMessageScrollInventory message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            WorldServer world = player.func_71121_q();
            world.func_152344_a(() -> {
                IExpandedInventory inv = ExpandedInventory.byPlayer(player);
                // Nothing is moved or sent when the inventory is missing or field_71070_bA is a
                // ContainerExpandedInventory.
                if (inv == null || player.field_71070_bA instanceof ContainerExpandedInventory) return;
                // Clamp the requested line to [-1, linesCount - 1]
                int newPos = message.getPosition();
                // With 3 lines, 7 becomes 2 and -5 becomes -1; with 0 lines, any value from 0 up
                // becomes -1.
                if (newPos < -1) newPos = -1;
                else if (newPos >= inv.getLinesCount()) newPos = inv.getLinesCount() - 1;
                if (newPos != inv.getCurrentLine()) {
                    while (newPos < inv.getCurrentLine()) inv.moveUp();
                    while (newPos > inv.getCurrentLine()) inv.moveDown();
                }
                // Both updates are sent even when the position did not change.
                inv.sendInventoryUpdate();
                inv.sendDataUpdate();
            });
            return null;
        }
    }

}
