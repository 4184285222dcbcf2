// Stand-in of LWJGL's Mouse: no display here, so it holds the state the example sets, in GUI coordinates.
package org.lwjgl.input;

public class Mouse {
    private static int x, y, dWheel, eventButton = -1;
    private static boolean eventState;
    private static final boolean[] buttons = new boolean[3];

    public static void setCursorPosition(int newX, int newY) {
        x = newX;
        y = newY;
    }

    /** The next event: a wheel turn, or a press or release of a button (-1: none). */
    public static void setEvent(int wheel, int button, boolean pressed) {
        dWheel += wheel;
        eventButton = button;
        eventState = pressed;
        if (button >= 0) buttons[button] = pressed;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    /** The wheel turned since the last call. */
    public static int getDWheel() {
        int result = dWheel;
        dWheel = 0;
        return result;
    }

    public static boolean isButtonDown(int button) {
        return buttons[button];
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventState;
    }
}
