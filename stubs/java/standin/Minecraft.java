// Stands in for Fabric Loader and Minecraft's window: serves Mixin, applies the mixins, starts clients in fresh game class loaders.
package standin;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Minecraft extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    static final ClassLoader LAUNCHER = Minecraft.class.getClassLoader();
    static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Consumer<String> client = start(System.out::println);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(codes -> { System.out.println("> " + codes); client.accept(codes); });
    }

    /**
     * Unlike Fabric Loader, each call builds a new Game class loader, so game and mod classes,
     * their statics, keys and listeners start anew for every client. The hidden GLFW window and
     * Mixin setup run only while transformer is null; offer sets it once Mixin hands over its
     * transformer factory.
     */
    public static synchronized Consumer<String> start(Consumer<String> out) throws Exception {
        if (transformer == null) {
            GLFW.glfwInit();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(64, 64, "Wireframed", 0, 0));
            GL.createCapabilities();
            System.setProperty("mixin.service", Minecraft.class.getName());
            MixinBootstrap.init();
            Mixins.addConfiguration("wireframed.mixins.json");
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        }
        return (Consumer<String>) new Game().loadClass("net.minecraft.class_310").getConstructor(Consumer.class).newInstance(out);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        InputStream in = LAUNCHER.getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        try (in) { return in.readAllBytes(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static class Game extends ClassLoader {
        Game() { super(LAUNCHER); }

        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.matches("(net\\.minecraft|com\\.mojang|net\\.fabricmc|com\\.elreno)\\..*")) return super.loadClass(name, resolve);
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    public String getName() { return "Wireframed"; }
    public boolean isValid() { return true; }
    /**
     * Returns null, where Fabric's Knot service supplies a class provider.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LAUNCHER.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    /**
     * Ignores transform and always reads untransformed bytes, unlike Fabric's service, which can
     * return the transformed class.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    // The game is past its pre-init phase when Mixin starts here: go straight to the default phase.
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> gotoPhase) { gotoPhase.accept(MixinEnvironment.Phase.DEFAULT); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        super.offer(internal);
    }

    record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
