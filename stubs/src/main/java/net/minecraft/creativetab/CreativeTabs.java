// Stand-in of Minecraft's CreativeTabs: a labelled tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        return func_78016_d();
    }

    public String func_78024_c() {
        return "itemGroup." + label;
    }
}
