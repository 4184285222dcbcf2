// Stand-in of Minecraft's World: its side, rules, random and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final GameRules rules = new GameRules();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public GameRules func_82736_K() {
        return rules;
    }

    /**
     * This stub always adds the entity, while the game's can refuse it and posts Forge's
     * EntityJoinWorldEvent.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }
}
