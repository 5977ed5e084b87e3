/*
 * Rewrites polygon-mode changes made through GlStateManager._polygonMode. While WireframedClient
 * reports all-wireframe, a request to fill both faces becomes GL_LINE, so pipelines that ask for
 * filled drawing draw lines instead. The flag is read on every call, so toggling it takes effect
 * at the next pipeline switch.
 */
package com.elreno.wireframed.mixin;

import com.mojang.blaze3d.opengl.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.elreno.wireframed.client.WireframedClient;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GlStateManager.class)
public class GlStateManagerMixin {

    /**
     * Always cancels and issues glPolygonMode itself. Only the exact face and mode pair checked
     * below is rewritten.
     */
    @Inject(method = "_polygonMode", at = @At("HEAD"), cancellable = true)
    private static void enableWireframe(int face, int mode, CallbackInfo ci) {
        RenderSystem.assertOnRenderThread();
        // If wanting whole world to be wireframe, use GL_LINE rather than GL_FILL
        if (WireframedClient.isAllWireframe() && face == GL11.GL_FRONT_AND_BACK && mode == GL11.GL_FILL) {
            mode = GL11.GL_LINE;
        }

        // Other calls reach GL with their arguments unchanged.
        GL11.glPolygonMode(face, mode);
        // Cancelling skips the target's own body, so glPolygonMode is not issued a second time
        // with the unrewritten mode.
        ci.cancel();
    }

}
