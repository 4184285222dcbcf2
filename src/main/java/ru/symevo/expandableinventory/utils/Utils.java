/*
 * These helpers save an inventory made of nine-slot lines to NBT and read it back, and they spawn
 * a dropped item near a player. Writing stores each occupied stack with a flat slot index. Reading
 * splits that index into a line and a slot and passes each stack to an
 * ExpandableInventoryStackHandler; iterateInventory calls the same handler for every slot.
 */
package ru.symevo.expandableinventory.utils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class Utils {
	public static EntityItem dropItemStackFromPlayer(EntityPlayer player, ItemStack stack) {
		EntityItem ei = new EntityItem(player.field_70170_p, player.field_70165_t,
				player.field_70163_u + player.func_70047_e(), player.field_70161_v, stack);
		ei.func_174867_a(40);

		// Random horizontal push: speed below 0.3, direction angle from 0 to 2π.
		float speed = player.field_70170_p.field_73012_v.nextFloat() * 0.3F;
		float angle = player.field_70170_p.field_73012_v.nextFloat() * ((float) Math.PI * 2F);

		ei.field_70159_w = -MathHelper.func_76126_a(angle) * speed;
		ei.field_70179_y = MathHelper.func_76134_b(angle) * speed;
		ei.field_70181_x = 0.20000000298023224D;

		return ei;
	}

	/**
	 * You must write the size of inventory by yourself!
	 * 
	 * @return Number of non-empty stacks written to the list
	 */
	public static int writeInventoryToNBT(IExpandedInventory inv, NBTTagList items) {
		int size = 0;
		for (int l = 0; l < inv.getLinesCount(); l++) {
			NonNullList<ItemStack> line = inv.getLine(l);
			// Each line is taken to hold exactly nine stacks; the same width of nine is used to
			// encode and decode slot numbers.
			for (int pos = 0; pos < 9; pos++) {
				ItemStack stack = line.get(pos);
				if (!stack.func_190926_b()) {
					NBTTagCompound item = new NBTTagCompound();
					size++;

					item.func_74777_a("Slot", (short) (l * 9 + pos));
					stack.func_77955_b(item);

					items.func_74742_a(item);
				}
			}
		}
		return size;
	}

	/**
	 * NOTE: It can be used with other inventories, because it is just
	 * utility)
	 */
	public static void readInventoryFromNBT(NBTTagList items, ExpandableInventoryStackHandler handler) {
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound item = items.func_150305_b(i);

			// Masking with 0xffff reads the stored short as unsigned, so indexes from 0 to 65535
			// decode correctly.
			int j = item.func_74765_d("Slot") & 0xffff;
			int line = j / 9;
			int slot = j % 9;

			ItemStack stack = new ItemStack(item);
			// Empty stacks are never written, so the handler sees only occupied slots and must
			// clear any other slots itself.
			handler.handleStack(stack, line, slot);
		}
	}

	/**
	 * Iterate over all slots in inventory
	 */
	public static void iterateInventory(IExpandedInventory inv, ExpandableInventoryStackHandler handler) {
		for (int l = 0; l < inv.getLinesCount(); l++) {
			NonNullList<ItemStack> line = inv.getLine(l);
			for (int i = 0; i < 9; i++) {
				ItemStack stack = line.get(i);
				// Unlike writing, empty stacks are passed here too, so the handler sees every
				// slot.
				handler.handleStack(stack, l, i);
			}
		}
	}
}
