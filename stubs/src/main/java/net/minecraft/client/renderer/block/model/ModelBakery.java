// Stand-in of Minecraft's ModelBakery: nothing is baked here, so variants are only accepted.
package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
    public static void registerItemVariants(Item item, ResourceLocation... names) {
    }
}
