// Stand-in for the game's use-item packet, sent by the 1.16.5 classes.
package net.minecraft;

public record class_2886(class_1268 hand) {
}
