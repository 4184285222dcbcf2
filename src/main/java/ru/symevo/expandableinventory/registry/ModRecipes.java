/*
 * Registers the mod's crafting recipes under the expandableinventory namespace. There is one
 * shaped recipe per upgrade, and the seven expander recipes are registered twice, once for each
 * centre block that init passes to registerExpanders. The shaped(int, Item, ...) overload uses its
 * meta argument only as a name suffix, so the two expander sets get distinct recipe ids. The other
 * shaped, shapeless and smelting overloads and the data, stack, amount and amountData builders all
 * feed GameRegistry.
 */
package ru.symevo.expandableinventory.registry;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.symevo.expandableinventory.utils.UpgradeType;

public class ModRecipes {
    public static void init() {
        registerExpanders(Blocks.field_150337_Q, 0);
        registerExpanders(Blocks.field_150338_P, 1);
        // The upgrade recipes pass meta 0, so their ids end in _0. Strings such as ingotIron are
        // Forge ore dictionary names; the other keys map to items or blocks. The first three
        // upgrades share the NON/OPO pattern and differ only in O.
        shaped(0, ModItems.UPGRADES[UpgradeType.REINFORCEMENT.ordinal()],
                new Object[]{"NON", "OPO", "NON",
                        'N', "ingotIron",
                        'O', Blocks.field_150343_Z,
                        'P', Items.field_151121_aF});

        shaped(0, ModItems.UPGRADES[UpgradeType.GLOWING.ordinal()],
                new Object[]{"NON", "OPO", "NON",
                        'N', "ingotIron",
                        'O', Blocks.field_150426_aN,
                        'P', Items.field_151121_aF});

        shaped(0, ModItems.UPGRADES[UpgradeType.SOULBOUND.ordinal()],
                new Object[]{"NON", "OPO", "NON",
                        'N', "ingotIron",
                        'O', Blocks.field_150425_aM,
                        'P', Items.field_151121_aF});

        shaped(0, ModItems.UPGRADES[UpgradeType.PICKUP.ordinal()],
                new Object[]{"LIL", "SHS", "LIL",
                        'I', "ingotIron",
                        'L', Items.field_151116_aA,
                        'S', Items.field_151007_F,
                        'H', Blocks.field_150438_bZ});
    }

    /**
     * mush fills the centre slot M of every expander recipe. meta changes only the recipe name;
     * the output is always a plain ItemStack of the expander item.
     */
    private static void registerExpanders(Block mush, int meta) {
        shaped(meta, ModItems.EXPANDERS[0],
                new Object[]{"CBC", "BMB", "CBC",
                        'B', "blockIron",
                        'M', mush,
                        'C', Blocks.field_150486_ae});

        shaped(meta, ModItems.EXPANDERS[1],
                new Object[]{"CBC", "BMB", "CIC",
                        'B', "blockGold",
                        'M', mush,
                        'I', "ingotGold",
                        'C', Blocks.field_150486_ae});

        shaped(meta, ModItems.EXPANDERS[2],
                new Object[]{"CIC", "BMB", "CIC",
                        'B', "blockDiamond",
                        'M', mush,
                        'I', "gemDiamond",
                        'C', Blocks.field_150486_ae});

        shaped(meta, ModItems.EXPANDERS[3],
                new Object[]{"CBC", "IMI", "CIC",
                        'B', "blockEmerald",
                        'M', mush,
                        'I', "gemEmerald",
                        'C', Blocks.field_150486_ae});

        shaped(meta, ModItems.EXPANDERS[4],
                new Object[]{"NSN", "CMA", "NBN",
                        'N', Blocks.field_150424_aL,
                        'S', Items.field_151156_bN,
                        'C', Items.field_151064_bs,
                        'M', mush,
                        'A', Blocks.field_189877_df,
                        'B', Items.field_151072_bj});

        shaped(meta, ModItems.EXPANDERS[5],
                new Object[]{"ESE", "PMF", "ERE",
                        'E', Blocks.field_150377_bs,
                        'S', Items.field_190930_cZ,
                        'P', Items.field_151061_bv,
                        'M', mush,
                        'F', Blocks.field_185766_cS,
                        'R', Blocks.field_185764_cQ});

        // H requires metadata 5 through data, while E is a one-item ItemStack of field_150380_bt
        // with default metadata.
        shaped(meta, ModItems.EXPANDERS[6],
                new Object[]{"OBO", "HME", "OLO",
                        'O', Blocks.field_150343_Z,
                        'B', Items.field_185157_bK,
                        'H', data(Items.field_151144_bL, 5),
                        'M', mush,
                        'E', new ItemStack(Blocks.field_150380_bt, 1),
                        'L', Items.field_185160_cR});
    }

