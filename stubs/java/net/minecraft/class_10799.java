// Stands in for Minecraft's render pipelines: the wireframe one.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderPass.RenderPipeline;

public class class_10799 {
    public static final RenderPipeline field_57929 = new RenderPipeline("wireframe", true);
}
