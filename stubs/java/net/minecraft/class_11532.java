// Stands in for Minecraft's chunk sections to render; the mod's mixin replaces method_72170.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderPass;
import java.util.List;
import java.util.Map;

public record class_11532(Map<class_11515, List<RenderPass.class_10884<GpuBufferSlice[]>>> comp_4402, int comp_4403,
        RenderPass.GpuTextureView comp_5192, GpuBufferSlice[] comp_5193) {
    /**
     * Empty here, unlike Minecraft, which draws the group's layers.
     */
    public void method_72170(class_11531 group, class_12137 sampler) {}
}