    /**
     * Builds a single item with the given metadata, for recipe keys that need one specific
     * variant.
     */
    private static ItemStack data(Item item, int data){
        return new ItemStack(item, 1, data);
    }

    private static ItemStack data(Block block, int data){
        return new ItemStack(block, 1, data);
    }

    /**
     * Always uses metadata 0.
     */
    private static ItemStack stack(Item item){
        return new ItemStack(item, 1, 0);
    }

    /**
     * Arrays.fill stores the one ItemStack object in every element, so all entries share it; the
     * same holds for the Ingredient in amountData.
     */
    private static Object[] amount(Item item, int amount){
        ItemStack[] itemStacks = new ItemStack[amount];
        Arrays.fill(itemStacks, new ItemStack(item));
        return itemStacks;
    }

    private static Object[] amount(Block block, int amount){
        ItemStack[] itemStacks = new ItemStack[amount];
        Arrays.fill(itemStacks, new ItemStack(block));
        return itemStacks;
    }

    private static Ingredient[] amountData(Item item, int amount, int data){
        Ingredient[] ingredients = new Ingredient[amount];
        Arrays.fill(ingredients, Ingredient.func_193369_a(new ItemStack(item, 1, data)));
        return ingredients;
    }

    private static Ingredient[] amountData(Block block, int amount, int data){
        Ingredient[] ingredients = new Ingredient[amount];
        Arrays.fill(ingredients, Ingredient.func_193369_a(new ItemStack(block, 1, data)));
        return ingredients;
    }

    /**
     * The recipe name is the func_77658_a string plus '_' and meta; for example, meta 1 gives a
     * name ending in _1. meta never reaches the output stack.
     */
    private static void shaped(int meta, Item output, Object... params){
        shaped(output.func_77658_a() + '_' + meta, output, params);
    }

    private static void shaped(Block output, Object... params){
        shaped(output.func_149739_a(), output, params);
    }

    private static void shaped(ItemStack output, Object... params){
        shaped(output.func_77977_a(), output, params);
    }

    /**
     * Each name becomes a ResourceLocation recipe id with a null group. Ids must be unique, and
     * the meta suffix keeps the two expander sets apart.
     */
    private static void shaped(String name, Item output, Object... params){
        GameRegistry.addShapedRecipe(new ResourceLocation("expandableinventory", name), null, new ItemStack(output), params);
    }

    private static void shaped(String name, Block output, Object... params){
        GameRegistry.addShapedRecipe(new ResourceLocation("expandableinventory", name), null, new ItemStack(output), params);
    }

    private static void shaped(String name, ItemStack output, Object... params){
        GameRegistry.addShapedRecipe(new ResourceLocation("expandableinventory", name), null, output, params);
    }

    /**
     * Shapeless ids come straight from the output's name, so only one shapeless recipe can exist
     * per output.
     */
    private static void shapeless(Item output, Ingredient... inputs){
        GameRegistry.addShapelessRecipe(new ResourceLocation("expandableinventory", output.func_77658_a()), null, new ItemStack(output), inputs);
    }

    private static void shapeless(Block output, Ingredient... inputs){
        GameRegistry.addShapelessRecipe(new ResourceLocation("expandableinventory", output.func_149739_a()), null, new ItemStack(output), inputs);
    }

    private static void shapeless(ItemStack output, Ingredient... inputs){
        GameRegistry.addShapelessRecipe(new ResourceLocation("expandableinventory", output.func_77977_a()), null, output, inputs);
    }

    /**
     * The smelting overloads only wrap an Item or Block output in an ItemStack and pass input,
     * output and xp to GameRegistry.addSmelting unchanged.
     */
    private static void smelting(Item input, Item output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(Item input, Block output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(Item input, ItemStack output, float xp){
        GameRegistry.addSmelting(input, output, xp);
    }

    private static void smelting(Block input, Item output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(Block input, Block output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(Block input, ItemStack output, float xp){
        GameRegistry.addSmelting(input, output, xp);
    }

    private static void smelting(ItemStack input, Item output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(ItemStack input, Block output, float xp){
        GameRegistry.addSmelting(input, new ItemStack(output), xp);
    }

    private static void smelting(ItemStack input, ItemStack output, float xp){
        GameRegistry.addSmelting(input, output, xp);
    }
}
