// Stand-in for the game's interaction manager: using an item sends the item in the selected slot.
package net.minecraft;

public class class_636 {

    private final class_634 connection;

    public class_636(class_634 connection) {
        this.connection = connection;
    }

    /**
     * This stub ignores the hand and only records the item; the game's call also sends the
     * selected slot if it changed, then uses the item.
     */
    public void method_2919(class_746 player, class_1268 hand) {
        class_1661 inventory = player.method_31548();
        connection.sent.add("use " + inventory.method_5438(inventory.field_7545).method_7909());
    }
}
