/*
 * A client-side vertical slider, 8 by 54 pixels, sits on a container screen and lets the player
 * pick one of positionsCount slots by clicking or dragging, and it reports each change to a
 * callback. The render method moves the widget again when the screen origin changes, draws an
 * optional backdrop and the track, and then calls func_146119_b to draw the thumb. A click on the
 * hovered area starts dragging, and func_146118_a stops it. prevPosition, position and animation
 * together slide the thumb from its old slot to its new one over 3 units of partialTicks.
 * updateData lets outside code change the slot count and the position, with or without that slide.
 */
package ru.symevo.expandableinventory.gui;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiInventorySlider extends GuiButton {

    /**
     * Set by every new slider and again on every render, so it refers to the slider drawn most
     * recently.
     */
    public static GuiInventorySlider LAST_INSTANCE = null;
    private static final ResourceLocation WIDGETS = new ResourceLocation("expandableinventory", "textures/gui/widgets.png");
    private static final ResourceLocation DEMO_BACK = new ResourceLocation("textures/gui/demo_background.png");

    /**
     * position is the selected slot, from 0 to positionsCount - 1; prevPosition is where the thumb
     * slide starts, and it equals position when no slide is running.
     */
    private int prevPosition, position;
    /**
     * Slide progress, counted up from 0 by partialTicks until it reaches 3.
     */
    private double animation;
    private int positionsCount;
    private boolean dragging;
    private boolean hovered = false;
    private GuiContainer gui;
    /**
     * posX and posY are offsets from the screen origin; guiLeft and guiTop are the origin values
     * seen last, kept to detect when the screen moves.
     */
    private int guiLeft, guiTop, posX, posY;
    private Consumer<Integer> consumer;
    private boolean background;

    public GuiInventorySlider(GuiContainer gui, int buttonId, int guiLeft, int guiTop, int x, int y, int positionsCount, int position, Consumer<Integer> consumer) {
        super(buttonId, guiLeft + x, guiTop + y, 8, 54, "");
        this.positionsCount = positionsCount;
        this.position = position;
        this.prevPosition = position;
        this.consumer = consumer;
        this.gui = gui;
        this.guiLeft = guiLeft;
        this.guiTop = guiTop;
        this.posX = x;
        this.posY = y;

        LAST_INSTANCE = this;

        // If more than 10 pixels of container width remain to the right of x, the slider sits one
        // pixel in from x with no backdrop. Otherwise it is pushed to the container's right edge
        // and draws its own backdrop. E.g. xSize 176 and x 170 leave 6 pixels, so posX becomes 176
        // and the screen x grows by 6.
        int xSize = gui.getXSize();
        if (xSize - x > 10) {
            this.posX += 1;
            this.field_146128_h += 1;
            this.background = false;
        }
        else {
            this.field_146128_h += xSize - x;
            this.posX = xSize;
            this.background = true;
        }
    }

    @Override
    protected int func_146114_a(boolean flag) {
        return 0;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        LAST_INSTANCE = this;

        // When the container origin has changed, the screen position is rebuilt from the stored
        // offsets so the slider stays attached to the screen.
        if (guiLeft != gui.getGuiLeft() || guiTop != gui.getGuiTop()) {
            guiLeft = gui.getGuiLeft();
            guiTop = gui.getGuiTop();
            field_146128_h = guiLeft + posX;
            field_146129_i = guiTop + posY;
        }

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // The backdrop is drawn in two halves, the top from the texture's first rows and the
        // bottom from rows ending at 163, each 3 pixels larger than the widget, so the frame keeps
        // both edges of the texture.
        if (background) {
            mc.func_110434_K().func_110577_a(DEMO_BACK);
            func_73729_b(field_146128_h, field_146129_i - 3, 245 - field_146120_f, 0, field_146120_f + 3, field_146121_g / 2 + 3);
            func_73729_b(field_146128_h, field_146129_i + field_146121_g / 2, 245 - field_146120_f, 163 - (field_146121_g - field_146121_g / 2), field_146120_f + 3, field_146121_g - field_146121_g / 2 + 3);
        }

        // Hover means the mouse is inside the widget rectangle, with the right and bottom edges
        // excluded; it picks the thumb sprite and gates clicks in func_146116_c.
        this.hovered = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;

        mc.func_110434_K().func_110577_a(WIDGETS);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        func_73729_b(field_146128_h, field_146129_i, 0, 0, field_146120_f, field_146121_g);

        // A running slide ends once animation reaches 3, and prevPosition then snaps to position.
        if (prevPosition != position) {
            animation += partialTicks;
            if (animation >= 3f) {
                animation = 0f;
                prevPosition = position;
            }
        }

        // The thumb is drawn last, on top of the track, and this call also applies dragging on
        // every frame.
        func_146119_b(mc, mouseX, mouseY);
    }

    @Override
    public void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
        // h is the usable track height, 52 for the 54-pixel widget, and a is the pixel height of
        // one slot; with positionsCount 4, a is 13.
        int h = field_146121_g - 2;
        double a = (double) h / (double) positionsCount;

        // While dragging, the mouse y is mapped to a slot each frame; a changed slot restarts the
        // slide from the old slot and is reported to the consumer.
        if (dragging) {
            int prevPos = position;
            updatePosition(mouseY, h, a);
            if (prevPos != position) {
                animation = 0;
                prevPosition = prevPos;
                consumer.accept(position);
            }
        }

        // sy is the thumb top, interpolated between prevPosition and position by animation / 3; fy
        // lies one slot height below it, plus one pixel on the last slot when whole slots don't
        // fill h. E.g. with positionsCount 5, a is 10.4 and (int) a * 5 is 50, not 52, so the last
        // thumb gains a pixel.
        int sy = (int) (field_146129_i + 1 + (a * (prevPosition + animation / 3f * (position - prevPosition))));
        int fy = position == positionsCount-1 ? (int) ((sy + a) + (((int) a * positionsCount) != h ? 1 : 0)) : (int) ((sy + a));
        int he = (fy - sy);
        // The thumb is drawn as a top half from the top of the sprite and a bottom half from rows
        // ending at 52, so it keeps both ends at any height; hover switches the sprite column from
        // 8 to 14.
        func_73729_b(field_146128_h + 1, sy, (hovered) ? 14 : 8, 0, 6, he / 2);
        func_73729_b(field_146128_h + 1, sy + he / 2, (hovered) ? 14 : 8, 52 - (he - he / 2), 6, he - he / 2);
    }

    /**
     * A mouse above the track gives slot 0, and one at or below the track bottom gives the last
     * slot. In between, the offset from the first track pixel is divided by the slot height. E.g.
     * with a at 13 and the mouse 30 pixels below the widget top, (30 - 1) / 13 gives slot 2.
     */
    private void updatePosition(int mouseY, int h, double a) {
        if (mouseY <= field_146129_i - 1) {
            position = 0;
        }
        else if (mouseY >= field_146129_i + h) {
            position = positionsCount - 1;
        }
        else {
            position = (int) ((mouseY - field_146129_i - 1) / a);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // A click counts only when the last render found the mouse over the widget; it jumps to
        // the clicked slot and starts a drag that ends in func_146118_a.
        if (hovered) {
            int h = field_146121_g - 2;
            double a = (double) h / (double) positionsCount;

            int prevPos = position;
            updatePosition(mouseY, h, a);
            if (prevPos != position) {
                animation = 0;
                prevPosition = prevPos;
                consumer.accept(position);
            }

            dragging = true;

            return true;
        }
        return false;
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        dragging = false;
    }

    /**
     * Sets the slot count and the position from outside code. With anim true a change slides from
     * the current slot; otherwise prevPosition is set to the target, so the thumb jumps there. The
     * consumer is not called here.
     */
    public void updateData(int size, int pos, boolean anim) {
        this.positionsCount = size;
        if (pos != position) {
            this.animation = 0;
            this.prevPosition = anim ? position : pos;
        }
        this.position = pos;
    }
}
