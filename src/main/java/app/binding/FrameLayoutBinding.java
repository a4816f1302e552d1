/*
 * Abstract binding base that keeps the FrameLayout a subclass locates in the final frameLayout
 * field and adds no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  
  public FrameLayoutBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.frameLayout = paramFrameLayout;
  }
}
