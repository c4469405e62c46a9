/*
 * Maps a layout key string to its resource id, using a one-entry map built once when the class
 * loads.
 */
package app.layout;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIds {
    public static final HashMap LAYOUTS;

    static {
        // Initial capacity 1 matches the single entry; the raw HashMap gives callers Object
        // values, so they must cast to Integer.
        HashMap map = new HashMap(1);
        map.put("layout/layout_common_no_data_0", R.layout.layout_common_no_data);
        LAYOUTS = map;
    }
}
