// Stands in for Blaze3D's render system: hands out the stand-in device, index buffer and samplers.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.systems.RenderPass.GpuTextureView;
import com.mojang.blaze3d.textures.FilterMode;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.class_12137;

public class RenderSystem {
    public static class_5590 getSequentialBuffer(VertexFormat.class_5596 mode) { return new class_5590(); }
    public static GpuDevice getDevice() { return new GpuDevice(); }
    public static SamplerCache getSamplerCache() { return new SamplerCache(); }
    public static void bindDefaultUniforms(RenderPass pass) {}
    /**
     * Does nothing here; Blaze3D throws when called off the render thread.
     */
    public static void assertOnRenderThread() {}

    public static class class_5590 {
        public GpuBuffer method_68274(int indexCount) { return new GpuBuffer(indexCount); }
        public VertexFormat.class_5595 method_31924() { return VertexFormat.class_5595.INT; }
    }

    public static class GpuDevice {
        public GpuDevice createCommandEncoder() { return this; }
        public RenderPass createRenderPass(Supplier<String> label, GpuTextureView colour, OptionalInt clear, GpuTextureView depth, OptionalDouble clearDepth) { return new RenderPass(); }
    }

    public static class SamplerCache {
        public class_12137 method_75294(FilterMode filter) { return new class_12137(filter); }
    }
}
