/*
 * Takes over class_11532's method_72170 at its head. It opens a single render pass on the group's
 * render target, draws each of the group's layers that has draw entries, and then cancels so the
 * target method's own code does not run. Layers for which WireframedClient.isLayerWireframe
 * returns true are drawn with pipeline field_57929 and a reordered draw list. Other layers use
 * their own pipeline unless forceDefaultPipeline holds. The default uniforms, Sampler2 and the
 * index buffer are set up once and serve every layer in the pass.
 */
package com.elreno.wireframed.mixin;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.FilterMode;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.elreno.wireframed.client.WireframedClient;

import java.util.List;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import net.minecraft.class_10799;
import net.minecraft.class_11515;
import net.minecraft.class_11531;
import net.minecraft.class_11532;
import net.minecraft.class_12137;
import net.minecraft.class_155;
import net.minecraft.class_276;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11532.class)
public abstract class ChunkSectionsToRenderMixin {
    @Inject(method = "method_72170", at = @At("HEAD"), cancellable = true)
    public void renderGroup(class_11531 group, class_12137 sampler, CallbackInfo ci) {

        class_11532 sections = (class_11532)(Object)this;

        RenderSystem.class_5590 autoStorageIndexBuffer = RenderSystem.getSequentialBuffer(VertexFormat.class_5596.field_27382);
        // The index buffer and its index type are both null when comp_4403() returns 0. Otherwise
        // both come from the sequential buffer for field_27382, sized by that count, and every
        // draw below receives them unchanged.
        GpuBuffer gpuBuffer = sections.comp_4403() == 0 ? null : autoStorageIndexBuffer.method_68274(sections.comp_4403());
        VertexFormat.class_5595 indexType = sections.comp_4403() == 0 ? null : autoStorageIndexBuffer.method_31924();

        class_11515[] chunkSectionLayers = group.method_72167();
        class_310 minecraft = class_310.method_1551();

        // When both flags are true, non-wireframe layers are also drawn with field_57929 instead
        // of their own method_72020 pipeline.
        boolean forceDefaultPipeline = class_155.field_29748 && minecraft.field_32144;
        class_276 renderTarget = group.method_72168();

        try (RenderPass renderPass = RenderSystem.getDevice()
                .createCommandEncoder()
                .createRenderPass(
                        () -> "Section layers for " + group.method_72166(), 
                        renderTarget.method_71639(), 
                        OptionalInt.empty(), 
                        renderTarget.method_71640(), 
                        OptionalDouble.empty()
                )) {
            RenderSystem.bindDefaultUniforms(renderPass);
            renderPass.bindTexture("Sampler2", minecraft.field_1773.method_22974().method_71650(), RenderSystem.getSamplerCache().method_75294(FilterMode.LINEAR));
            
            // Iterate over the group's layers
            for (class_11515 chunkSectionLayer : chunkSectionLayers) {
                List<RenderPass.class_10884<GpuBufferSlice[]>> list = sections.comp_4402().get(chunkSectionLayer);
                // Layers with no draw entries are skipped entirely, so nothing is bound or drawn
                // for them.
                if (!list.isEmpty()) {
                    if (WireframedClient.isLayerWireframe(chunkSectionLayer)) {
                        // Split off the first draw so it can be rendered last
                        List<RenderPass.class_10884<GpuBufferSlice[]>> first = list.subList(0, 1);
                        list = list.subList(1, list.size());
                        if (chunkSectionLayer == class_11515.field_60926) {
                            list = list.reversed();
                        }

                        renderPass.bindTexture("Sampler0", sections.comp_5192(), sampler);
                        // This pipeline is set whatever forceDefaultPipeline is.
                        renderPass.setPipeline(class_10799.field_57929);
                        // Draw the other sections in wireframe too
                        renderPass.drawMultipleIndexed(list, gpuBuffer, indexType, List.of("ChunkSection"), sections.comp_5193());

                        // Sampler0 and the wireframe pipeline stay bound from above.
                        renderPass.drawMultipleIndexed(first, gpuBuffer, indexType, List.of("ChunkSection"), sections.comp_5193());
                    } else {
                        if (chunkSectionLayer == class_11515.field_60926) {
                            list = list.reversed();
                        }

                        renderPass.bindTexture("Sampler0", sections.comp_5192(), sampler);
                        // Translucent layer field_60926 was reversed above, so its draws run from
                        // last to first here as well.
                        renderPass.setPipeline(forceDefaultPipeline ? class_10799.field_57929 : chunkSectionLayer.method_72020());
                        renderPass.drawMultipleIndexed(list, gpuBuffer, indexType, List.of("ChunkSection"), sections.comp_5193());
                    }
                }
            }
        }
        // By this point the try block has already closed the render pass. Cancelling then keeps
        // the target method's own code from running after this replacement.
        ci.cancel();
    }
}
