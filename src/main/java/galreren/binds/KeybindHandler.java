/*
 * At the end of each client tick, each true result of a binding's method_1436 runs one use of the
 * matching item. The use finds the first matching stack in hotbar slots 0 to 8 and selects that
 * slot by writing field_7545 and sending class_2868. It then calls method_2919 with field_5808 and
 * restores the earlier slot the same way.
 */
package galreren.binds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class KeybindHandler implements ClientTickEvents.EndTick {

    @Override
    public void onEndTick(class_310 client) {
        // Nothing runs until both fields are set; useItemFromHotbar still rechecks field_1724 on
        // its own.
        if (client.field_1724 == null || client.field_1687 == null) return;

        while (GalrerenBindsClient.keyFirework.method_1436()) {
            useItemFromHotbar(client, ItemType.FIREWORK);
        }

        while (GalrerenBindsClient.keyPearl.method_1436()) {
            useItemFromHotbar(client, ItemType.PEARL);
        }
    }

    private void useItemFromHotbar(class_310 client, ItemType type) {
        class_746 player = client.field_1724;
        if (player == null) return;

        // -1 means no slot matched. The loop stops at the first match, so with fireworks in slots
        // 2 and 5, slot 2 is used.
        int targetSlot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            boolean matches = switch (type) {
                case FIREWORK -> stack.method_31574(class_1802.field_8639);
                case PEARL -> stack.method_31574(class_1802.field_8634);
            };
            if (matches) {
                targetSlot = i;
                break;
            }
        }

        if (targetSlot == -1) return;

        int originalSlot = player.method_31548().field_7545;

        // Already selected, so use directly and skip both slot switches.
        if (originalSlot == targetSlot) {
            simulateUseItem(client);
            return;
        }

        player.method_31548().field_7545 = targetSlot;
        client.method_1562().method_52787(new class_2868(targetSlot));

        simulateUseItem(client);

        // Restoring right after the single use means the selected slot ends the call where it
        // started.
        player.method_31548().field_7545 = originalSlot;
        client.method_1562().method_52787(new class_2868(originalSlot));
    }

    private void simulateUseItem(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;

        client.field_1761.method_2919(player, class_1268.field_5808);
    }

    private enum ItemType {
        FIREWORK, PEARL
    }
}
