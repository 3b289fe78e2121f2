// Stand-in for the game's select-slot packet.
package net.minecraft;

public record class_2868(int slot) {

    @Override
    public String toString() {
        return "select slot " + slot;
    }
}
