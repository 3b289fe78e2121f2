// Stand-in for the game's item list: the two items the mod uses.
package net.minecraft;

public final class class_1802 {

    public static final class_1792 field_8639 = new class_1792("firework_rocket");
    public static final class_1792 field_8634 = new class_1792("ender_pearl");
}
