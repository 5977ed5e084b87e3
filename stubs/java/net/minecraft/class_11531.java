// Stands in for Minecraft's chunk section layer group: a label, its layers and its target.
package net.minecraft;

public record class_11531(String method_72166, class_11515[] method_72167, class_276 method_72168) {}
