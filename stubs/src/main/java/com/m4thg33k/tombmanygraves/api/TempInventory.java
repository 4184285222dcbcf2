// Stand-in of TombManyGraves' TempInventory: the slots a grave keeps for one inventory.
package com.m4thg33k.tombmanygraves.api;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TempInventory implements IInventory {
    private final NonNullList<ItemStack> stacks;

    public TempInventory(int size) {
        stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return stacks.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks.get(index);
    }

    /** The grave keeps its own copy. */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack.func_77946_l());
    }

    @Override
    public void func_70296_d() {
    }
}
