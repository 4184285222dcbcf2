// Stand-in of Minecraft's GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        // The game defines many more default rules.
        rules.put("keepInventory", "false");
    }

    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }

    public boolean func_82766_b(String name) {
        return Boolean.parseBoolean(rules.get(name));
    }
}
