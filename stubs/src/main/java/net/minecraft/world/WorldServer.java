// Stand-in of Minecraft's WorldServer: queued tasks and entity updates, run by the server's tick.
package net.minecraft.world;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.entity.Entity;

public class WorldServer extends World {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public WorldServer() {
        super(false);
    }

    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public void updateEntities() {
        for (Entity e : field_72996_f.toArray(new Entity[0])) e.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
    }
}
