/*
 * A bottom-tab view that caches icon, label and badge state in fields and pushes them into a
 * data-bound layout. Setters called before the first attach only store values; onAttachedToWindow
 * inflates the layout, applies TabConfig styling and replays the cached state. After that,
 * setImageResource, setText and both setBadge overloads update the views directly.
 */
package app.tab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.tz.gg.kits.databinding.KitsItemTabBinding;
import app.tab.model.TabConfig;

import androidx.core.content.ContextCompat;

public final class TabView extends FrameLayout implements Badgeable {
    /**
     * Null until the first attach; every view-updating method checks it and otherwise only caches
     * its value.
     */
    public KitsItemTabBinding mBinding;
    /**
     * Cached state that onAttachedToWindow replays onto the layout.
     */
    public int mResId;
    public CharSequence mName = ("");
    public int mBadgeNumber;
    public boolean mBadgeShow;

    public TabView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // defStyleRes的第3位为1时defStyleAttr使用默认值0
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int layoutId = R.layout.kits_item_tab;
        // A later attach reuses the binding of the first, so the layout is inflated only once.
        ViewDataBinding inflate = mBinding != null ? mBinding : DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                layoutId, this, true);
        mBinding = (KitsItemTabBinding) inflate;
        //设置菜单文字大小
        if (TabConfig.textSize >= 0) {
            TextView date_fun_tv = mBinding.itemTabTv;
            date_fun_tv.setTextSize(TabConfig.textSize);
        }
        //设置菜单颜色
        if (TabConfig.bottomTextResId != 0) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), TabConfig.bottomTextResId);
            mBinding.itemTabTv.setTextColor(colorStateList);
        }
        //设置底部菜单样式
        Typeface tabTypeface;
        // Any tabStyle other than 1 or 2 falls back to Typeface.DEFAULT, e.g. 3 gives a normal
        // face.
        switch (TabConfig.tabStyle) {
            case 1:
                tabTypeface = Typeface.DEFAULT_BOLD;
                break;
            case 2:
                tabTypeface = Typeface.SANS_SERIF;
                break;
            case 0:
            default:
                tabTypeface = Typeface.DEFAULT;
                break;
        }
        mBinding.itemTabTv.setTypeface(tabTypeface);

        //设置显示图标
        ImageView date_fun_iv = mBinding.itemTabIv;
        date_fun_iv.setImageResource(mResId);
        //设置显示文字
        TextView date_fun_tv_1 = mBinding.itemTabTv;
        date_fun_tv_1.setText(mName);
        //设置选中状态
        ViewDataBinding viewDataBinding = mBinding;
        // Copies the frame's own selected state onto the inflated root so a state-based color list
        // can pick the selected color.
        viewDataBinding.getRoot().setSelected(isSelected());
        // The number badge goes first because it hides the marker view; the marker, if on, then
        // hides the count text, so a shown marker wins over a count.
        setBadge(mBadgeNumber);
        // The marker runs only when shown, so a marker left off keeps a stored count visible.
        if (mBadgeShow) {
            setBadge(mBadgeShow);
        }
    }

    /**
     * Stores the icon for the next attach and, if already inflated, updates it now.
     */
    public void setImageResource(int res) {
        mResId = res;
        if (mBinding == null) {
            return;
        }
        ImageView date_fun_iv = mBinding.itemTabIv;
        date_fun_iv.setImageResource(res);
    }

    public int getMBadgeNumber() {
        return mBadgeNumber;
    }

    public boolean getMBadgeShow() {
        return mBadgeShow;
    }

    public CharSequence getMName() {
        return mName;
    }

    public int getMResId() {
        return mResId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is kept after unbinding, so a later attach reuses it instead of inflating
        // again.
        mBinding.unbind();
    }

    @Override
    public void setBadge(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        if (mBinding == null) {
            return;
        }
        mBinding.itemTabBadgeView.setVisibility(View.GONE);
        if (badgeNumber > 0) {
            mBinding.itemTabBadgeTv.setVisibility(View.VISIBLE);
            mBinding.itemTabBadgeTv.setText(String.valueOf(badgeNumber));
        } else {
            mBinding.itemTabBadgeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBadge(boolean badgeShow) {
        mBadgeShow = badgeShow;
        if (mBinding == null) {
            return;
        }
        mBinding.itemTabBadgeTv.setVisibility(View.GONE);
        if (badgeShow) {
            mBinding.itemTabBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBinding.itemTabBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * These plain setters only store state without touching views; TabViewFactory uses them before
     * the view is attached.
     */
    public void setMBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
    }

    public void setMBadgeShow(boolean value) {
        mBadgeShow = value;
    }

    public void setMName(CharSequence value) {
        mName = value;
    }

    public void setMResId(int res) {
        mResId = res;
    }

    public void setText(CharSequence text) {
        mName = text;
        if (mBinding != null) {
            TextView date_fun_tv = mBinding.itemTabTv;
            date_fun_tv.setText(text);
        }
    }
}
