package ir.gallelia.mtplibrary.adaptors;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Spinner adapter over a LinkedHashMap: the values are shown in the map's order, and a position
 * maps to its key and back.
 */
public class LinkedHashMapAdapter<K, V> extends ArrayAdapter<V> {

    private final List<K> mKeys;

    /**
     * The layout's root must be a TextView; the drop-down uses the same layout until
     * setDropDownViewResource is called.
     */
    public LinkedHashMapAdapter(Context context, @LayoutRes int layoutRes, LinkedHashMap<K, V> data) {
        super(context, layoutRes, new ArrayList<V>(data.values()));
        mKeys = new ArrayList<K>(data.keySet());
    }

    // Uses the platform's spinner item layouts.
    public LinkedHashMapAdapter(Context context, LinkedHashMap<K, V> data) {
        this(context, android.R.layout.simple_spinner_item, data);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public K getKey(int position) {
        return mKeys.get(position);
    }

    /**
     * Returns the position of the key, or -1 when the map has no such key.
     */
    public int getIndex(K key) {
        return mKeys.indexOf(key);
    }
}
