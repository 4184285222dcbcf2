// Stand-in of the JEI mod: after post-init it makes each @JEIPlugin class and keeps the info lines per ingredient.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;

public class ModRegistry implements IModRegistry {
    public final Map<Object, List<String>> ingredientInfo = new LinkedHashMap<>();

    public static ModRegistry start(List<Class<?>> classes) throws ReflectiveOperationException {
        ModRegistry registry = new ModRegistry();
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(JEIPlugin.class))
                ((IModPlugin) c.getDeclaredConstructor().newInstance()).register(registry);
        return registry;
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, Class<? extends T> ingredientClass, String... descriptions) {
        // Keeps the strings exactly as given, whereas JEI treats them as translation keys and
        // translates them for display.
        ingredientInfo.computeIfAbsent(ingredient, k -> new ArrayList<>()).addAll(Arrays.asList(descriptions));
    }
}
