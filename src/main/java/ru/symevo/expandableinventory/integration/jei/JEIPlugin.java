/*
 * Registers with the JEI plugin API the same translated description for every item in
 * ModItems.EXPANDERS, so each expander gets an info page.
 */
package ru.symevo.expandableinventory.integration.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import ru.symevo.expandableinventory.registry.ModItems;

/**
 * Integration with JustEnoughItems.
 * Just showing info about source of expanders
 */
@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public void register(IModRegistry registry) {
        // The description is translated during registration, in the language active at that
        // moment.
        for (int i = 0; i < ModItems.EXPANDERS.length; i++) {
            registry.addIngredientInfo(new ItemStack(ModItems.EXPANDERS[i]), ItemStack.class, I18n.func_135052_a("desc_ei.expanders"));
        }
    }
}
