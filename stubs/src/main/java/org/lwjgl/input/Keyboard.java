// Stand-in of LWJGL's Keyboard: holds the keys the example presses.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    private static final Set<Integer> down = new HashSet<>();

    public static void setKeyDown(int key, boolean pressed) {
        if (pressed) down.add(key);
        else down.remove(key);
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }
}
