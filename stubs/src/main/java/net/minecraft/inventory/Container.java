// Stand-in of Minecraft's Container: the slots of an open window, with shift-click merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click on a slot. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /** The game sends changed slots here; the stand-in's tick copies them (MinecraftServer.tick). */
    public void func_75142_b() {
    }

    public void func_75134_a(EntityPlayer player) {
    }

    /** Merges into stacks of the same item in [start, end), then puts the rest in the first empty slot. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int k = start; k < end && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - (k - start) : k);
                ItemStack in = slot.func_75211_c();
                int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                if (pass == 0 && !in.func_190926_b() && ItemStack.func_179545_c(in, stack) && ItemStack.func_77970_a(in, stack) && in.func_190916_E() < max) {
                    // As in the game, the sum is taken before the source shrinks, and the target is set last.
                    int n = Math.min(max - in.func_190916_E(), stack.func_190916_E());
                    int sum = in.func_190916_E() + n;
                    stack.func_190918_g(n);
                    in.func_190920_e(sum);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && in.func_190926_b()) {
                    slot.func_75215_d(stack.func_77979_a(max));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
