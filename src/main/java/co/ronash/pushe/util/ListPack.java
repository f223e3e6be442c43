/*
 * A list of strings and Packs. getString casts, so an index that holds a Pack throws
 * ClassCastException.
 */
package co.ronash.pushe.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings and packs.
 */
public class ListPack extends ArrayList<Object> {
    public ListPack() {
    }

    public ListPack(List<String> values) {
        super(values);
    }

    public String getString(int index) {
        return (String) get(index);
    }

    public void addPack(Pack pack) {
        add(pack);
    }
}
