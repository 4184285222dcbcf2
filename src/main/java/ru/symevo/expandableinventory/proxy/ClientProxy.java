package ru.symevo.expandableinventory.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.symevo.expandableinventory.registry.ModItems;

public class ClientProxy extends CommonProxy {

    /**
     * Item models are registered once the items exist.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        ModItems.registerRenders();
    }
}
