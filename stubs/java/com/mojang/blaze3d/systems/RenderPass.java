// Stands in for Blaze3D's render pass: sets a pipeline's polygon mode, prints draws with the mode OpenGL reports.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.opengl.GlStateManager;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;
import net.minecraft.*;
import org.lwjgl.opengl.GL11;

public class RenderPass implements AutoCloseable {
    private RenderPipeline pipeline;

    public record RenderPipeline(String name, boolean wireframe) {}
    public record GpuTextureView() {}
    public record class_10884<T>(String name) {}

    public void bindTexture(String name, GpuTextureView texture, class_12137 sampler) {}

    public void setPipeline(RenderPipeline pipeline) {
        this.pipeline = pipeline;
        GlStateManager._polygonMode(GL11.GL_FRONT_AND_BACK, pipeline.wireframe() ? GL11.GL_LINE : GL11.GL_FILL);
    }

    /**
     * Ignores the indices, index type, uniforms and values, which Blaze3D's draw uses.
     */
    public <T> void drawMultipleIndexed(List<class_10884<T>> draws, GpuBuffer indices, VertexFormat.class_5595 type, List<String> uniforms, T values) {
        int[] mode = new int[2];
        GL11.glGetIntegerv(GL11.GL_POLYGON_MODE, mode);
        class_310.method_1551().out.accept(String.join(" ", draws.stream().map(class_10884::name).toList()) + " | " + pipeline.name() + " | " + (mode[0] == GL11.GL_LINE ? "lines" : "filled"));
    }

    public void close() {}
}
