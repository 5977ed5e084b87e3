// Stands in for Blaze3D's GPU buffer slice.
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {}
