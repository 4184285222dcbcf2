// Stand-in of Minecraft's GuiScreen: buttons, layout, and mouse input read from Mouse (GUI coordinates).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public boolean field_146291_p;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /** One mouse event: Forge's MouseInputEvent.Pre, then the screen's own handling unless cancelled. */
    public void func_146269_k() {
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(this))) func_146274_d();
    }

    public void func_146274_d() {
        // Reads Mouse.getX/getY directly as GUI coordinates, whereas Minecraft scales the display
        // position to the screen and flips y.
        if (Mouse.getEventButton() == 0) {
            if (Mouse.getEventButtonState()) func_73864_a(Mouse.getX(), Mouse.getY(), 0);
            else func_146286_b(Mouse.getX(), Mouse.getY(), 0);
        }
    }

    /**
     * Only records the button, whereas Minecraft also plays its press sound and calls
     * actionPerformed, wrapped in Forge's ActionPerformedEvent.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                return;
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null) selectedButton.func_146118_a(mouseX, mouseY);
        selectedButton = null;
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
    }
}
