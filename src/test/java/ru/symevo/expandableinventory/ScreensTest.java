/*
 * Tests the screens that show the extra lines. The three main rows and then the lines form one
 * sequence of rows, and scrolling moves a three-row window along it. Rows inside the window sit in
 * the main inventory, and the rest fill the lines in order. The current line runs from -1 to lines
 * - 1 and is set by the wheel, the slider or a scroll message. Scrolling stops while the expanded
 * container is open, and that container lists every row unscrolled.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import org.lwjgl.input.Mouse;

import ru.symevo.expandableinventory.gui.ContainerExpandedInventory;
import ru.symevo.expandableinventory.gui.GuiExpandedInventory;
import ru.symevo.expandableinventory.packet.CMessageScrollInventory;
import ru.symevo.expandableinventory.registry.ModNetworkHandler;

class ScreensTest extends GameTest {

    /** Lines, and paper in every main slot and line slot: main slot i holds i, line l slot p holds 40 + 9l + p. */
    void fill(int lines) {
        eatExpanders(lines);
        // Main slots 0 to 8 form the hotbar and stay empty, while slots 9 to 35 get paper 9 to 35.
        for (int i = 9; i < 36; i++) server().field_71071_by.func_70299_a(i, paper(i));
        for (int l = 0; l < lines; l++)
            for (int p = 0; p < 9; p++) inv(server()).getLine(l).set(p, paper(40 + 9 * l + p));
    }

    static String papers(int from) {
        StringBuilder sb = new StringBuilder();
        // Nine consecutive counts make one full row, in the form names() prints.
        for (int i = from; i < from + 9; i++) sb.append("paper").append(i).append(' ');
        return sb.toString().trim();
    }

    String rows(boolean client) {
        // Takes main slots 9 to 35 as three rows of nine, from whichever side is asked for.
        List<ItemStack> main = (client ? client() : server()).field_71071_by.field_70462_a;
        return names(main.subList(9, 18)) + " | " + names(main.subList(18, 27)) + " | " + names(main.subList(27, 36));
    }

    String lines() {
        List<String> lines = new ArrayList<>();
        for (int l = 0; l < inv(server()).getLinesCount(); l++) lines.add(names(inv(server()).getLine(l)));
        return String.join(" | ", lines);
    }

    @Test
    void shiftWheelOverAMainSlotScrollsTheLinesThroughTheMainRows() {
        fill(2);
        String rows = rows(false), lines = lines();
        run("inventory", "wheel down");
        assertEquals(0, inv(server()).getCurrentLine());
        assertEquals(0, inv(client()).getCurrentLine());
        assertEquals(papers(18) + " | " + papers(27) + " | " + papers(40), rows(false));
        assertEquals(papers(9) + " | " + papers(49), lines());
        // The client's main rows match the server's after the scroll.
        assertEquals(rows(false), rows(true));

        run("wheel up", "wheel up");
        // Two notches up stop at -1, which restores the filled layout exactly.
        assertEquals(-1, inv(server()).getCurrentLine());
        assertEquals(rows, rows(false));
        assertEquals(lines, lines());
        run("wheel down", "wheel down", "wheel down");
        // Three notches down stop at the last line, 1.
        assertEquals(1, inv(server()).getCurrentLine());
    }

    @Test
    void sliderInThePlayerInventoryPicksThePosition() {
        fill(2);
        String rows = rows(false), shown = run("inventory");
        assertTrue(shown.contains("screen: GuiInventory 176x166 at 125,37"), shown);
        // Two lines give three slider positions, one for each current line from -1 to 1.
        assertTrue(shown.contains("GuiInventorySlider at 301,120 size 8x54, 3 positions, at position 0"), shown);
        assertTrue(shown.contains("GuiButtonOpenExpandedInventory at 301,182 size 10x10"), shown);

        run("slider 2");
        assertEquals(1, inv(server()).getCurrentLine());
        assertEquals(1, inv(client()).getCurrentLine());
        assertEquals(papers(27) + " | " + papers(40) + " | " + papers(49), rows(false));
        run("slider 0");
        assertEquals(-1, inv(client()).getCurrentLine());
        assertEquals(rows, rows(false));
    }

    @Test
    void sliderDraggedAtAndBeyondTheTrackEndsPicksTheFirstOrLastPosition() {
        fill(2);
        run("inventory");
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        GuiButton slider = screen.field_146292_n.get(0);
        int x = slider.field_146128_h + 4, top = slider.field_146129_i;
        // Each pair is a cursor y and the current line expected after the drag. Inside the
        // 54-pixel track the height picks the position, above the top gives -1, and far below
        // gives 1.
        int[][] dragsAndLines = {{top + 30, 0}, {top - 40, -1}, {top + 52, 1}, {top, -1}, {top + 400, 1}};
        // The button is pressed at top + 30 so that the moves below count as a drag.
        Mouse.setCursorPosition(x, top + 30);
        screen.func_73863_a(x, top + 30, 1.0F);
        Mouse.setEvent(0, 0, true);
        screen.func_146269_k();
        for (int[] drag : dragsAndLines) {
            screen.func_73863_a(x, drag[0], 1.0F);
            // A tick lets the scroll reach the server before it is read.
            run("tick");
            assertEquals(drag[1], inv(server()).getCurrentLine(), "mouse at " + drag[0]);
        }
        // Releasing the button ends the drag.
        Mouse.setEvent(0, 0, false);
        screen.func_146269_k();
    }

    @Test
    void buttonOpensTheExpandedInventoryUntilItIsClosed() {
        fill(2);
        server().field_71071_by.func_70299_a(0, paper(1));
        run("inventory", "button");
        assertInstanceOf(ContainerExpandedInventory.class, server().field_71070_bA);
        List<Slot> slots = server().field_71070_bA.field_75151_b;
        // The 54 slots are five rows for the three main rows and two lines, then the hotbar as
        // slots 45 to 53.
        assertEquals(54, slots.size());
        GuiExpandedInventory gui = (GuiExpandedInventory) Minecraft.func_71410_x().field_71462_r;
        assertEquals(126, gui.getYSize());
        assertTrue(run("show").contains("client window: ContainerExpandedInventory, 54 slots, same items as the server's: true"));
        assertEquals("paper9 paper27 paper40 paper49 paper1", names(slots.get(0).func_75211_c(), slots.get(18).func_75211_c(),
                slots.get(27).func_75211_c(), slots.get(36).func_75211_c(), slots.get(45).func_75211_c()));

        String unchanged = rows(false);
        // While the expanded container is open, neither the wheel nor the slider scrolls.
        run("wheel down", "slider 2");
        assertEquals(-1, inv(server()).getCurrentLine());
        assertEquals(unchanged, rows(false));

        // The hotbar's paper1 is shift-clicked and merges into slot 0: 9 + 1 = 10.
        run("shift 45");
        assertEquals("- paper10", names(slots.get(45).func_75211_c(), slots.get(0).func_75211_c()));
        // A stack shift-clicked in the rows merges on, not into itself: 10 + 10, nothing made.
        run("shift 0");
        assertEquals("- paper20", names(slots.get(0).func_75211_c(), slots.get(1).func_75211_c()));

        run("close");
        assertInstanceOf(GuiInventory.class, Minecraft.func_71410_x().field_71462_r);
        // Closing returns to the player's own inventory container, so the wheel scrolls again.
        assertSame(server().field_71069_bz, server().field_71070_bA);
        run("wheel down");
        assertEquals(0, inv(server()).getCurrentLine());
    }

    @Test
    void withoutLinesThereIsNoSliderButtonOrScrolling() {
        run("inventory");
        // With no lines the inventory screen has no buttons at all.
        assertEquals(0, Minecraft.func_71410_x().field_71462_r.field_146292_n.size());
        run("button", "wheel down");
        assertEquals(-1, inv(server()).getCurrentLine());
        assertInstanceOf(GuiInventory.class, Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    void scrollRequestsBeyondEitherEndAreClamped() {
        fill(2);
        // The message is sent straight to the server, without the screen: 7 is clamped to 1, and
        // -5 below to -1.
        ModNetworkHandler.network.sendToServer(new CMessageScrollInventory(7));
        run("tick");
        assertEquals(1, inv(server()).getCurrentLine());
        assertEquals(1, inv(client()).getCurrentLine());
        ModNetworkHandler.network.sendToServer(new CMessageScrollInventory(-5));
        run("tick");
        assertEquals(-1, inv(server()).getCurrentLine());
        // At -1 the first main row holds its own papers again.
        assertEquals(papers(9), names(server().field_71071_by.field_70462_a.subList(9, 18)));
    }

    @Test
    void expandedContainerShowsLinesAboveTheMainRowsFirst() {
        fill(3);
        run("inventory", "slider 2");
        List<Slot> slots = new ContainerExpandedInventory(server()).field_75151_b;
        List<ItemStack> firstOfEachRow = new ArrayList<>();
        for (int row = 0; row < 7; row++) firstOfEachRow.add(slots.get(row * 9).func_75211_c());
        // Three lines make six rows before the hotbar row, whose slot 0 is empty.
        assertEquals("paper9 paper18 paper27 paper40 paper49 paper58 -", names(firstOfEachRow));
    }
}
