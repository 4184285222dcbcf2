/*
 * Container for the expanded-inventory screen. It lays out linesCount + 3 rows of nine slots from
 * top to bottom. The three main inventory rows sit at the window set by the current line, with
 * stored lines above and below them. The hotbar follows after a gap, and shift-click moves stacks
 * among the scrolling rows only.
 */
package ru.symevo.expandableinventory.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class ContainerExpandedInventory extends Container {

    private EntityPlayer player;
    private IExpandedInventory inventory;

    public ContainerExpandedInventory(EntityPlayer player) {
        this.player = player;
        inventory = ExpandedInventory.byPlayer(player);

        int sx = 12;
        int sy = 8;
        // cur runs from -1 to linesCount - 1, and the window of main rows starts at row cur + 1.
        int cur = inventory.getCurrentLine();

        for (int i = 0; i < inventory.getLinesCount() + 3; i++) {

            // e.g. with current line 0: EI line 0, INV line 0, INV line 1, INV line 2, EI line 1, EI line 2

            int invLine = i - cur - 1;

            // Row i maps to main slots starting at 9 + invLine * 9; with cur 0, row 1 gives slots
            // 9–17 and row 3 gives slots 27–35.
            if (invLine >= 0 && invLine <= 2) {
                for (int j = 0; j < 9; j++) {
                    func_75146_a(new Slot(player.field_71071_by, invLine * 9 + j + 9, sx + j * 18, sy));
                }
            } else {
                int eiLine = invLine > 2 ? i - 3 : i;
                IItemHandler handler = new ItemStackHandler(inventory.getLine(eiLine));
                for (int j = 0; j < 9; j++) {
                    func_75146_a(new SlotItemHandler(handler, j, sx + j * 18, sy));
                }
            }

            sy += 18;
        }
        // A 4-pixel gap comes before the hotbar. Hotbar slots 0–8 are added last, at container
        // indices from (linesCount + 3) * 9.
        sy += 4;
        for (int i = 0; i < 9; i++) {
            func_75146_a(new Slot(player.field_71071_by, i, sx + i * 18, sy));
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            // Shift-click merges only into the scrolling rows, slots 0 up to (linesCount+3)*9, less
            // the clicked slot, so a stack never merges into itself; & runs both parts. The hotbar
            // is never a target.
            int end = (inventory.getLinesCount() + 3) * 9;
            if (!func_75135_a(stack, 0, Math.min(index, end), false) & !func_75135_a(stack, index + 1, end, false)) {
                return ItemStack.field_190927_a;
            }
            // An emptied source slot is set to empty; otherwise it is told that its stack changed.
            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        return result;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

}
