/*
 * Callback that receives one stack together with its line index and its slot index within that
 * line.
 */
package ru.symevo.expandableinventory.utils;

import net.minecraft.item.ItemStack;

/**
 * @see Utils
 */
public interface ExpandableInventoryStackHandler {
	public void handleStack(ItemStack stack, int line, int slot);
}
