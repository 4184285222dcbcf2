// Stand-in of JEI's IModRegistry.
package mezz.jei.api;

public interface IModRegistry {
    <T> void addIngredientInfo(T ingredient, Class<? extends T> ingredientClass, String... descriptions);
}
