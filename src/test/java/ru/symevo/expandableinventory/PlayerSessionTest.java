/*
 * Tests how a player's extra lines last through a session. They are saved in the player's data,
 * loaded back on relog, kept per player and copied across death. They are sent to the client at
 * login, dimension change, respawn and container open, and clamped when the saved data is out of
 * range.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;
import ru.symevo.expandableinventory.utils.UpgradeType;

class PlayerSessionTest extends GameTest {

    @Test
    void linesAreSavedWithThePlayerAndCopiedOnRespawn() {
        eatExpanders(2);
        eat("pickup");
        inv(server()).getLine(1).set(3, paper(5));
        run("inventory", "wheel down", "close");

        String saved = run("relog");
        assertTrue(saved.contains("ForgeCaps:{expandableinventory:expanded-inventory:{LinesCount:2,CurrentLine:0,LastExpander:1,"
                + "Upgrades:8,Items:[{Slot:12s,id:\"minecraft:paper\",Count:5b,Damage:0s}]}}"), saved);
        for (IExpandedInventory loaded : new IExpandedInventory[]{inv(server()), inv(client())}) {
            assertEquals(2, loaded.getLinesCount());
            assertEquals(0, loaded.getCurrentLine());
        }
        assertEquals("paper5", names(inv(server()).getLine(1).subList(3, 4)));
        // The next expander is one past the last one eaten: 1 + 1 = 2.
        assertEquals(2, inv(server()).getNextExpander());
        assertTrue(inv(server()).hasUpgrade(UpgradeType.PICKUP));

        // Alex starts with no lines, and Steve's come back when he logs in again, so the data is
        // per player.
        run("relog Alex");
        assertEquals(0, inv(server()).getLinesCount());
        run("relog Steve");
        assertEquals(2, inv(server()).getLinesCount());

        // Death keeps the line count, the next expander and the upgrades on the respawned player,
        // and the client is told the count.
        run("die");
        assertEquals(2, inv(server()).getLinesCount());
        assertEquals(2, inv(server()).getNextExpander());
        assertTrue(inv(server()).hasUpgrade(UpgradeType.PICKUP));
        assertEquals(2, inv(client()).getLinesCount());
    }

    @Test
    void clientIsToldAtLoginDimensionChangeRespawnAndContainerOpen() {
        eatExpanders(1);
        assertEquals(1, inv(client()).getLinesCount());
        assertEquals(0, ExpandedInventory.CLIENT_LAST_EXPANDER);

        run("dimension");
        assertEquals(1, inv(client()).getLinesCount());

        run("inventory", "wheel down");
        inv(client()).setClientData(1, -1, false, 0);
        run("button");
        assertEquals(0, inv(client()).getCurrentLine());

        run("close", "die");
        assertEquals(1, inv(client()).getLinesCount());
        assertEquals(0, inv(client()).getCurrentLine());
    }

    @Test
    void savedCurrentLineIsClampedAndItemsBeyondTheLinesAreDropped() {
        NBTTagCompound saved = new NBTTagCompound();
        saved.func_74768_a("LinesCount", 2);
        saved.func_74768_a("CurrentLine", 5);
        NBTTagList items = new NBTTagList();
        for (int slot : new int[]{4, 30}) {
            NBTTagCompound item = paper(slot).func_77955_b(new NBTTagCompound());
            item.func_74777_a("Slot", (short) slot);
            items.func_74742_a(item);
        }
        saved.func_74782_a("Items", items);

        ExpandedInventory loaded = new ExpandedInventory(server());
        loaded.deserializeNBT(saved);
        assertEquals(1, loaded.getCurrentLine());
        assertEquals("- - - - paper4 - - - -", names(loaded.getLine(0)));
        // Slot 30 was not kept, so only one item is saved again.
        assertEquals(1, ((NBTTagList) loaded.serializeNBT().func_74781_a("Items")).func_74745_c());

        saved.func_74768_a("CurrentLine", -4);
        ExpandedInventory below = new ExpandedInventory(server());
        below.deserializeNBT(saved);
        // Below the range, -4 is clamped to -1, the position where no line is scrolled in.
        assertEquals(-1, below.getCurrentLine());
    }
}
