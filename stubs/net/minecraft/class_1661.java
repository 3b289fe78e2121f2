// Stand-in for the game's player inventory: 36 slots, 0-8 the hotbar, and the selected slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {

    public int field_7545;
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, new class_1799(null)));

    /**
     * Only the 36 main slots here, and a higher slot throws; the game also covers armor and the
     * off hand and gives an empty stack past them.
     */
    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }
}
