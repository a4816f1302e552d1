/*
 * Declares the views of the open_fragment_clean_after layout: an ad container, a close icon, the
 * content area, a scene image, two texts and the root. It also holds a SceneItem slot. Callers
 * obtain an instance through inflate, which lets the data binding library build the concrete
 * subclass, and a scene is then passed in through setScene.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.open.R;
import app.scenes.SceneItem;

public abstract class CleanAfterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cleanAfterAdLayout;

  @NonNull
  public final ImageView cleanAfterCloseIv;

  @NonNull
  public final ConstraintLayout cleanAfterContentLayout;

  @NonNull
  public final ImageView sceneImage;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final TextView cleanTitleTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing in this class writes this field; setScene is left to the concrete subclass.
   */
  public SceneItem mScene;

  /**
   * Only stores the views in the given order; they are resolved before this constructor is called.
   */
  public CleanAfterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cleanAfterAdLayout, ImageView cleanAfterCloseIv,
      ConstraintLayout cleanAfterContentLayout, ImageView sceneImage, TextView sceneTitle,
      TextView cleanTitleTv, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanAfterAdLayout = cleanAfterAdLayout;
    this.cleanAfterCloseIv = cleanAfterCloseIv;
    this.cleanAfterContentLayout = cleanAfterContentLayout;
    this.sceneImage = sceneImage;
    this.sceneTitle = sceneTitle;
    this.cleanTitleTv = cleanTitleTv;
    this.rootLayout = rootLayout;
  }

  public abstract void setScene(@Nullable SceneItem scene);

  @NonNull
  public static CleanAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on, so any binding adapters registered there also apply to
    // this layout.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CleanAfterFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.open_fragment_clean_after, root, attachToRoot, component);
  }
}
