// Stand-in of Forge's ForgeRegistries: the item registry, by name, in registration order.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry {
        private final Map<ResourceLocation, Item> entries = new LinkedHashMap<>();

        public void register(Item item) {
            if (item.getRegistryName() == null || entries.containsKey(item.getRegistryName()))
                throw new IllegalArgumentException("Item without a name or registered twice: " + item.getRegistryName());
            entries.put(item.getRegistryName(), item);
        }

        public Item getValue(ResourceLocation name) {
            return entries.get(name);
        }

        public Collection<Item> getValuesCollection() {
            return entries.values();
        }
    }
}
