// Stand-in of Minecraft's EntityPlayerSP: the client's player; closing a screen closes the window on both sides.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_71053_j() {
        MinecraftServer.instance.player.func_71053_j();
        super.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
