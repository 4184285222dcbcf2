// Stand-in of Minecraft's Items: the vanilla items the mod names, registered under minecraft: names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_151121_aF = register("paper", 64);
    public static final Item field_151116_aA = register("leather", 64);
    public static final Item field_151007_F = register("string", 64);
    public static final Item field_151156_bN = register("nether_star", 64);
    public static final Item field_151064_bs = register("magma_cream", 64);
    public static final Item field_151072_bj = register("blaze_rod", 64);
    public static final Item field_190930_cZ = register("shulker_shell", 64);
    public static final Item field_151061_bv = register("ender_eye", 64);
    public static final Item field_185157_bK = register("dragon_breath", 64);
    public static final Item field_151144_bL = register("skull", 64);
    public static final Item field_185160_cR = register("elytra", 1);

    private static Item register(String name, int maxStack) {
        // No creative tab is set here; Minecraft puts each of these items in a tab.
        Item item = new Item().func_77655_b(name).func_77625_d(maxStack).setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
