// Stands in for Blaze3D's vertex format: the quads draw mode and 32-bit indices.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum class_5596 { field_27382 }

    public enum class_5595 { INT }
}
