// Stand-in of Minecraft's ItemFood: eaten when the hand was made active, one item a time.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
    }

    public ItemFood func_77848_i() {
        return this;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // Only shrinks the stack and runs the eaten hook; Minecraft also feeds the player and
        // plays the burp sound.
        stack.func_190918_g(1);
        func_77849_c(stack, world, player);
        return stack;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
