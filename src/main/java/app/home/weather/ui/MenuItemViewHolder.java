/*
 * Binds one MenuItem into a holder whose binding is a ScaleTextBinding: the item's description
 * goes to the subtitle view, its title to the title view and its icon resource to the icon view.
 */
package app.home.weather.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.databinding3.ScaleTextBinding;
import app.ui.toast.list.holder.BaseBindingHolder;

public final class MenuItemViewHolder extends BaseBindingHolder {

    @Override
    public void bindMenuItem(Object data) {
        // The cast runs before the null check, so a non-MenuItem argument fails with
        // ClassCastException, while null passes the cast and is then rejected by the check.
        MenuItem menuItem = (MenuItem) data;
        Intrinsics.checkNotNullParameter(menuItem, "data");
        TextView textView = ((ScaleTextBinding) mBinding).subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.menuDescTv");
        textView.setText(menuItem.desc);
        TextView textView2 = ((ScaleTextBinding) mBinding).titleView;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.menuTitleTv");
        textView2.setText(menuItem.title);
        ((ScaleTextBinding) mBinding).iconView.setImageResource(menuItem.iconId);
    }

    public MenuItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
