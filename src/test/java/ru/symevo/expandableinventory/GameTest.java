package ru.symevo.expandableinventory;

import org.junit.jupiter.api.BeforeEach;

import example.Main;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

/**
 * Boots the mod through the loader once (in the example), then gives each test a new world with Steve logged in.
 */
abstract class GameTest {
    static final String[] EXPANDERS = {"iron", "golden", "diamond", "emerald", "nether", "ender", "dragon"};

    Main game;

    @BeforeEach
    void newWorld() throws Exception {
        game = new Main(false, false);
    }

    String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String c : commands) out.append(game.run(c));
        return out.toString();
    }

    EntityPlayerMP server() {
        return game.server.player;
    }

    EntityPlayer client() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    static IExpandedInventory inv(EntityPlayer player) {
        return ExpandedInventory.byPlayer(player);
    }

    /** Eats the expanders in order until the player has at least that many lines. */
    void eatExpanders(int lines) {
        for (int i = 0; inv(server()).getLinesCount() < lines; i++)
            run("give expandableinventory:" + EXPANDERS[i] + "_expander", "use 0");
    }

    void eat(String upgrade) {
        run("give expandableinventory:" + upgrade + "_upgrade", "use 0");
    }

    /** A paper stack whose count tells where it was put. */
    static ItemStack paper(int count) {
        return new ItemStack(Items.field_151121_aF, count);
    }

    static String names(ItemStack... stacks) {
        return names(java.util.Arrays.asList(stacks));
    }

    static String names(Iterable<ItemStack> stacks) {
        StringBuilder sb = new StringBuilder();
        for (ItemStack s : stacks) sb.append(s.func_190926_b() ? "-" : s.func_77973_b().getRegistryName().func_110623_a() + s.func_190916_E()).append(' ');
        return sb.toString().trim();
    }
}
