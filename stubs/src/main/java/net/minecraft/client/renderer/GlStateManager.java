// Stand-in of Minecraft's GlStateManager: no GL here, every call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * Keeps only two of Minecraft's many blend factors.
     */
    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179131_c(float r, float g, float b, float a) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179147_l() {
    }

    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_187401_a(SourceFactor src, DestFactor dst) {
    }
}
