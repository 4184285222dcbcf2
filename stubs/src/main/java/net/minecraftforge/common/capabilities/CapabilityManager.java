// Stand-in of Forge's CapabilityManager: registering a type fills every @CapabilityInject field of it.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraftforge.fml.common.Loader;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        // Storage and implementation are ignored, annotated methods are not called, and
        // registering a type twice is not refused, all unlike Forge.
        Capability<T> capability = new Capability<>();
        for (Class<?> c : Loader.instance().getClasses())
            for (Field f : c.getDeclaredFields()) {
                CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(f.getModifiers()))
                    setStatic(f, capability);
            }
    }

    /** The fields are static final, which only sun.misc.Unsafe can write. */
    private static void setStatic(Field field, Object value) {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
