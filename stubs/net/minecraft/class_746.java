// Stand-in for the game's client player: only its inventory.
package net.minecraft;

public class class_746 {

    public final class_1661 field_7514 = new class_1661();

    public class_1661 method_31548() {
        return field_7514;
    }
}
