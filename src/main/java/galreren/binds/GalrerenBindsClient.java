/*
 * Registers the firework and pearl bindings through KeyBindingHelper, both with no default key and
 * sharing one category string, and keeps them in public static fields that KeybindHandler polls on
 * every client tick. The tick handler is registered only after both fields are assigned, so it
 * never reads them as null.
 */
package galreren.binds;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class GalrerenBindsClient implements ClientModInitializer {

    private static final String CATEGORY = "category.galreren_binds.binds";

    public static class_304 keyFirework;
    public static class_304 keyPearl;

    @Override
    public void onInitializeClient() {
        // -1: no key bound by default
        keyFirework = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.galreren_binds.firework",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        keyPearl = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.galreren_binds.pearl",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(new KeybindHandler());
    }
}
