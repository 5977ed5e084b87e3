/*
 * Registers four keypad toggle keys (KP_0 to KP_3) under one category. Once per client tick, it
 * flips a static boolean for each key whose binding reports a press. The flags are read only
 * through the two static getters. ChunkSectionsToRenderMixin calls isLayerWireframe for each
 * non-empty layer it draws, so a toggle changes how later frames draw that layer.
 */
package com.elreno.wireframed.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_11515;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class WireframedClient implements ClientModInitializer {
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655("wireframed", "category"));

    /**
     * The bindings are registered while this class is statically initialized, not in
     * onInitializeClient. CATEGORY is declared above them, so it is already set when each one is
     * built.
     */
    public static final class_304 KEY_WIREFRAME_ALL = KeyBindingHelper.registerKeyBinding(
            new class_304("key.wireframed.all", class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_0, CATEGORY)
    );

    public static final class_304 KEY_WIREFRAME_SOLID = KeyBindingHelper.registerKeyBinding(
            new class_304("key.wireframed.solid", class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_1, CATEGORY)
    );

    public static final class_304 KEY_WIREFRAME_CUTOUT = KeyBindingHelper.registerKeyBinding(
            new class_304("key.wireframed.cutout", class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_2, CATEGORY)
    );

    public static final class_304 KEY_WIREFRAME_TRANSLUCENT = KeyBindingHelper.registerKeyBinding(
            new class_304("key.wireframed.translucent", class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_3, CATEGORY)
    );

    private static boolean wireframeAll = false;
    private static boolean wireframeSolid = false;
    private static boolean wireframeCutout = false;
    private static boolean wireframeTranslucent = false;

    @Override
    public void onInitializeClient() {

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every pending report, and each true return flips the flag. Three
            // presses in one tick leave it toggled, while two presses leave it unchanged.
            while (KEY_WIREFRAME_ALL.method_1436()) {
                wireframeAll = !wireframeAll;
            }

            while (KEY_WIREFRAME_SOLID.method_1436()) {
                wireframeSolid = !wireframeSolid;
            }

            while (KEY_WIREFRAME_CUTOUT.method_1436()) {
                wireframeCutout = !wireframeCutout;
            }

            while (KEY_WIREFRAME_TRANSLUCENT.method_1436()) {
                wireframeTranslucent = !wireframeTranslucent;
            }
        });
    }

    public static boolean isAllWireframe() {
        return wireframeAll;
    }

    public static boolean isLayerWireframe(class_11515 layer) {
        // The switch has no default, so it compiles only while these cases cover every class_11515
        // constant. field_60926 and field_60927 share the translucent flag.
        return switch (layer) {
            case field_60923 -> wireframeSolid;
            case field_60925 -> wireframeCutout;
            case field_60926, field_60927 -> wireframeTranslucent;
        };
    }
}
