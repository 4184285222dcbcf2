/*
 * Each update of the dropped entity of this drop box calls func_184224_h(true) on it, sets its
 * lifespan to 20 * 60 * 15 = 18000, and calls func_70024_g with an upward 0.07 while func_70090_H
 * holds. The drop box's glow handling then runs.
 */
package ru.symevo.expandableinventory.item;

import net.minecraft.entity.item.EntityItem;

public class ItemReinforcedDropBox extends ItemDropBox {

    @Override
    public boolean onEntityItemUpdate(EntityItem ei) {
        ei.func_184224_h(true);
        ei.lifespan = 20 * 60 * 15;
        if (ei.func_70090_H()) {
            ei.func_70024_g(0, 0.07, 0);
        }
        return super.onEntityItemUpdate(ei);
    }
}
