/*
 * Binds a layout with a ConstraintLayout root and ten id-tagged views: mapBindings places the
 * views in slots 1 to 10, the private constructor casts them and hands them to HomeContentBinding,
 * and slot 0 becomes rootLayout. The layout binds no variables or observable fields, so dirtyFlags
 * is the only state; invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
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

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class HomeBinding
  extends HomeContentBinding
{
  /**
   * Each id gets a distinct slot from 1 to 10, and the array size passed to mapBindings is 11 so
   * that the highest slot fits; adding a view means adding an entry here and raising that size.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.top_inset, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.title_iv, 3);
    viewIdMap.put(R.id.toolbar_setting, 4);
    viewIdMap.put(R.id.new_top_layout, 5);
    viewIdMap.put(R.id.new_top_layout_iv, 6);
    viewIdMap.put(R.id.pullCoverLayout, 7);
    viewIdMap.put(R.id.refreshing, 8);
    viewIdMap.put(R.id.recycleView, 9);
    viewIdMap.put(R.id.calendar_news, 10);
  }
  
  public HomeBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 11, null, viewIdMap));
  }
  
  private HomeBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments follow HomeContentBinding's parameter order, not slot order: for example,
    // calendarNews takes slot 10, recycleView slot 9, refreshing slot 8 and topInset slot 1, so
    // each cast must match the view type behind that id.
    super(paramBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[10], (ConstraintLayout)paramArrayOfObject[5], (ImageView)paramArrayOfObject[6], (PullCoverLayout)paramArrayOfObject[7], (CSRecyclerView)paramArrayOfObject[9], (SwipeLayout)paramArrayOfObject[8], (TextScaleTextView)paramArrayOfObject[3], (Toolbar)paramArrayOfObject[2], (ImageView)paramArrayOfObject[4], (AutoInsetView)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    // Clears the root's tag once mapping is done, so the view tag no longer holds the layout's
    // binding marker.
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key, so it can be looked up
    // from the view later.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
