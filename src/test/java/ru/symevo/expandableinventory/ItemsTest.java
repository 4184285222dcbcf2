/*
 * Tests expanders and upgrades as items that are eaten. Expanders add rows only in tier order, and
 * their tooltips report this. Each upgrade toggles one bit of a mask that the client hears about,
 * with a sound. The creative tab's icon rotates through the expanders.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.registry.ModItems;
import ru.symevo.expandableinventory.utils.UpgradeType;

class ItemsTest extends GameTest {

    @Test
    void expandersAddTheirRowsOnlyWhenEatenInOrder() {
        // Two iron expanders are given. Eating one leaves the other in slot 0 and makes index 1,
        // golden, the next expander.
        String used = run("give expandableinventory:iron_expander 2", "use 0");
        assertTrue(used.contains("server: SUCCESS"), used);
        assertEquals(1, inv(server()).getLinesCount());
        assertEquals(1, inv(server()).getNextExpander());
        assertEquals("iron_expander1", names(server().field_71071_by.field_70462_a.subList(0, 1)));
        // The client learns the index of the last expander eaten, 0 for iron.
        assertEquals(0, ExpandedInventory.CLIENT_LAST_EXPANDER);

        // Diamond is index 2 while 1 is next, so eating it fails and the count stays at one.
        assertTrue(run("give expandableinventory:diamond_expander", "use 1").contains("server: FAIL"));
        assertEquals(1, inv(server()).getLinesCount());

        // After the gives, slot 0 holds iron, 1 diamond and 2 golden. Golden and then diamond
        // succeed, and emerald and nether each land in the freed slot 1. Lines go 1 + 1 + 1 + 1 +
        // 2 = 6, with nether adding two.
        run("give expandableinventory:golden_expander", "use 2", "use 1",
                "give expandableinventory:emerald_expander", "use 1", "give expandableinventory:nether_expander", "use 1");
        assertEquals(6, inv(server()).getLinesCount());
        assertEquals(6, inv(client()).getLinesCount());
    }

    @Test
    void expanderTooltipShowsTierPowerRowsAndAvailability() {
        run("give expandableinventory:iron_expander 2", "give expandableinventory:golden_expander",
                "give expandableinventory:nether_expander", "use 0");
        // Rows counts the 3 main rows plus the lines: iron takes 3 to 4, and nether starts from
        // the 7 rows the four tiers before it give, adding 2 for 9.
        assertEquals("Iron Expander\n    §7Eat it to use it\n    \n    Tier: I\n    Adds 1 row\n    Rows: 3 -> 4\n    \n"
                + "    §8Already used\n", run("tooltip 0"));
        // Golden is the next tier, so it shows as available, and nether below does not.
        assertTrue(run("tooltip 1").endsWith("Tier: II\n    Adds 1 row\n    Rows: 4 -> 5\n    \n    §aAvailable\n"));
        assertTrue(run("tooltip 2").contains("Tier: V\n    Adds 2 rows\n    Rows: 7 -> 9\n    \n    §cUnavailable"));
        run("give expandableinventory:dragon_expander");
        // Dragon's name starts with a colour code, unlike iron's.
        assertTrue(run("tooltip 3").startsWith("§5Dragon Expander\n"));
    }

    @Test
    void upgradesToggleTheirOwnBitWithASoundOnTheClient() {
        eat("reinforcement");
        run("give expandableinventory:pickup_upgrade 2", "use 0");
        assertTrue(inv(server()).hasUpgrade(UpgradeType.PICKUP));
        assertTrue(inv(server()).hasUpgrade(UpgradeType.REINFORCEMENT));
        // Reinforcement and pickup set bits 1 and 8 of the mask: 1 + 8 = 9.
        assertEquals(9, ExpandedInventory.CLIENT_UPGRADES);
        assertTrue(client().lastSound.endsWith("pitch 1.0"));
        assertEquals("\n    §7Eat it to use it\n    \n    Picked up items go into your extra rows when the main inventory is full\n"
                + "    \n    §8Already used\n    §7Eat another one to take it off again\n", run("tooltip 0").substring("Pickup Upgrade".length()));

        // Eating the spare pickup upgrade in slot 0 clears its bit again, 9 - 8 = 1, and plays a
        // lower-pitched sound.
        run("use 0");
        assertEquals(1, inv(server()).getUpgrades());
        assertEquals(1, ExpandedInventory.CLIENT_UPGRADES);
        assertTrue(client().lastSound.endsWith("pitch 0.5"));
    }

    @Test
    void creativeTabIconCyclesThroughTheExpanders() throws InterruptedException {
        Item first = ExpandableInventory.creativeTab.func_151244_d().func_77973_b();
        assertTrue(Arrays.asList(ModItems.EXPANDERS).contains(first));
        // The icon is read again after 3.1 seconds, and the test needs it to have moved on to a
        // different expander by then.
        Thread.sleep(3100);
        Item next = ExpandableInventory.creativeTab.func_151244_d().func_77973_b();
        assertTrue(Arrays.asList(ModItems.EXPANDERS).contains(next));
        assertNotEquals(first, next);
    }
}
