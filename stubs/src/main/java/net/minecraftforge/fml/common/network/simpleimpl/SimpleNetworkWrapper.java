// Stand-in of FML's SimpleNetworkWrapper: encodes a message with its discriminator into a ByteBuf and
// hands a decoded copy to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        if (types.containsKey(discriminator) && types.get(discriminator) != type)
            throw new IllegalArgumentException("Discriminator used twice: " + discriminator);
        types.put(discriminator, type);
        discriminators.put(type, discriminator);
        try {
            handlers.put(side + ":" + discriminator, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Class<? extends IMessage> getMessageType(int discriminator, Side side) {
        return handlers.containsKey(side + ":" + discriminator) ? types.get(discriminator) : null;
    }

    public void sendToServer(IMessage message) {
        deliver(message, new MessageContext(MinecraftServer.instance.player.field_71135_a, Side.SERVER));
    }

    /** To a player's client; with no client the message is encoded and dropped. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        // The player argument is ignored: the message goes to the one local client, or is dropped
        // when there is none, unlike FML, which sends it over that player's connection.
        deliver(message, Minecraft.func_71410_x() == null ? null : new MessageContext(null, Side.CLIENT));
    }

    private void deliver(IMessage message, MessageContext ctx) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        if (ctx == null) return;
        int discriminator = buf.readByte();
        IMessageHandler<IMessage, ?> handler = handlers.get(ctx.side + ":" + discriminator);
        if (handler == null) throw new IllegalStateException("No " + ctx.side + " handler for message " + discriminator);
        try {
            IMessage copy = types.get(discriminator).getDeclaredConstructor().newInstance();
            copy.fromBytes(buf);
            // The handler runs at once on the calling thread and any reply it returns is dropped;
            // in FML handlers run on the network thread and a returned reply is sent back.
            handler.onMessage(copy, ctx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
