// Stand-in for the game's client: its player, world, interaction manager and connection, and a tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {

    public class_746 field_1724;
    public Object field_1687;
    private final class_634 connection = new class_634();
    public final class_636 field_1761 = new class_636(connection);

    public class_634 method_1562() {
        return connection;
    }

    /**
     * Only the end-tick listeners run here; the game's tick also updates the world, input and
     * screens.
     */
    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
