/*
 * Binds a layout with a ConstraintLayout root and a RecyclerView found by R.id.recycleView: the
 * public constructor maps the two views, and the private one gives slot 1 to RecyclerBinding and
 * slot 0 to rootLayout. Since no variables or observables are bound, a rebind only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding
  extends RecyclerBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 and executeBindings sets it to
   * 0, so hasPendingBindings is true until the first rebind runs.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.recycleView, 1);
  }
  
  public RecyclerLayoutBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 2, null, viewIdMap));
  }
  
  private RecyclerLayoutBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[1]);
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
    // Called after the lock is released, so the monitor isn't held while the rebind is scheduled.
    requestRebind();
  }
}
