// Stand-in of Minecraft's Entity, with Forge's capabilities attached when it is made.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public boolean field_70128_L;
    public boolean field_70171_ac;
    protected UUID uuid = UUID.randomUUID();
    private boolean glowing, invulnerable;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    /**
     * Empty here, so a plain entity does nothing on a tick; Minecraft's Entity runs its base
     * update here (fire, water and portal checks).
     */
    public void func_70071_h_() {
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    /**
     * Always 0 here; Minecraft's Entity returns 0.85 of its height.
     */
    public float func_70047_e() {
        return 0.0F;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public boolean func_184202_aL() {
        return glowing;
    }

    public void func_184195_f(boolean value) {
        glowing = value;
    }

    public boolean func_190530_aW() {
        return invulnerable;
    }

    public void func_184224_h(boolean value) {
        invulnerable = value;
    }

    public boolean func_70090_H() {
        return field_70171_ac;
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities.values().stream().anyMatch(p -> p.hasCapability(capability, facing));
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values())
            if (p.hasCapability(capability, facing)) return p.getCapability(capability, facing);
        return null;
    }

    /** Forge's ForgeCaps: each serializable capability under its name. */
    @SuppressWarnings("unchecked")
    protected NBTTagCompound serializeCaps(NBTTagCompound caps, boolean write) {
        capabilities.forEach((name, p) -> {
            if (!(p instanceof INBTSerializable)) return;
            if (write) caps.func_74782_a(name.toString(), ((INBTSerializable<?>) p).serializeNBT());
            else if (caps.func_74764_b(name.toString()))
                ((INBTSerializable<NBTTagCompound>) p).deserializeNBT(caps.func_74775_l(name.toString()));
        });
        return caps;
    }
}
