/*
 * Binds a layout with a ConstraintLayout root and a FrameLayout found by R.id.web_layout, passing
 * that FrameLayout to FrameLayoutBinding and keeping the root as rootLayout. No variables or
 * observables are bound, so the overrides only set, clear or test dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class WebLayoutBinding
  extends FrameLayoutBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.web_layout, 1);
  }
  
  public WebLayoutBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    // Asks for 2 slots: slot 0 receives the root and slot 1 the view that viewIdMap maps to 1; the
    // cast in the private constructor fails if that view is not a FrameLayout.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 2, null, viewIdMap));
  }
  
  private WebLayoutBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[1]);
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
    // False tells the framework that no rebind is needed, since no observable is registered.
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
