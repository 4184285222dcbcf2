/*
 * A food item that adds expandPower lines to the player's expanded inventory, but only when it is
 * the tier the player needs next. Right click starts use only when getNextExpander() equals this
 * item's index. The finish handler checks this again on the server before it calls applyExpander,
 * and it plays a sound on the client. The tooltip shows the tier, the power and the row change
 * from prevInvSize. It marks the item available, unavailable or used by comparing the index with
 * ExpandedInventory.CLIENT_LAST_EXPANDER.
 */
package ru.symevo.expandableinventory.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class ItemExpander extends ItemFood {

    /**
     * index is the 0-based tier position, expandPower is the number of lines it adds, and
     * prevInvSize is the row count shown as the starting size.
     */
    private int index, expandPower, prevInvSize;

    public ItemExpander(int index, int expandPower, int prevInvSize) {
        super(6, 0.5f, false);
        func_77848_i();

        this.index = index;
        this.expandPower = expandPower;
        this.prevInvSize = prevInvSize;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        if (!worldIn.field_72995_K) {
            IExpandedInventory inv = ExpandedInventory.byPlayer(player);
            // Checked again here on the server, so applyExpander runs only if this tier is still
            // the one due.
            if (inv.getNextExpander() == this.index)
                inv.applyExpander(this.index, this.expandPower);
        }
        else player.func_184185_a(SoundEvents.field_187604_bf, 1.0F, 1.0F);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        IExpandedInventory inv = ExpandedInventory.byPlayer(playerIn);
        // Any other tier gets FAIL, so use never starts.
        if (inv.getNextExpander() == this.index) {
            playerIn.func_184598_c(handIn);
            return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
        }
        else return new ActionResult<>(EnumActionResult.FAIL, itemstack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(format("tt_ei.eat_me"));
        tooltip.add("");
        // Uses the enchantment level translation for index + 1, so index 0 reads as level 1.
        tooltip.add(format("tt_ei.tier", format("enchantment.level." + (index + 1))));
        tooltip.add(format(expandPower == 1 ? "tt_ei.power" : "tt_ei.extra_power", expandPower));
        // Row range, e.g. prevInvSize 3 and expandPower 2 give 3 to 5.
        tooltip.add(format("tt_ei.rows", prevInvSize, prevInvSize + expandPower));
        tooltip.add("");
        int last = ExpandedInventory.CLIENT_LAST_EXPANDER;
        // With last at 1, index 2 is available, index 3 or higher is unavailable, and index 0 or 1
        // is used.
        String availability = last + 1 == index ? "available" : (index > last + 1 ? "unavailable" : "used");
        tooltip.add(format("tt_ei." + availability));
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // The translated name turns & into § so formatting codes work. It is read on the server
        // too, so the client-only I18n is not used here.
        return super.func_77653_i(stack).replace("&", "§");
    }

    private static String format(String key, Object... args) {
        return I18n.func_135052_a(key, args).replace("&", "§");
    }

    public int getPrevInvSize() {
        return prevInvSize;
    }

    public static class Raw {
        public String key;
        public int rows;

        public Raw(String key, int rows) {
            this.key = key;
            this.rows = rows;
        }
    }
}
