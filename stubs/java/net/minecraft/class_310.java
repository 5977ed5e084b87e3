// Stands in for Minecraft's client: runs the mod's entry points; each tick presses keys, ends the tick, draws a frame.
package net.minecraft;

import com.elreno.wireframed.Wireframed;
import com.elreno.wireframed.client.WireframedClient;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderPass.*;
import com.mojang.blaze3d.textures.FilterMode;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 implements Consumer<String> {
    private static class_310 instance;
    public final Consumer<String> out;
    public boolean field_32144;
    public final GameRenderer field_1773 = new GameRenderer(new LightTexture(new GpuTextureView()));
    private final Map<class_11515, List<class_10884<GpuBufferSlice[]>>> draws = new EnumMap<>(class_11515.class);

    public class_310(Consumer<String> out) {
        instance = this;
        this.out = out;
        // Unlike Minecraft, draws are fixed at start: three per layer, named by pipeline plus 0 to
        // 2, as solid0 to solid2.
        for (class_11515 layer : class_11515.values()) draws.put(layer, Stream.of(0, 1, 2).map(i -> new class_10884<GpuBufferSlice[]>(layer.method_72020().name() + i)).toList());
        new Wireframed().onInitialize();
        new WireframedClient().onInitializeClient();
    }

    public static class_310 method_1551() { return instance; }

    public void accept(String codes) {
        for (String code : codes.split(" ")) for (class_304 key : KeyBindingHelper.KEYS) if (code.equals("" + key.code)) key.press();
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
        class_276 target = new class_276(new GpuTextureView(), new GpuTextureView());
        new class_11532(draws, 6, new GpuTextureView(), new GpuBufferSlice[0])
                .method_72170(new class_11531("world", class_11515.values(), target), new class_12137(FilterMode.LINEAR));
    }

    public record GameRenderer(LightTexture method_22974) {}
    public record LightTexture(GpuTextureView method_71650) {}
}
