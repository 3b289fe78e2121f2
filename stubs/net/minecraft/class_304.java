// Stand-in for the game's key binding: the list of registered bindings, and presses queued on each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

    public static final List<class_304> ALL = new ArrayList<>();

    public final String name;
    public final int code;
    public final String category;
    public int presses;

    /**
     * The input type is ignored in this stub; the game builds the bound key from type and code.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
