/*
 * Base for layouts with a FrameLayout container and an optional included header binding; it only
 * stores both and links the header.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Null when the layout has no included header, and then no child binding is linked.
   */
  @Nullable
  public final HeaderViewModel header;

  public HeaderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeaderViewModel header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    if (header != null) {
      // the included header binding points back to this containing binding
      setContainedBinding(header);
    }
  }
}
