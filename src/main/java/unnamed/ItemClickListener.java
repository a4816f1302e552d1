/*
 * Turns a click on an item view into a callback on the adapter's OnItemClickListener, using the
 * holder's adapter position at click time rather than at bind time. The owner and view holder are
 * stored as Object and cast on each click.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * owner must be a BaseQuickAdapter and viewHolder a BaseViewHolder. Kind 0 only checks the position
 * and owner and dispatches nothing. Kind 1 forwards the click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object viewHolder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Position -1 means the holder is not currently bound to an adapter item, so the
                // click is dropped.
                if (((BaseViewHolder) this.viewHolder).getAdapterPosition() != -1) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) this.owner;
                    if (adapter == null) {
                        // A null owner throws a NullPointerException instead of being skipped
                        // quietly.
                        throw null;
                    }
                }
                return;
            case 1:
                // The position is read on each click, so it stays correct after items above it are
                // inserted or removed.
                int position = ((BaseViewHolder) this.viewHolder).getAdapterPosition();
                if (position != -1) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) this.owner;
                    if (adapter == null) {
                        throw null;
                    }
                    position += 0;
                    OnItemClickListener listener = adapter.getOnItemClickListener();
                    // If no item click listener has been set on the adapter, the click is ignored.
                    if (listener != null) {
                        listener.onItemClick(adapter, view, position);
                    }
                }
                return;
        }
        // Kinds other than 0 and 1 throw a NullPointerException.
        throw null;
    }

    public ItemClickListener(int kind, Object owner, Object viewHolder) {
        this.kind = kind;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }
}
