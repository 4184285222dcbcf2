// Stand-in of Minecraft's client: its player, world, open screen and queued tasks. No window: screens
// are laid out on a 427x240 scaled display and drawing does nothing.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Starts the client, or none for a dedicated server. */
    public static void start(boolean client) {
        instance = client ? new Minecraft() : null;
    }

    /** Joins a (new) world as a new player, as on login, respawn and dimension change. */
    public void newPlayer(String name) {
        field_71441_e = new World(true);
        field_71439_g = new EntityPlayerSP(field_71441_e, name);
        field_71462_r = null;
    }

    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public void func_147108_a(GuiScreen gui) {
        GuiScreen old = field_71462_r;
        GuiOpenEvent event = new GuiOpenEvent(gui);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        gui = event.getGui();
        if (old != null && gui != old) old.func_146281_b();
        field_71462_r = gui;
        if (gui instanceof GuiContainer) field_71439_g.field_71070_bA = ((GuiContainer) gui).field_147002_h;
        if (gui != null) gui.func_146280_a(this, 427, 240);
    }
}
