// Stands in for Blaze3D's GL state manager; the mod's mixin replaces _polygonMode.
package com.mojang.blaze3d.opengl;

public class GlStateManager {
    /**
     * Empty here, unlike Blaze3D, which calls glPolygonMode itself.
     */
    public static void _polygonMode(int face, int mode) {}
}
