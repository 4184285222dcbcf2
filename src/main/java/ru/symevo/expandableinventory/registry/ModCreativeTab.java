/*
 * Creative tab whose icon rotates through the expander items.
 */
package ru.symevo.expandableinventory.registry;

import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import ru.symevo.expandableinventory.item.ItemExpander;

public class ModCreativeTab extends CreativeTabs {

    private ArrayList<ItemStack> items;

    public ModCreativeTab() {
        super("expandableinventory");
    }

    @Override
    public ItemStack func_78016_d() {
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_151244_d() {
        // The stack list is built once, on first call, from ModItems.EXPANDERS, so those items
        // must exist by then; an empty array would make the modulo below divide by zero. Example:
        // with seven expanders and a truncated millisecond value of 21000, 21000 / 3000 = 7, and 7
        // % 7 picks index 0.
        if (items == null) {
            items = new ArrayList<>();
            for (Item item : ModItems.EXPANDERS)
                items.add(new ItemStack(item));
        }
        // Cycles through the expander icons every 3 seconds
        return items.get(MathHelper.func_76125_a(Math.abs(Math.round((int) System.currentTimeMillis() / 3000)) % items.size(), 0, items.size() - 1));
    }
}
