/*
 * Small client button that sends CMessageOpenExpandedInventory to the server when clicked. It
 * first lays down a framed backing from the vanilla demo background texture, then draws its face
 * and a half-size icon from the mod's widget texture.
 */
package ru.symevo.expandableinventory.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.packet.CMessageOpenExpandedInventory;
import ru.symevo.expandableinventory.registry.ModNetworkHandler;

public class GuiButtonOpenExpandedInventory extends GuiButton {

    private static final ResourceLocation WIDGETS = new ResourceLocation(ExpandableInventory.MODID, "textures/gui/widgets.png");
    private static final ResourceLocation DEMO_BACK = new ResourceLocation("textures/gui/demo_background.png");

    public GuiButtonOpenExpandedInventory(int x, int y) {
        super(-72384522, x, y, 10, 10, "");
        packedFGColour = -4123904;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (field_146125_m) {
            GlStateManager.func_179094_E();
            mc.func_110434_K().func_110577_a(DEMO_BACK);
            // The backing is drawn as two halves taken from opposite ends of the texture so it
            // extends 3 px past the button; at 10×10, the top piece is 13×8 from y-3 and the
            // bottom piece is 13×8 from y+5 at v 158.
            func_73729_b(field_146128_h, field_146129_i - 3, 245 - field_146120_f, 0, field_146120_f + 3, field_146121_g / 2 + 3);
            func_73729_b(field_146128_h, field_146129_i + field_146121_g / 2, 245 - field_146120_f, 163 - (field_146121_g - field_146121_g / 2), field_146120_f + 3, field_146121_g - field_146121_g / 2 + 3);

            mc.func_110434_K().func_110577_a(WIDGETS);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover is recomputed here because this override does all of its own drawing; it
            // selects face u 30 when hovered and u 20 otherwise.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            func_73729_b(field_146128_h, field_146129_i, this.field_146123_n ? 30 : 20, 0, field_146120_f, field_146121_g);
            GlStateManager.func_179094_E();
            // The translate and 0.5 scale draw the 12×12 icon region as 6×6 at x+2, y+2.
            GlStateManager.func_179109_b(field_146128_h + 2, field_146129_i + 2, 0.0F);
            GlStateManager.func_179139_a(0.5, 0.5, 1.0);
            func_73729_b(0, 0, 40, 0, 12, 12);
            // These two pops balance the pushes made before the backing and before the icon.
            GlStateManager.func_179121_F();
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // super returns true only for a click inside a visible, enabled button, and only then is
        // the packet sent.
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            ModNetworkHandler.network.sendToServer(new CMessageOpenExpandedInventory());
            return true;
        }
        return false;
    }
}
