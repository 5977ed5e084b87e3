// Stands in for Minecraft's shared constants: the debug flag.
package net.minecraft;

public class class_155 {
    public static boolean field_29748;
}
