/*
 * Tests the mod's hooks into other mods. One checks the info text shown for the seven expanders.
 * The other checks that graves take the extra lines at death and give them back.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;

class IntegrationTest extends GameTest {

    @Test
    void jeiShowsTheExpandersInfo() {
        String info = run("jei");
        for (String expander : EXPANDERS)
            assertTrue(info.contains("expandableinventory:" + expander + "_expander x1: Expanders add rows to your inventory."), info);
        // There is one info line per expander and nothing else, so seven lines in all.
        assertEquals(7, info.split("\n").length);
    }

    String dropped() {
        StringBuilder sb = new StringBuilder();
        // Lists each dropped stack in the server world in list order, so whole drops can be
        // compared as text.
        for (Entity e : game.server.world.field_72996_f) sb.append(((EntityItem) e).func_92059_d()).append("; ");
        return sb.toString();
    }

    @Test
    void gravesTakeTheLinesAndPutThemBackForcedOrNot() throws Exception {
        // This test needs its own game, built with the second flag true, instead of the one made
        // before each test.
        game = new Main(false, true);
        eatExpanders(2);
        inv(server()).getLine(0).set(1, paper(1));
        inv(server()).getLine(1).set(4, paper(2));
        run("die");
        assertEquals("expanded_inventory: 18 slots\n    1: minecraft:paper x1\n    13: minecraft:paper x2\n", run("grave"));
        assertEquals("minecraft:paper x1; minecraft:paper x2; ", dropped());

        game.server.world.field_72996_f.clear();
        run("restore");
        assertEquals("paper1 paper2", names(inv(server()).getLine(0).get(1), inv(server()).getLine(1).get(4)));

        inv(server()).getLine(1).set(4, paper(7));
        run("restore");
        assertEquals("paper7", names(inv(server()).getLine(1).get(4)));
        assertEquals("minecraft:paper x1; minecraft:paper x2; ", dropped());

        game.server.world.field_72996_f.clear();
        // With force the grave's stacks go back in, and the stacks they replace, paper1 and
        // paper7, are dropped.
        run("restore force");
        assertEquals("paper1 paper2", names(inv(server()).getLine(0).get(1), inv(server()).getLine(1).get(4)));
        assertEquals("minecraft:paper x1; minecraft:paper x7; ", dropped());
    }
}
