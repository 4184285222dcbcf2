/*
 * Client screen for ContainerExpandedInventory. It sizes itself to the row count, draws a
 * background that stretches to any height, and marks where the three main inventory rows sit in
 * the scrolling column.
 */
package ru.symevo.expandableinventory.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class GuiExpandedInventory extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation(ExpandableInventory.MODID, "textures/gui/expanded_inventory.png");

    private EntityPlayer player;
    private IExpandedInventory inventory;

    public GuiExpandedInventory(EntityPlayer player) {
        super(new ContainerExpandedInventory(player));
        this.player = player;
        this.inventory = ExpandedInventory.byPlayer(player);
        field_146291_p = false;
        field_146999_f = 184;
        // The height is 36 plus 18 per row; 2 lines give 5 rows and 126 px.
        field_147000_g = 36 + (inventory.getLinesCount() + 3) * 18;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        int i = field_147003_i;
        int j = field_147009_r;
        func_73729_b(i, j, 0, 0, field_146999_f, field_147000_g / 2);
        // The top half comes from the texture's top and the bottom half from the part ending at v
        // 252, so the frame edges survive any height; 126 px draws 63 from v 0 and 63 from v 189.
        func_73729_b(i, j + field_147000_g / 2, 0, 252 - (field_147000_g - field_147000_g / 2), field_146999_f, field_147000_g - field_147000_g / 2);

        // The window starts at row currentLine + 1. Both 5-px-wide markers are 54 px tall, three
        // rows of 18, and sit at x 6 and x 173.
        int sy = 7 + (inventory.getCurrentLine() + 1) * 18;
        func_73729_b(i + 6, j + sy, 184, 0, 5, 54);
        func_73729_b(i + 173, j + sy, 189, 0, 5, 54);
    }
}
