/*
 * Declares and registers the expanded inventory capability.
 */
package ru.symevo.expandableinventory.registry;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

import ru.symevo.expandableinventory.capability.ExpandedInventory;
import ru.symevo.expandableinventory.capability.ExpandedInventoryStorage;
import ru.symevo.expandableinventory.capability.IExpandedInventory;

public class ModCapabilities {
    /**
     * Forge injects the capability into this field once the interface is registered; until then it
     * stays null, so it must not be read before register has run.
     */
    @CapabilityInject(IExpandedInventory.class)
    public static final Capability<IExpandedInventory> EXPANDED_INVENTORY = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(IExpandedInventory.class, new ExpandedInventoryStorage(), ExpandedInventory.class);
    }
}
