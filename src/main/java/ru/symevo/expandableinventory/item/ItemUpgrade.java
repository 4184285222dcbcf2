/*
 * A food item that toggles one UpgradeType on the player's expanded inventory. The server applies
 * the upgrade if it is absent and removes it if it is present, then sends a data update. The
 * client plays the same sound with a last value of 1.0 when applying and 0.5 when removing. The
 * tooltip reads the bit at the upgrade's ordinal in ExpandedInventory.CLIENT_UPGRADES to show used
 * or available.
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
import ru.symevo.expandableinventory.utils.BinaryUtils;
import ru.symevo.expandableinventory.utils.UpgradeType;

public class ItemUpgrade extends ItemFood {

    private UpgradeType type;

    public ItemUpgrade(UpgradeType type) {
        super(6, 0.5f, false);
        func_77848_i();

        this.type = type;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        if (!worldIn.field_72995_K) {
            IExpandedInventory inv = ExpandedInventory.byPlayer(player);
            if (!inv.hasUpgrade(this.type))
                inv.applyUpgrade(this.type);
            else inv.removeUpgrade(this.type);
            // Sent after either branch, so the client sees the toggle whichever way it went.
            inv.sendDataUpdate();
        }
        else {

            IExpandedInventory inv = ExpandedInventory.byPlayer(player);
            // The client picks the sound from its own view of the upgrade state.
            if (!inv.hasUpgrade(this.type))
                player.func_184185_a(SoundEvents.field_187604_bf, 1.0F, 1.0F);
            else player.func_184185_a(SoundEvents.field_187604_bf, 1.0F, 0.5F);
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Use is never refused, unlike for expanders, because eating an applied upgrade removes
        // it.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(format("tt_ei.eat_me"));
        tooltip.add("");
        // The key comes from the lower-cased enum name, e.g. a constant named FOO gives
        // tt_ei.upgrade.foo.
        tooltip.add(format("tt_ei.upgrade." + this.type.name().toLowerCase()));
        tooltip.add("");
        int up = ExpandedInventory.CLIENT_UPGRADES;
        // The bit at this upgrade's ordinal decides whether it shows as used or available.
        String availability = BinaryUtils.getBit(up, this.type.ordinal()) == 1 ? "used" : "available";
        tooltip.add(format("tt_ei." + availability));
        tooltip.add(format("tt_ei.eat_again"));
    }

    private static String format(String key, Object... args) {
        return I18n.func_135052_a(key, args).replace("&", "§");
    }
}
