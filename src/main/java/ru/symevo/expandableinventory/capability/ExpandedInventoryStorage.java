/*
 * Storage required to register the capability with Forge. It writes an empty compound and reads
 * nothing, so the lines, position, expander id and upgrades are saved only through
 * ExpandedInventory's serializeNBT.
 */
package ru.symevo.expandableinventory.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class ExpandedInventoryStorage implements Capability.IStorage<IExpandedInventory> {

    @Nullable
    @Override
    public NBTBase writeNBT(Capability<IExpandedInventory> capability, IExpandedInventory instance, EnumFacing side) {
        return new NBTTagCompound();
    }

    @Override
    public void readNBT(Capability<IExpandedInventory> capability, IExpandedInventory instance, EnumFacing side, NBTBase base) {}
}
