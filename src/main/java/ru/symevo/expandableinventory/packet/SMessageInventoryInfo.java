/*
 * Server-to-client message carrying four ints about the player's expanded inventory: size,
 * position, lastExpander and upgrades. toBytes and fromBytes use the same fixed order, so the
 * message is sixteen bytes, and any reordering must be made in both methods together. On the
 * client, the handler passes a lambda to Minecraft's func_152344_a that looks up the expanded
 * inventory of field_71439_g and hands the values to setClientData.
 */
package ru.symevo.expandableinventory.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class SMessageInventoryInfo implements IMessage {

    /**
     * Fields start at zero, so a message built with the no-argument constructor and never read
     * reports all zeros.
     */
    private int size = 0;
    private int position = 0;
    private int lastExpander = 0;
    private int upgrades = 0;

    public SMessageInventoryInfo() {}

    public SMessageInventoryInfo(int size, int position, int lastExpander, int upgrades) {
        this.size = size;
        this.position = position;
        this.lastExpander = lastExpander;
        this.upgrades = upgrades;
    }

    public int getSize() {
        return size;
    }

    public int getPosition() {
        return position;
    }

    public int getLastExpander() {
        return lastExpander;
    }

    public int getUpgrades() {
        return upgrades;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.size = buf.readInt();
        this.position = buf.readInt();
        this.lastExpander = buf.readInt();
        this.upgrades = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.size);
        buf.writeInt(this.position);
        buf.writeInt(this.lastExpander);
        buf.writeInt(this.upgrades);
    }

    public static class Handler implements IMessageHandler<SMessageInventoryInfo, IMessage> {

        /**
         * Client-only, as it reaches the Minecraft client class.
         */
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(SMessageInventoryInfo message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                IExpandedInventory inv = ExpandedInventory.byPlayer(mc.field_71439_g);
                // Skipped silently when no expanded inventory is found; the fourth argument to
                // setClientData is always true here.
                if (inv != null)
                    inv.setClientData(message.getSize(), message.getPosition(), message.getLastExpander(), true, message.getUpgrades());
            });
            return null;
        }
    }
}
