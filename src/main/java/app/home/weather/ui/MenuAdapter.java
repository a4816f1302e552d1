/*
 * Creates a MenuItemViewHolder for each inflated menu row view. The layout id given to the
 * constructor goes straight to ItemAdapter.
 */
package app.home.weather.ui;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.ui.toast.list.binder.ItemAdapter;
import app.ui.toast.list.holder.ItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends ItemAdapter<MenuItem> {
    public MenuAdapter(int layout) {
        super(layout);
    }

    @NotNull
    @Override
    public ItemHolder<MenuItem> createHolder(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new MenuItemViewHolder(itemView);
    }
}
