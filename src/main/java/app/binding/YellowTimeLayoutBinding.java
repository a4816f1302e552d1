/*
 * Binds a layout with a ConstraintLayout root and five id-tagged views: mapBindings places them in
 * slots 1 to 5, the private constructor casts them and hands them to YellowTimeBinding, and slot 0
 * becomes rootLayout. Nothing else is bound, so dirtyFlags alone records whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class YellowTimeLayoutBinding
  extends YellowTimeBinding
{
  /**
   * Slots 1 to 5 index an array of 6 requested by the public constructor; raising a slot number
   * past 5 would need a larger size there.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.yellow_time_tv, 1);
    viewIdMap.put(R.id.yellow_logo, 2);
    viewIdMap.put(R.id.item_yellow_time2, 3);
    viewIdMap.put(R.id.grid_yi, 4);
    viewIdMap.put(R.id.grid_ji, 5);
  }
  
  public YellowTimeLayoutBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 6, null, viewIdMap));
  }
  
  private YellowTimeLayoutBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are passed in reverse: gridJi takes 5 (grid_ji), gridYi 4, itemYellowTime 3
    // (item_yellow_time2), yellowLogo 2 and yellowTimeText 1 (yellow_time_tv).
    super(paramBindingComponent, paramView, 0, (TextScaleTextView)paramArrayOfObject[5], (TextScaleTextView)paramArrayOfObject[4], (TextScaleTextView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[2], (TextScaleTextView)paramArrayOfObject[1]);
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
      // The whole rebind is clearing the flag.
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
