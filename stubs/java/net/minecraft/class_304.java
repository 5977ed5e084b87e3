// Stands in for Minecraft's key binding: counts presses until they are consumed.
package net.minecraft;

public class class_304 {
    public final int code;
    private int presses;

    /**
     * Drops name, type and category, which Minecraft's binding keeps.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }
    public void press() { presses++; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
