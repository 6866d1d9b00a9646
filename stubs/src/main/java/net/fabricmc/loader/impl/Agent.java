// Stand-in for the Fabric Loader: a Java agent that applies the mod's mixins with Sponge Mixin, then runs its entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent implements ClassFileTransformer {
    private static final Pattern SKIP = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|com/llamalad7/mixinextras|org/objectweb/asm|com/google/common|net/fabricmc/loader)/");
    static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
    static IMixinTransformer transformer;

    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        boolean client = "client".equals(side);
        System.setProperty("mixin.service", MixinService.class.getName());
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        // Only string entries: the loader's object form with an environment fails getAsString
        // here.
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        MixinExtrasBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Agent());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Only plain class names, and the array must exist; the loader also accepts field and
        // method references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        if (client) for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || SKIP.matcher(name).lookingAt()) return null;
        String className = name.replace('/', '.');
        LOADED.add(className);
        try {
            return transformer.transformClassBytes(className, className, bytes);
        } catch (Throwable error) {
            System.err.println("Class " + className + " failed to transform:");
            error.printStackTrace();
            return new byte[] {0};
        }
    }
}
