// Stand-in of Minecraft's SoundEvents: the one sound the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("entity.experience_orb.pickup"));
}
