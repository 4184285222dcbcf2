/*
 * Lifecycle hooks shared by the side-specific proxies that extend this abstract class. preInit
 * registers items, sets up recipes and registers the GUI handler. init registers the capability,
 * initialises the network handler and adds a listener to the Forge event bus; postInit does
 * nothing here.
 */
package ru.symevo.expandableinventory.proxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.registry.ModCapabilities;
import ru.symevo.expandableinventory.registry.ModGuiHandler;
import ru.symevo.expandableinventory.registry.ModItems;
import ru.symevo.expandableinventory.registry.ModListener;
import ru.symevo.expandableinventory.registry.ModNetworkHandler;
import ru.symevo.expandableinventory.registry.ModRecipes;

public abstract class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        ModItems.register();
        // Runs after ModItems.register, so the item fields and arrays are filled when recipes are
        // set up.
        ModRecipes.init();
        NetworkRegistry.INSTANCE.registerGuiHandler(ExpandableInventory.INSTANCE, new ModGuiHandler());
    }

    public void init(FMLInitializationEvent event) {
        ModCapabilities.register();
        ModNetworkHandler.init();
        MinecraftForge.EVENT_BUS.register(new ModListener());
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
