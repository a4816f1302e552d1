/*
 * Abstract binding base holding final references to ten views of one layout, including a Toolbar,
 * a PullCoverLayout, a SwipeLayout and a CSRecyclerView, which a subclass locates and passes to
 * the constructor; it adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class HomeContentBinding
  extends ViewDataBinding
{
  public final FrameLayout calendarNews;
  public final ConstraintLayout newTopLayout;
  public final ImageView newTopLayoutIcon;
  public final PullCoverLayout pullCoverLayout;
  public final CSRecyclerView recycleView;
  public final SwipeLayout refreshing;
  public final TextScaleTextView titleText;
  public final Toolbar toolbar;
  public final ImageView toolbarSetting;
  public final AutoInsetView topInset;
  
  /**
   * Parameters are assigned in the order the fields are declared, which is alphabetical by field
   * name and unrelated to any id slot order. For example, the first ImageView parameter becomes
   * newTopLayoutIcon and the second becomes toolbarSetting, so callers must not swap same-typed
   * arguments.
   */
  public HomeContentBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, PullCoverLayout paramPullCoverLayout, CSRecyclerView paramCSRecyclerView, SwipeLayout paramSwipeLayout, TextScaleTextView paramTextScaleTextView, Toolbar paramToolbar, ImageView paramImageView2, AutoInsetView paramAutoInsetView)
  {
    super(paramObject, paramView, paramInt);
    this.calendarNews = paramFrameLayout;
    this.newTopLayout = paramConstraintLayout;
    this.newTopLayoutIcon = paramImageView1;
    this.pullCoverLayout = paramPullCoverLayout;
    this.recycleView = paramCSRecyclerView;
    this.refreshing = paramSwipeLayout;
    this.titleText = paramTextScaleTextView;
    this.toolbar = paramToolbar;
    this.toolbarSetting = paramImageView2;
    this.topInset = paramAutoInsetView;
  }
}
