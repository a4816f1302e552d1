/*
 * Abstract binding base that keeps a final reference to the AdContainerFrameLayout a subclass
 * locates, so callers reach that view through adContainer without looking it up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

public abstract class AdContainerBinding
  extends ViewDataBinding
{
  public final AdContainerFrameLayout adContainer;
  
  public AdContainerBinding(Object paramObject, View paramView, int paramInt, AdContainerFrameLayout paramAdContainerFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.adContainer = paramAdContainerFrameLayout;
  }
}
