/*
 * Checks on the client that loading the mod registered everything it needs. This covers the mod's
 * items in order with models, the recipe count, the client proxy, the GUI handler, the capability,
 * three network messages and the event listener.
 */
package ru.symevo.expandableinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ru.symevo.expandableinventory.packet.CMessageOpenExpandedInventory;
import ru.symevo.expandableinventory.packet.CMessageScrollInventory;
import ru.symevo.expandableinventory.packet.SMessageInventoryInfo;
import ru.symevo.expandableinventory.proxy.ClientProxy;
import ru.symevo.expandableinventory.registry.ModCapabilities;
import ru.symevo.expandableinventory.registry.ModGuiHandler;
import ru.symevo.expandableinventory.registry.ModListener;
import ru.symevo.expandableinventory.registry.ModNetworkHandler;

class LoadingTest extends GameTest {

    @Test
    void clientLoadsItemsRecipesGuiHandlerCapabilityChannelListenerAndModels() {
        List<String> names = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            // Only items under the mod's own namespace are checked.
            if (!item.getRegistryName().func_110624_b().equals(ExpandableInventory.MODID)) continue;
            String name = item.getRegistryName().func_110623_a();
            names.add(name);
            // Both drop boxes, and only they, give null from this getter; the assertion fails if
            // either side differs.
            assertEquals(name.endsWith("drop_box"), item.func_77640_w() == null, name);
            assertTrue(ModelLoader.hasModel(item), name);
        }
        // Registration order is the seven expanders by tier, then four upgrades, then the two drop
        // boxes.
        assertEquals("[iron_expander, golden_expander, diamond_expander, emerald_expander, nether_expander, ender_expander, "
                + "dragon_expander, reinforcement_upgrade, soulbound_upgrade, glowing_upgrade, pickup_upgrade, drop_box, "
                + "reinforced_drop_box]", names.toString());
        assertEquals(18, GameRegistry.RECIPES.size());

        assertInstanceOf(ClientProxy.class, ExpandableInventory.proxy);
        assertInstanceOf(ModGuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(ExpandableInventory.INSTANCE));
        assertNotNull(ModCapabilities.EXPANDED_INVENTORY);
        // Message ids follow registration: 0 (scroll) and 2 (open) go to the server, and 1
        // (inventory info) goes to the client.
        assertEquals(CMessageScrollInventory.class, ModNetworkHandler.network.getMessageType(0, Side.SERVER));
        assertEquals(SMessageInventoryInfo.class, ModNetworkHandler.network.getMessageType(1, Side.CLIENT));
        assertEquals(CMessageOpenExpandedInventory.class, ModNetworkHandler.network.getMessageType(2, Side.SERVER));
        // ModListener is registered as a class, so the bus holds its static handlers.
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ModListener.class));
    }
}
