/*
 * Binds a layout whose root view is itself the ad container: the constructor maps that single
 * view, passes it to AdContainerBinding and marks the binding dirty. Nothing is bound, so the
 * other methods only set or test dirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import androidx.databinding.DataBindingComponent;

public class AdBannerBinding
  extends AdContainerBinding
{
  public long dirtyFlags = -1L;
  
  public AdBannerBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    // One slot and no id map means slot 0 is the root, so the root must be an
    // AdContainerFrameLayout or the cast fails.
    super(paramBindingComponent, paramView, 0, (AdContainerFrameLayout)ViewDataBinding.mapBindings(paramBindingComponent, paramView, 1, null, null)[0]);
    this.adContainer.setTag(null);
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
