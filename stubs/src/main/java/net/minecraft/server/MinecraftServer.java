// Stand-in of Minecraft's server with its player list: one world, one player at a time, saved players by
// name, death and respawn, dimension change, and the tick that also runs the client's tasks and slot sync.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;

public class MinecraftServer {
    public static MinecraftServer instance;

    public final WorldServer world = new WorldServer();
    public EntityPlayerMP player;
    private final Map<String, NBTTagCompound> saves = new HashMap<>();

    /** Starts the server, with an integrated client unless dedicated. */
    public MinecraftServer(boolean dedicated) {
        instance = this;
        Minecraft.start(!dedicated);
    }

    /** Logs a player in, loading what was saved under that name. */
    public void login(String name) {
        player = new EntityPlayerMP(world, name);
        if (saves.containsKey(name)) player.func_70020_e(saves.get(name));
        newClientPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
    }

    /** Saves the player under its name and returns what was saved. */
    public NBTTagCompound logout() {
        NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());
        saves.put(player.func_70005_c_(), saved);
        return saved;
    }

    /** The player dies and respawns as a new player, copied from the old one. */
    public void respawn() {
        EntityPlayerMP old = player;
        old.onDeath();
        player = new EntityPlayerMP(world, old.func_70005_c_());
        player.field_71093_bK = old.field_71093_bK;
        if (world.func_82736_K().func_82766_b("keepInventory") || old.func_175149_v())
            for (int i = 0; i < old.field_71071_by.func_70302_i_(); i++)
                player.field_71071_by.func_70299_a(i, old.field_71071_by.func_70301_a(i));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        newClientPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerRespawnEvent(player));
    }

    /** Moves the player between the overworld and the nether; the client joins the new world as a new player. */
    public void changeDimension() {
        int from = player.field_71093_bK;
        player.field_71093_bK = from == 0 ? -1 : 0;
        newClientPlayer();
        MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(player, from, player.field_71093_bK));
    }

    private void newClientPlayer() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null) mc.newPlayer(player.func_70005_c_());
    }

    /** The server's tasks, the client's, the open window's slots copied to the client, then item entities. */
    public void tick() {
        world.runTasks();
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null) {
            world.updateEntities();
            return;
        }
        mc.runTasks();
        Container from = player.field_71070_bA, to = mc.field_71439_g.field_71070_bA;
        if (from.getClass() == to.getClass()) {
            List<Slot> slots = to.field_75151_b;
            for (int i = 0; i < slots.size() && i < from.field_75151_b.size(); i++)
                slots.get(i).func_75215_d(from.field_75151_b.get(i).func_75211_c().func_77946_l());
        }
        world.updateEntities();
    }
}
