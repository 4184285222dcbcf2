// Stand-in of Minecraft's TextureManager: binding looks the texture up on the classpath and reports one missing.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final Set<ResourceLocation> missing = new HashSet<>();

    public void func_110577_a(ResourceLocation texture) {
        String path = "/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        if (TextureManager.class.getResource(path) == null && missing.add(texture))
            System.err.println("Missing texture " + texture);
    }
}
