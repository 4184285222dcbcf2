// Stand-in of Minecraft's EntityPlayerMP: the server's player, its connection and its death drops.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    /** Death: the main inventory becomes drops (unless keepInventory or spectator), then PlayerDropsEvent. */
    public void onDeath() {
        // Only the drops are handled here; Minecraft's onDeath also posts LivingDeathEvent, sends
        // the death message and drops experience.
        List<EntityItem> drops = new ArrayList<>();
        if (!field_70170_p.func_82736_K().func_82766_b("keepInventory") && !func_175149_v()) {
            for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = field_71071_by.func_70301_a(i);
                if (stack.func_190926_b()) continue;
                EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32, field_70161_v, stack);
                item.func_174867_a(40);
                drops.add(item);
                field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
            }
        }
        if (!MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, drops)))
            drops.forEach(field_70170_p::func_72838_d);
    }
}
