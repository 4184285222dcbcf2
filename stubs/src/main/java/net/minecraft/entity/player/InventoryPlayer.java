// Stand-in of Minecraft's InventoryPlayer: the 36 main slots, 0-8 being the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    @Override
    public int func_70302_i_() {
        // Only the 36 main slots; Minecraft's inventory adds four armor slots and one off-hand
        // slot, 41 in all.
        return field_70462_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < field_70462_a.size() ? field_70462_a.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }

    @Override
    public void func_70296_d() {
    }

    /** Merges into stacks of the same item, then fills the first empty slots; true when any was taken. */
    public boolean func_70441_a(ItemStack stack) {
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack in = field_70462_a.get(i);
                int max = stack.func_77976_d();
                if (pass == 0 && !in.func_190926_b() && ItemStack.func_179545_c(in, stack) && ItemStack.func_77970_a(in, stack)) {
                    int n = Math.min(max - in.func_190916_E(), stack.func_190916_E());
                    if (n <= 0) continue;
                    in.func_190920_e(in.func_190916_E() + n);
                    stack.func_190918_g(n);
                } else if (pass == 1 && in.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77979_a(max));
                }
            }
        }
        return stack.func_190916_E() < before;
    }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) continue;
            NBTTagCompound slot = new NBTTagCompound();
            slot.func_74774_a("Slot", (byte) i);
            list.func_74742_a(field_70462_a.get(i).func_77955_b(slot));
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        // Slots missing from the list keep their old stacks; Minecraft's inventory clears every
        // slot before reading.
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound slot = list.func_150305_b(i);
            func_70299_a(slot.func_74771_c("Slot") & 255, new ItemStack(slot));
        }
    }
}
