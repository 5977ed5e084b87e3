// Stands in for Blaze3D's GPU buffer.
package com.mojang.blaze3d.buffers;

public record GpuBuffer(int size) {}
