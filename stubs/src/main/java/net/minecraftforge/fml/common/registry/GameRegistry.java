// Stand-in of Forge's GameRegistry: keeps recipes by name, the shaped ones parsed into their grid.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static final Map<ResourceLocation, Recipe> RECIPES = new LinkedHashMap<>();
    public static final Map<String, ItemStack> SMELTING = new LinkedHashMap<>();

    public static class Recipe {
        public final ItemStack output;
        /** Rows of ingredients; null where a shaped grid is blank. */
        public final List<List<Ingredient>> rows;

        Recipe(ItemStack output, List<List<Ingredient>> rows) {
            this.output = output;
            this.rows = rows;
        }
    }

    /** Rows first, then symbol/ingredient pairs: Item, Block, ItemStack, ore name or Ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        // The group argument is ignored here; Forge stores it with the recipe so the recipe book
        // can group recipes.
        int i = 0;
        List<String> pattern = new ArrayList<>();
        while (i < params.length && params[i] instanceof String) pattern.add((String) params[i++]);
        Map<Character, Ingredient> keys = new HashMap<>();
        for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], ingredient(params[i + 1]));
        if (i < params.length) throw new IllegalArgumentException("Symbol without ingredient in recipe " + name);
        List<List<Ingredient>> rows = new ArrayList<>();
        for (String row : pattern) {
            List<Ingredient> cells = new ArrayList<>();
            for (char c : row.toCharArray()) {
                if (c != ' ' && !keys.containsKey(c))
                    throw new IllegalArgumentException("Symbol '" + c + "' without ingredient in recipe " + name);
                cells.add(keys.get(c));
            }
            rows.add(cells);
        }
        add(name, new Recipe(output, rows));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        // The group argument is ignored here too.
        add(name, new Recipe(output, Arrays.asList(Arrays.asList(params))));
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input), output, xp);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input), output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        // The xp argument is dropped, and a second recipe for the same input replaces the first;
        // Forge's furnace list keeps the experience and ignores a conflicting later input.
        SMELTING.put(ingredient(input).toString(), output);
    }

    private static void add(ResourceLocation name, Recipe recipe) {
        if (RECIPES.containsKey(name)) throw new IllegalStateException("Recipe name used twice: " + name);
        RECIPES.put(name, recipe);
    }

    private static Ingredient ingredient(Object o) {
        if (o instanceof Ingredient) return (Ingredient) o;
        if (o instanceof String) return new Ingredient("ore:" + o);
        if (o instanceof Item) return new Ingredient(String.valueOf(((Item) o).getRegistryName()));
        if (o instanceof Block) return ingredient(Item.func_150898_a((Block) o));
        if (o instanceof ItemStack) {
            ItemStack s = (ItemStack) o;
            return new Ingredient(s.func_77973_b().getRegistryName() + (s.func_77952_i() != 0 ? "@" + s.func_77952_i() : ""));
        }
        throw new IllegalArgumentException("Not an ingredient: " + o);
    }
}
