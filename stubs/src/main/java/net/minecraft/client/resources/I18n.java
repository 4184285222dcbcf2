// Stand-in of Minecraft's I18n: en_us.lang of minecraft and of each loaded mod; an unknown key comes back as is.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> entries = new HashMap<>();
    private static final Set<String> loaded = new LinkedHashSet<>();

    public static String func_135052_a(String key, Object... args) {
        load("minecraft");
        if (Loader.instance() != null) Loader.instance().getModIds().forEach(I18n::load);
        String value = entries.get(key);
        if (value == null) return key;
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static void load(String domain) {
        if (!loaded.add(domain)) return;
        // Only the en_us file of each domain is read, whatever language is chosen; Minecraft's
        // I18n reads the selected language from every resource pack.
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) entries.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
