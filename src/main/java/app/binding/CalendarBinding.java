/*
 * Binds a layout with a ConstraintLayout root and one CSCalendarView found by its id: the public
 * constructor maps both views, and the private one splits the array between CalendarViewBinding
 * and rootLayout. The layout binds no variables or observable fields, so a rebind only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tool.calendar.ui.view.CSCalendarView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class CalendarBinding
  extends CalendarViewBinding
{
  /**
   * Maps R.id.calendarView to slot 1 of the array mapBindings returns; slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * The initial -1 is overwritten with 1 by invalidateAll in the constructor; 0 means no rebind is
   * pending.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.calendarView, 1);
  }
  
  public CalendarBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 2, null, viewIdMap));
  }
  
  private CalendarBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, 0, (CSCalendarView)paramArrayOfObject[1]);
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
    // No observable fields exist, so no change ever triggers a rebind.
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
