/*
 * Abstract binding base that holds a tab bar, a divider frame and a view pager supplied by the
 * subclass constructor, so callers can reach them without looking the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final FrameLayout divider;

    public final ViewPager viewPager;

    public MainBinding(Object component, View root, int localFieldCount, TabLayout tabLayout, FrameLayout divider, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
