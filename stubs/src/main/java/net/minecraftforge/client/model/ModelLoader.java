// Stand-in of Forge's ModelLoader: records each item's model and whether its JSON is on the classpath.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        // This stub ignores meta and keeps one model per item, while Forge keys models by item and
        // meta.
        MODELS.put(item, model);
        if (!hasModel(item)) System.err.println("Missing model " + model);
    }

    public static boolean hasModel(Item item) {
        ModelResourceLocation model = MODELS.get(item);
        return model != null && ModelLoader.class.getResource("/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json") != null;
    }
}
