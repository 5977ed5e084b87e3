// Stands in for Minecraft's render target: its colour and depth views.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderPass.GpuTextureView;

public record class_276(GpuTextureView method_71639, GpuTextureView method_71640) {}
