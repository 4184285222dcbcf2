// Stand-in of Minecraft's EntityItem: a stack lying in the world, with age, pickup delay and lifespan.
// Movement is not simulated: motion only changes when something pushes the entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EntityItem extends Entity {
    private ItemStack item;
    private int pickupDelay;
    public int field_70292_b;
    public int lifespan = 6000;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_174867_a(int ticks) {
        pickupDelay = ticks;
    }

    public boolean func_174874_s() {
        return pickupDelay > 0;
    }

    @Override
    public void func_70071_h_() {
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        if (item.func_77973_b().onEntityItemUpdate(this)) return;
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        field_70292_b++;
        // The entity dies as soon as its age reaches the lifespan; Forge's EntityItem first posts
        // ItemExpireEvent, whose handlers can extend the lifespan and keep the item alive.
        if (field_70292_b >= lifespan) func_70106_y();
    }

    /** The player touches this entity: Forge's pickup hook, then the main inventory takes what it can. */
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0 || field_70128_L) return;
        EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() == Event.Result.DENY) return;
        ItemStack stack = func_92059_d();
        int before = stack.func_190916_E();
        ItemStack taken = stack.func_77946_l();
        if (event.getResult() == Event.Result.ALLOW || player.field_71071_by.func_70441_a(stack)) {
            taken.func_190920_e(before - stack.func_190916_E());
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, this, taken));
            if (func_92059_d().func_190926_b()) func_70106_y();
        }
    }
}
