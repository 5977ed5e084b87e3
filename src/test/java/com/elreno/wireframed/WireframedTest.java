package com.elreno.wireframed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Consumer;
import org.junit.jupiter.api.Test;
import standin.Minecraft;

class WireframedTest {
    static final String SOLID = "solid0 solid1 solid2 | solid | filled\n", CUTOUT = "cutout0 cutout1 cutout2 | cutout | filled\n",
            TRANSLUCENT = "translucent2 translucent1 translucent0 | translucent | filled\n",
            TRIPWIRE = "tripwire0 tripwire1 tripwire2 | tripwire | filled\n", WHOLE = SOLID + CUTOUT + TRANSLUCENT + TRIPWIRE;

    /**
     * Each call starts a fresh client in its own class loader, so toggles made in one call never
     * carry into the next; the frames of all ticks are joined in order.
     */
    static String ticks(String... ticks) throws Exception {
        StringBuilder frames = new StringBuilder();
        Consumer<String> client = Minecraft.start(line -> frames.append(line).append('\n'));
        for (String codes : ticks) client.accept(codes);
        return frames.toString();
    }

    @Test
    void nothingPressedDrawsEveryLayerWhole() throws Exception {
        assertEquals(WHOLE, ticks(""));
    }

    @Test
    void keypad0TogglesEveryDrawToLines() throws Exception {
        String lines = WHOLE.replace("filled", "lines");
        // Tick one turns lines on. Tick two presses twice, toggling off and back on within the
        // tick, so it still draws lines. Tick three turns them off.
        assertEquals(lines + lines + WHOLE, ticks("320", "320 320", "320"));
    }

    @Test
    void keypad1To3DrawTheirLayerInWireframeWithDraw0Last() throws Exception {
        assertEquals("solid1 solid2 | wireframe | lines\nsolid0 | wireframe | lines\n" + CUTOUT + TRANSLUCENT + TRIPWIRE, ticks("321"));
        assertEquals(SOLID + "cutout1 cutout2 | wireframe | lines\ncutout0 | wireframe | lines\n" + TRANSLUCENT + TRIPWIRE, ticks("322"));
        assertEquals(SOLID + CUTOUT + "translucent2 translucent1 | wireframe | lines\ntranslucent0 | wireframe | lines\n"
                + "tripwire1 tripwire2 | wireframe | lines\ntripwire0 | wireframe | lines\n", ticks("323"));
    }
}
