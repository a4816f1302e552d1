package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import calendar.app.main.ResourceIds;

import o00oo0o0.o0OOO0oO.o00oo0OO;
import o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o;

public class YellowTimeLayoutBinding
  extends YellowTimeBinding
{
  /**
   * Id-to-slot table for five views. Slot 0 stays reserved for the root, which gives 6 slots in
   * mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(ResourceIds.yellow_time_tv, 1);
    viewIdMap.put(ResourceIds.yellow_logo, 2);
    viewIdMap.put(ResourceIds.item_yellow_time2, 3);
    viewIdMap.put(ResourceIds.grid_yi, 4);
    viewIdMap.put(ResourceIds.grid_ji, 5);
  }
  
  public YellowTimeLayoutBinding(o00oo0OO paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 6, null, viewIdMap));
  }
  
  private YellowTimeLayoutBinding(o00oo0OO paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments run from slot 5 down to slot 1 because the parent constructor lists gridJi first
    // and yellowTimeText last. A swapped index hands the wrong view to a field, or throws
    // ClassCastException when the types differ.
    super(paramBindingComponent, paramView, 0, (TextScaleTextView)paramArrayOfObject[5], (TextScaleTextView)paramArrayOfObject[4], (TextScaleTextView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[2], (TextScaleTextView)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    paramView.setTag(o0oOoO0o.dataBinding, this);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true right after
    // construction.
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
