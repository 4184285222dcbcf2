// Stand-in of Forge's PlayerDropsEvent: the item entities a dying player leaves.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerDropsEvent extends PlayerEvent {
    private final List<EntityItem> drops;

    public PlayerDropsEvent(EntityPlayer player, List<EntityItem> drops) {
        super(player);
        this.drops = drops;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
