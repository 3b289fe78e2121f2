package galreren.binds;

import static galreren.binds.GalrerenBindsClient.keyFirework;
import static galreren.binds.GalrerenBindsClient.keyPearl;
import static net.fabricmc.loader.Start.client;
import static net.fabricmc.loader.Start.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Start;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GalrerenBindsTest {

    private static final ByteArrayOutputStream printedAtStart = new ByteArrayOutputStream();

    /** Loads the mod once, as the host does, from the entrypoints that fabric.mod.json names. */
    @BeforeAll
    static void start() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(printedAtStart, true));
        try {
            Start.main(new String[0]);
        } finally {
            System.setOut(out);
        }
    }

    @BeforeEach
    void dropQueuedPresses() {
        // Bindings are shared between tests, so presses a tick left unconsumed would otherwise
        // carry into the next test.
        keyFirework.presses = 0;
        keyPearl.presses = 0;
    }

    @Test
    void loadingRunsTheCommonAndClientEntrypoints() {
        // Checks only the end, because game logging may come earlier in the captured output; key
        // -1 means the binding starts unbound.
        assertTrue(printedAtStart.toString().endsWith("Galreren Binds initialized.\nUse Firework Rocket (Galreren Binds): key -1\n"
                + "Throw Ender Pearl (Galreren Binds): key -1\n"), printedAtStart.toString());
    }

    @Test
    void clientStartRegistersBothBindingsUnboundAndTheTickHandler() {
        assertEquals(List.of(keyFirework, keyPearl), class_304.ALL);
        for (class_304 binding : class_304.ALL) assertEquals("-1 category.galreren_binds.binds", binding.code + " " + binding.category);
        // Exactly one end-of-tick listener is expected, and it must be a KeybindHandler.
        assertEquals(List.of(KeybindHandler.class), ClientTickEvents.END_CLIENT_TICK.listeners.stream().map(Object::getClass).toList());
    }

    @Test
    void fireworkKeySelectsTheRocketUsesItAndSelectsBack() {
        assertEquals("select slot 2, use firework_rocket, select slot 0; selected slot 0", tick(client("2=firework_rocket,5=ender_pearl", 0), "firework"));
    }

    @Test
    void pearlKeySelectsThePearlUsesItAndSelectsBack() {
        assertEquals("select slot 5, use ender_pearl, select slot 1; selected slot 1", tick(client("2=firework_rocket,5=ender_pearl", 1), "pearl"));
    }

    @Test
    void onlyTheFirstMatchInSlotsZeroToEightIsUsed() {
        // Slot 4 wins over slot 7 because the slots are scanned from 0 upward, and the pearl in
        // slot 9 lies outside the hotbar, so the pearl press sends nothing.
        assertEquals("select slot 4, use firework_rocket, select slot 0; selected slot 0",
                tick(client("7=firework_rocket,4=firework_rocket,9=ender_pearl", 0), "firework+pearl"));
    }

    @Test
    void alreadyOnTheSlotOnlyUsesTheItem() {
        assertEquals("use firework_rocket; selected slot 3", tick(client("3=firework_rocket", 3), "firework"));
    }

    @Test
    void twoPressesInOneTickUseTheItemTwice() {
        // "pearl+pearl" queues two presses on the same binding, and a single tick consumes both.
        assertEquals("select slot 5, use ender_pearl, select slot 0, select slot 5, use ender_pearl, select slot 0; selected slot 0",
                tick(client("5=ender_pearl", 0), "pearl+pearl"));
    }

    @Test
    void nothingHappensWithoutPlayerOrWorld() {
        class_310 noWorld = client("2=firework_rocket", 0);
        noWorld.field_1687 = null;
        assertEquals("nothing sent; selected slot 0", tick(noWorld, "firework"));
        class_310 noPlayer = client("2=firework_rocket", 0);
        noPlayer.field_1724 = null;
        // The press is queued by hand because Start.tick reads the player's inventory afterwards
        // and would fail when the player is null.
        keyFirework.presses++;
        noPlayer.tick();
        assertEquals(List.of(), noPlayer.method_1562().sent);
    }
}
