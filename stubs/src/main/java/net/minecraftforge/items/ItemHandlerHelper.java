// Stand-in of Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Inserts slot by slot; returns what no slot took. */
    public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
        for (int i = 0; i < dest.getSlots() && !stack.func_190926_b(); i++)
            stack = dest.insertItem(i, stack, simulate);
        return stack;
    }
}
