/*
 * Binds a layout with a ConstraintLayout root and six id-tagged views, each of which mapBindings
 * places in a fixed slot that the private constructor casts and passes to CalendarHeaderBinding.
 * No variables or observable fields are bound, so a rebind only clears dirtyFlags, and
 * hasPendingBindings reports whether that flag is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class CalendarHeaderLayoutBinding
  extends CalendarHeaderBinding
{
  /**
   * Slot numbers 1 to 6 index the array mapBindings returns; the constructor asks for 7 slots so
   * that index 6 fits and slot 0 is left for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.top_layout, 1);
    viewIdMap.put(R.id.time_iv, 2);
    viewIdMap.put(R.id.left_image, 3);
    viewIdMap.put(R.id.right_image, 4);
    viewIdMap.put(R.id.today_image, 5);
    viewIdMap.put(R.id.calendarView, 6);
  }
  
  public CalendarHeaderLayoutBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 7, null, viewIdMap));
  }
  
  private CalendarHeaderLayoutBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot order differs from parameter order: calendarView comes from slot 6, leftImage from 3,
    // rightImage from 4, timeImage from 2 (the time_iv view), todayImage from 5 and topLayout from
    // 1.
    super(paramBindingComponent, paramView, 0, (CalendarView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[4], (TextScaleTextView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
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
