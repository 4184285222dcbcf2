/*
 * Tests what happens to the extra inventory lines when Steve dies. The lines are emptied into one
 * dropped box that carries the owner, flags and slot-numbered items, and upgrades eaten earlier
 * change that box. Using the box later puts each stack back. Each test runs commands on a fresh
 * world from GameTest and counts the server world's entities to see what was dropped.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.symevo.expandableinventory.utils.UpgradeType;

class DeathTest extends GameTest {

    /**
     * The cast assumes every entity in the server world's list is a dropped item; any other entity
     * there would throw.
     */
    List<EntityItem> entities() {
        List<EntityItem> items = new ArrayList<>();
        for (Entity e : game.server.world.field_72996_f) items.add((EntityItem) e);
        return items;
    }

    /** Dies with paper 5 in line 0 slot 2 and paper 6 in line 1 slot 7; returns the one entity left. */
    EntityItem dieWithItemsInTwoLines() {
        eatExpanders(2);
        inv(server()).getLine(0).set(2, paper(5));
        inv(server()).getLine(1).set(7, paper(6));
        run("die");
        // Both stacks end up in a single entity, the box, rather than one entity per stack.
        assertEquals(1, entities().size());
        return entities().get(0);
    }

    @Test
    void deathPutsTheLinesIntoADropBox() {
        EntityItem box = dieWithItemsInTwoLines();
        assertEquals("drop_box", box.func_92059_d().func_77973_b().getRegistryName().func_110623_a());
        NBTTagCompound tag = box.func_92059_d().func_77978_p();
        assertEquals("Steve", tag.func_74779_i("Owner"));
        assertEquals(server().func_110124_au(), tag.func_186857_a("OwnerUUID"));
        // Size is the number of lines, 2 here, and a box made without upgrades is neither glowing
        // nor private.
        assertEquals("false false 2", tag.func_74767_n("Glowing") + " " + tag.func_74767_n("Private") + " " + tag.func_74762_e("Size"));
        NBTTagList items = tag.func_150295_c("Items", 10);
        assertEquals("2 16", items.func_150305_b(0).func_74765_d("Slot") + " " + items.func_150305_b(1).func_74765_d("Slot"));
        assertEquals(2, inv(server()).getLinesCount());
        // The two lines are kept but emptied, since their items moved into the box.
        assertEquals("- - - - - - - - - | - - - - - - - - -", names(inv(server()).getLine(0)) + " | " + names(inv(server()).getLine(1)));
    }

    @Test
    void upgradesMakeTheBoxReinforcedGlowingPrivateAndFloating() {
        // Each upgrade eaten here is checked on the box below: reinforcement turns the item into
        // reinforced_drop_box, and glowing and soulbound set the Glowing and Private tags.
        eat("reinforcement");
        eat("glowing");
        eat("soulbound");
        EntityItem box = dieWithItemsInTwoLines();
        assertEquals("reinforced_drop_box", box.func_92059_d().func_77973_b().getRegistryName().func_110623_a());
        assertTrue(box.func_92059_d().func_77978_p().func_74767_n("Glowing"));
        assertTrue(box.func_92059_d().func_77978_p().func_74767_n("Private"));
        run("tick");
        assertTrue(box.func_184202_aL());
        assertTrue(box.func_190530_aW());
        // The box entity gets a lifespan of 18000 ticks.
        assertEquals(18000, box.lifespan);
        run("water");
        double motionY = box.field_70181_x;
        run("tick 2");
        // In water the box's vertical motion rises by 0.14 over the two ticks, which is the
        // floating the test name refers to.
        assertEquals(motionY + 0.14, box.field_70181_x, 1e-9);
    }

    @Test
    void nothingDropsUnderKeepInventoryInSpectatorOrFromEmptyLines() {
        eatExpanders(1);
        inv(server()).getLine(0).set(0, paper(3));
        // Under keepInventory the first death drops nothing, and in spectator mode the second
        // drops nothing, so paper3 stays in its line.
        run("set keepInventory true", "die", "set keepInventory false", "set spectator true", "die");
        assertEquals(0, entities().size());
        assertEquals("paper3", names(inv(server()).getLine(0).get(0)));
        inv(server()).getLine(0).set(0, ItemStack.field_190927_a);
        // With the line empty a death drops no box at all.
        run("die");
        assertEquals(0, entities().size());
    }

    @Test
    void usingTheBoxPutsEachItemBackAndDropsWhatFindsItsSlotTaken() {
        dieWithItemsInTwoLines();
        inv(server()).getLine(1).set(7, paper(1));
        // Right after death the box cannot be picked up yet; after 40 ticks it can, and it lands
        // in slot 0, which is used below.
        assertTrue(run("pickup").isEmpty());
        run("tick 40", "pickup");
        String tooltip = run("tooltip 0");
        assertTrue(tooltip.contains("Owner: Steve\n    Stacks inside: 2\n"), tooltip);
        run("use 0");
        assertEquals("paper5", names(inv(server()).getLine(0).get(2)));
        assertEquals("paper1", names(inv(server()).getLine(1).get(7)));
        // Using the box consumes it from slot 0, and the stack whose slot was taken is dropped as
        // the only entity left.
        assertEquals("- paper6", names(server().field_71071_by.func_70301_a(0), entities().get(0).func_92059_d()));
    }

    @Test
    void privateBoxDoesNothingForAnotherPlayer() {
        eat("soulbound");
        dieWithItemsInTwoLines();
        run("relog Alex");
        eatExpanders(2);
        run("tick 40", "pickup");
        assertTrue(run("tooltip 0").contains("§cPrivate"));
        // The box is private through soulbound, so Alex gets PASS even with two lines of his own;
        // the box stays in slot 0 and his slots stay empty.
        assertTrue(run("use 0").contains("server: PASS"));
        assertEquals("drop_box1 - -", names(server().field_71071_by.func_70301_a(0), inv(server()).getLine(0).get(2), inv(server()).getLine(1).get(7)));
    }

    @Test
    void pickupUpgradeTakesWhatTheFullMainInventoryRefuses() {
        eatExpanders(1);
        // 2304 paper is 36 stacks of 64, which fills all 36 main slots, so the dropped cobblestone
        // stays on the ground.
        run("give minecraft:paper 2304", "drop minecraft:cobblestone 10", "pickup");
        assertEquals(1, entities().size());
        inv(server()).applyUpgrade(UpgradeType.PICKUP);
        run("pickup");
        assertEquals(0, entities().size());
        assertEquals("cobblestone10", names(inv(server()).getLine(0).get(0)));

        server().field_71071_by.func_70299_a(35, new ItemStack(Blocks.field_150347_e, 60));
        inv(server()).getLine(0).set(0, ItemStack.field_190927_a);
        run("drop minecraft:cobblestone 10", "pickup");
        assertEquals(0, entities().size());
        assertEquals("cobblestone64 cobblestone6", names(server().field_71071_by.func_70301_a(35), inv(server()).getLine(0).get(0)));
    }
}
