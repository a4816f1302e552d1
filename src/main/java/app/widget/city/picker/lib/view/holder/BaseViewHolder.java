package app.widget.city.picker.lib.view.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the picker's lists inflated from its layout: the subclass finds its views once, then binds
 * each item with its position in the adapter's data.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(Object data, int position);
}
