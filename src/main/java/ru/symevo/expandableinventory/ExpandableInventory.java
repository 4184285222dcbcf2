/*
 * Forge mod entry point. The @Mod annotation fixes the mod id, loads this mod before
 * tombmanygraves and accepts only Minecraft 1.12.2. Forge injects the mod instance and a
 * side-specific proxy, and each lifecycle handler passes its event on to that proxy.
 */
package ru.symevo.expandableinventory;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.symevo.expandableinventory.proxy.CommonProxy;
import ru.symevo.expandableinventory.registry.ModCreativeTab;

@Mod(
        modid = ExpandableInventory.MODID,
        name = ExpandableInventory.NAME,
        dependencies = "before:tombmanygraves",
        acceptedMinecraftVersions = "[1.12.2]"
)
public class ExpandableInventory {

    public static final String MODID = "expandableinventory";
    public static final String NAME = "Expandable Inventory";

    /**
     * Forge fills this with ClientProxy on a client and ServerProxy on a dedicated server before
     * any lifecycle event, so the handlers below can call it directly.
     */
    @SidedProxy(clientSide = "ru.symevo.expandableinventory.proxy.ClientProxy",
            serverSide = "ru.symevo.expandableinventory.proxy.ServerProxy")
    public static CommonProxy proxy;

    @Mod.Instance
    public static ExpandableInventory INSTANCE;

    public static ModCreativeTab creativeTab;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The tab is built before proxy.preInit, so it is already set while that call runs.
        creativeTab = new ModCreativeTab();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
