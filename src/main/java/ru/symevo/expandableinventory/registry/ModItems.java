/*
 * Creates and registers the mod's items: seven expanders built from key and row pairs, one upgrade
 * per UpgradeType value, and two drop boxes. register must run before registerRenders and before
 * anything reads EXPANDERS or UPGRADES, which stay null until then. registerItem gives each item
 * its name, namespace and creative tab in one chained call. The client-only helpers bind each
 * item's inventory model to its registry name.
 */
package ru.symevo.expandableinventory.registry;

import java.util.ArrayList;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.symevo.expandableinventory.ExpandableInventory;
import ru.symevo.expandableinventory.item.ItemDropBox;
import ru.symevo.expandableinventory.item.ItemExpander;
import ru.symevo.expandableinventory.item.ItemReinforcedDropBox;
import ru.symevo.expandableinventory.item.ItemUpgrade;
import ru.symevo.expandableinventory.utils.UpgradeType;

public class ModItems {
    /**
     * Key and row pairs read by register; the list persists, so each register call appends seven
     * more.
     */
    private static ArrayList<ItemExpander.Raw> raws = new ArrayList<>();

    public static ItemExpander[] EXPANDERS;
    public static ItemUpgrade[] UPGRADES;

    public static final ItemDropBox DROP_BOX = new ItemDropBox();
    public static final ItemDropBox REINFORCED_DROP_BOX = new ItemReinforcedDropBox();

    public static void register() {
        raws.add(new ItemExpander.Raw("iron", 1));
        raws.add(new ItemExpander.Raw("golden", 1));
        raws.add(new ItemExpander.Raw("diamond", 1));
        raws.add(new ItemExpander.Raw("emerald", 1));
        raws.add(new ItemExpander.Raw("nether", 2));
        raws.add(new ItemExpander.Raw("ender", 1));
        raws.add(new ItemExpander.Raw("dragon", 2));
        EXPANDERS = new ItemExpander[raws.size()];
        int i = 0;
        // The third constructor argument is a running sum of earlier rows starting at 3: iron 3,
        // golden 4, diamond 5, emerald 6, nether 7, ender 9, dragon 10.
        int prev = 3;
        for (ItemExpander.Raw raw : raws) {
            ItemExpander expander = new ItemExpander(i, raw.rows, prev);
            registerItem(expander, raw.key + "_expander");
            EXPANDERS[i] = expander;
            i++;
            prev += raw.rows;
        }

        UPGRADES = new ItemUpgrade[UpgradeType.values().length];
        for (UpgradeType type : UpgradeType.values()) {
            ItemUpgrade upgrade = new ItemUpgrade(type);
            // Indexed by ordinal, so UPGRADES[type.ordinal()] finds the item for a type; the
            // registry name is the lowercased enum name plus _upgrade.
            UPGRADES[type.ordinal()] = upgrade;
            registerItem(upgrade, type.name().toLowerCase() + "_upgrade");
        }
        registerItem(DROP_BOX, "drop_box");
        registerItem(REINFORCED_DROP_BOX, "reinforced_drop_box");

        // These calls come after registerItem, which passed ExpandableInventory.creativeTab to the
        // same method, so null replaces that value for both drop boxes.
        DROP_BOX.func_77637_a(null);
        REINFORCED_DROP_BOX.func_77637_a(null);
    }

    @SideOnly(Side.CLIENT)
    public static void registerRenders() {
        // Binds metadata 0 only, reading the arrays filled by register.
        for (int i = 0; i < EXPANDERS.length; i++)
            registerItemRender(EXPANDERS[i]);
        for (int i = 0; i < UPGRADES.length; i++)
            registerItemRender(UPGRADES[i]);
        registerItemRender(DROP_BOX);
        registerItemRender(REINFORCED_DROP_BOX);
    }

    private static void registerItem(Item item, String name) {
        // The chain relies on each call returning the same item; the registry name becomes
        // expandableinventory:name.
        ForgeRegistries.ITEMS.register(item.func_77655_b(name).setRegistryName(new ResourceLocation("expandableinventory", name)).func_77637_a(ExpandableInventory.creativeTab));
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRenderWithMeta(Item item, int max) {
        // max is inclusive: max 2 binds metadata 0, 1 and 2 to models named after the registry
        // name plus _0, _1 and _2, then registers those three variants.
        ResourceLocation[] resourceLocations = new ResourceLocation[max + 1];
        for (int i = 0; i <= max; i++) {
            registerItemRender(item, i, item.getRegistryName() + "_" + i);
            resourceLocations[i] = new ResourceLocation(item.getRegistryName() + "_" + i);
        }
        ModelBakery.registerItemVariants(item, resourceLocations);
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRender(Item item, int meta, String fileName) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(fileName, "inventory"));
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRender(Item item) {
        ModelResourceLocation loc = new ModelResourceLocation(item.getRegistryName(), "inventory");
        ModelLoader.setCustomModelResourceLocation(item, 0, loc);
    }

}
