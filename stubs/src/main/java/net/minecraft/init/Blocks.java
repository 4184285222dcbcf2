// Stand-in of Minecraft's Blocks: the vanilla blocks the mod names, each registered with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150338_P = register("brown_mushroom");
    public static final Block field_150337_Q = register("red_mushroom");
    public static final Block field_150343_Z = register("obsidian");
    public static final Block field_150426_aN = register("glowstone");
    public static final Block field_150425_aM = register("soul_sand");
    public static final Block field_150438_bZ = register("hopper");
    public static final Block field_150486_ae = register("chest");
    public static final Block field_150424_aL = register("netherrack");
    public static final Block field_189877_df = register("magma");
    public static final Block field_150377_bs = register("end_stone");
    public static final Block field_185766_cS = register("chorus_flower");
    public static final Block field_185764_cQ = register("end_rod");
    public static final Block field_150380_bt = register("dragon_egg");
    public static final Block field_150347_e = register("cobblestone");

    private static Block register(String name) {
        Block block = new Block(name);
        // Only the item form goes into a registry; the block itself is registered nowhere here,
        // unlike Minecraft.
        ForgeRegistries.ITEMS.register(block.itemForm().setRegistryName(new ResourceLocation(name)).func_77655_b(name));
        return block;
    }
}
