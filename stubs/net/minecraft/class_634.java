// Stand-in for the game's connection: keeps what the client sent, in order, as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {

    public final List<String> sent = new ArrayList<>();

    /**
     * Packets are kept as text here, not sent to a server.
     */
    public void method_52787(Object packet) {
        sent.add(packet.toString());
    }

    public void method_2883(Object packet) {
        method_52787(packet);
    }
}
