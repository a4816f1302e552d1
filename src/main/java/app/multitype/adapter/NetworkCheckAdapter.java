package app.multitype.adapter;

import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.MutableTypes;
import com.drakeet.multitype.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * A MultiTypeAdapter whose list can be replaced (setNewData) and read (getData); the weather cards' lists.
 */
public class NetworkCheckAdapter extends MultiTypeAdapter {

    /** Kotlin's defaults form: bit 0 of mask leaves the items out, bit 1 the capacity, bit 2 the types. */
    public NetworkCheckAdapter(List<?> items, int initialCapacity, Types types, int mask) {
        super((mask & 1) != 0 ? new ArrayList<>() : items, (mask & 2) != 0 ? 0 : initialCapacity,
                (mask & 4) != 0 ? new MutableTypes((mask & 2) != 0 ? 0 : initialCapacity, new ArrayList<>()) : types);
    }

    public void setNewData(List<?> data) {
        setItems(data);
    }

    public List<Object> getData() {
        return getItems();
    }
}
