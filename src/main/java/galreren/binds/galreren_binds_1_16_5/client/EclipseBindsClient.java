/*
 * Registers two key bindings and, at the end of each client tick, acts on a press of either one. A
 * press searches hotbar slots 0–8 for a fixed item, selects that slot, sends a main-hand use
 * packet, then selects the earlier slot again. Each slot change is made both locally and by a
 * packet, so the client and the server stay matched.
 */
package galreren.binds.galreren_binds_1_16_5.client;

import galreren.binds.galreren_binds_1_16_5.Galreren_binds_1_16_5;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_2886;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class EclipseBindsClient implements ClientModInitializer {

    private static final String CATEGORY = "key.categories.galreren_binds";

    /**
     * These stay null until onInitializeClient assigns them, and the tick listener reads them from
     * there.
     */
    public static class_304 fireworkKey;
    public static class_304 pearlKey;

    @Override
    public void onInitializeClient() {
        fireworkKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.galreren_binds.firework",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        pearlKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.galreren_binds.pearl",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // If either field is null, the whole tick is skipped.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // Firework pressed
            if (fireworkKey.method_1436()) {
                useItemFromHotbar(client, class_1802.field_8639);
            }

            // Pearl pressed
            if (pearlKey.method_1436()) {
                useItemFromHotbar(client, class_1802.field_8634);
            }
        });

        Galreren_binds_1_16_5.LOGGER.info("Galreren Binds client initialized.");
    }

    private void useItemFromHotbar(class_310 client, class_1792 targetItem) {
        // Past this check, method_1562() is called three more times and is assumed non-null each
        // time.
        if (client.field_1724 == null || client.field_1761 == null || client.method_1562() == null) return;

        // Saved before the switch so that it can be restored after the use packet.
        int originalSlot = client.field_1724.field_7514.field_7545;

        // Find target item in hotbar
        int targetSlot = -1;
        // The first match wins: if slots 2 and 5 both hold the item, slot 2 is used.
        for (int i = 0; i < 9; i++) {
            if (client.field_1724.field_7514.field_7547.get(i).method_7909() == targetItem) {
                targetSlot = i;
                break;
            }
        }

        // Item not found, do nothing
        if (targetSlot == -1) return;

        // Select slot
        client.field_1724.field_7514.field_7545 = targetSlot;
        // The use packet is sent between the two slot packets, so it applies to targetSlot.
        client.method_1562().method_2883(new class_2868(targetSlot));

        // Use main hand
        client.method_1562().method_2883(new class_2886(class_1268.field_5808));

        // Restore original slot
        client.field_1724.field_7514.field_7545 = originalSlot;
        // If the item was already selected, both slot packets carry the same index.
        client.method_1562().method_2883(new class_2868(originalSlot));
    }
}
