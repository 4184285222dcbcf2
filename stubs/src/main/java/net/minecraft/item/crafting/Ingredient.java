// Stand-in of Minecraft's Ingredient: the stacks (or ore name) a recipe slot accepts.
package net.minecraft.item.crafting;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Ingredient {
    private final String label;

    public Ingredient(String label) {
        this.label = label;
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks.length == 1 ? stacks[0].toString() : Arrays.toString(stacks));
    }

    @Override
    public String toString() {
        return label;
    }
}
