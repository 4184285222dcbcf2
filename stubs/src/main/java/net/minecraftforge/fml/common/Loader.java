// Stand-in of FML's Loader: scans a folder or jar of classes, makes each @Mod, sets its instance and
// sided proxy, and runs its pre-init, init and post-init handlers.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static Loader instance;

    private final Side side;
    private final List<Class<?>> classes = new ArrayList<>();
    private final Set<String> modIds = new LinkedHashSet<>();

    private Loader(Side side) {
        this.side = side;
    }

    public static Loader instance() {
        // Gives null until load runs, while FML's creates its loader on the first call.
        return instance;
    }

    public static boolean isModLoaded(String modid) {
        return instance != null && instance.modIds.contains(modid);
    }

    public Side getSide() {
        return side;
    }

    public List<Class<?>> getClasses() {
        return Collections.unmodifiableList(classes);
    }

    public Set<String> getModIds() {
        return modIds;
    }

    /** Loads the mods found in source (a class folder or a jar) for the given side. */
    public static Loader load(File source, Side side) throws Exception {
        if (instance != null) throw new IllegalStateException("Mods are loaded once");
        Loader loader = instance = new Loader(side);
        for (String name : classNames(source)) {
            try {
                // Every class is loaded by reflection, while FML finds @Mod classes by scanning
                // bytecode with ASM.
                loader.classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("Skipped class " + name + ": " + e);
            }
        }
        List<Object> mods = new ArrayList<>();
        // Mods run in class-name order here, while FML orders them by their declared dependencies.
        for (Class<?> c : loader.classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            Object instance = c.getDeclaredConstructor().newInstance();
            loader.modIds.add(mod.modid());
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
                if (proxy != null)
                    f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
            mods.add(instance);
        }
        // Only pre-init, init and post-init are posted; FML also posts the construction and
        // load-complete events, among others.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Object mod : mods)
                for (Method m : mod.getClass().getMethods())
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
                        m.invoke(mod, event);
        return loader;
    }

    private static List<String> classNames(File source) throws IOException {
        if (source.isDirectory()) {
            Path root = source.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                return files.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("-")).map(p -> className(root.relativize(p).toString())).sorted().collect(Collectors.toList());
            }
        }
        try (JarFile jar = new JarFile(source)) {
            return jar.stream().filter(e -> e.getName().endsWith(".class") && !e.getName().contains("-")).map(e -> className(e.getName())).sorted().collect(Collectors.toList());
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
    }
}
