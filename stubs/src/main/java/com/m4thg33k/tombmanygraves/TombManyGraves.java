// Stand-in of the TombManyGraves mod: uses each @GraveRegistry class whose reqMod is loaded; at death,
// before other mods' drop handlers, makes the player's grave; restoring gives each inventory back.
package com.m4thg33k.tombmanygraves;

import java.util.LinkedHashMap;
import java.util.Map;

import com.m4thg33k.tombmanygraves.api.GraveRegistry;
import com.m4thg33k.tombmanygraves.api.IGraveInventory;
import com.m4thg33k.tombmanygraves.api.TempInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TombManyGraves {
    public static final String MODID = "tombmanygraves";

    private final Map<String, IGraveInventory> inventories = new LinkedHashMap<>();
    /** The last death's grave: each inventory's items by its id. */
    public final Map<String, TempInventory> grave = new LinkedHashMap<>();

    public static TombManyGraves start() throws ReflectiveOperationException {
        TombManyGraves mod = new TombManyGraves();
        Loader.instance().getModIds().add(MODID);
        for (Class<?> c : Loader.instance().getClasses()) {
            GraveRegistry info = c.getAnnotation(GraveRegistry.class);
            if (info != null && Loader.isModLoaded(info.reqMod()))
                mod.inventories.put(info.id(), (IGraveInventory) c.getDeclaredConstructor().newInstance());
        }
        MinecraftForge.EVENT_BUS.register(mod);
        return mod;
    }

    public void stop() {
        MinecraftForge.EVENT_BUS.unregister(this);
        Loader.instance().getModIds().remove(MODID);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerDrops(PlayerDropsEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        // The grave here is only this map, cleared at each death, unlike TombManyGraves, which
        // places a grave block in the world.
        grave.clear();
        inventories.forEach((id, inv) -> {
            if (inv.pregrabLogic(player)) grave.put(id, inv.getItems(player));
        });
    }

    public void restore(EntityPlayer player, boolean force) {
        grave.forEach((id, items) -> inventories.get(id).insertInventory(player, items, force));
    }
}
