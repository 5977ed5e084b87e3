// Stands in for Minecraft's chunk section layers, each with its pipeline.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderPass.RenderPipeline;

public enum class_11515 {
    field_60923("solid"), field_60925("cutout"), field_60926("translucent"), field_60927("tripwire");

    private final RenderPipeline pipeline;

    class_11515(String name) { pipeline = new RenderPipeline(name, false); }

    public RenderPipeline method_72020() { return pipeline; }
}
