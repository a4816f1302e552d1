/*
 * Abstract binding base that keeps the RecyclerView a subclass locates in the final recyclerView
 * field, with no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  
  public RecyclerBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }
}
