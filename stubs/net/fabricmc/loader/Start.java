// Stand-in for the host, Fabric Loader and the game: loads the mod, lists its bindings, plays ticks.
// Arguments: SLOT=ITEM[,SLOT=ITEM...] SELECTED TICK..., a TICK naming the keys pressed (firework+pearl, or -).
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class Start {

    public static void main(String[] args) throws Exception {
        // The game logs to standard output, in order with what is printed here.
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        JsonObject mod = read("fabric.mod.json", JsonObject.class);
        // Each entrypoint is loaded only as a class name with a public no-argument constructor,
        // and all main entrypoints run before any client entrypoint. Fabric Loader's default
        // adapter also accepts method and field references as entrypoint values, and those would
        // fail to load in this stub.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        Map<?, ?> lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class);
        for (class_304 binding : class_304.ALL) {
            System.out.println(lang.get(binding.name) + " (" + lang.get(binding.category) + "): key " + binding.code);
        }
        if (args.length < 2) return;
        class_310 client = client(args[0], Integer.parseInt(args[1]));
        for (int tick = 2; tick < args.length; tick++) {
            System.out.println("tick " + (tick - 1) + ": " + tick(client, args[tick]));
        }
    }

    public static class_310 client(String items, int selected) {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1687 = new Object();
        class_1661 inventory = client.field_1724.method_31548();
        for (String slot : items.split(",")) {
            String[] item = slot.split("=");
            inventory.field_7547.set(Integer.parseInt(item[0]), new class_1799(switch (item[1]) {
                case "firework_rocket" -> class_1802.field_8639;
                case "ender_pearl" -> class_1802.field_8634;
                default -> new class_1792(item[1]);
            }));
        }
        inventory.field_7545 = selected;
        return client;
    }

    public static String tick(class_310 client, String keys) {
        for (String key : keys.split("\\+")) {
            for (class_304 binding : class_304.ALL) {
                if (binding.name.endsWith("." + key)) binding.presses++;
            }
        }
        client.tick();
        List<String> sent = client.method_1562().sent;
        String line = (sent.isEmpty() ? "nothing sent" : String.join(", ", sent)) + "; selected slot " + client.field_1724.method_31548().field_7545;
        sent.clear();
        return line;
    }

    private static <T> T read(String resource, Class<T> type) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Start.class.getResourceAsStream("/" + resource), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        }
    }
}
