/*
 * Binds one about-screen row to an AboutFragment.AboutOptItem, showing a name text, a value text
 * and an icon, with a barrier found by its id. The public constructor has mapBindings fill a
 * five-slot array from the root, and the private constructor hands those slots up to
 * CardLayoutBinding. setAbout raises bit 0x1 and invalidateAll raises 0x2, and both then request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then writes
 * the texts and visibility from the item.
 */
package app.ui.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import app.open.R;

public class AboutContentBinding extends CardLayoutBinding {
  /**
   * content_end is found by its id and lands in slot 4, which the private constructor casts to
   * Barrier.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.content_end, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public AboutContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private AboutContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Barrier) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // The views were located through their tags, so the tags are cleared once each view is held in
    // a field.
    this.iconView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.valueText.setTag(null);
    this.nameText.setTag(null);
    // Storing this binding on the root lets a later lookup from that view return this object;
    // invalidateAll then queues the first full bind.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setAbout racing with this pass
    // raises a bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = dirtyFlags0;
        dirtyFlags0 = 0;
    }
    String value = null;
    boolean iconVisible = false;
    CharSequence name;
    boolean valueVisible;

    AboutFragment.AboutOptItem about = aboutItem;
    // Bit 0x1 comes from setAbout and bit 0x2 from invalidateAll. Either one (for example 0x2 right
    // after construction, or 0x3 after a later setAbout) rebinds all four views. With flags at 0,
    // no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        int type;
        // A null item gives type 0, so the icon and the value text are both hidden and both texts
        // are set to null.
        if (about != null) {
            name = about.name;
            type = about.type;
            value = about.value;
        } else {
            name = null;
            type = 0;
        }
        // type 1 shows the value text, type 2 shows the icon
        valueVisible = type == 1;
        if (type == 2) {
            iconVisible = true;
        }
    } else {
        name = null;
        valueVisible = false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        ViewVisibilityUtils.setVisible(this.iconView, iconVisible);
        TextViewBindingAdapter.setText(this.valueText, value);
        ViewVisibilityUtils.setVisible(this.valueText, valueVisible);
        TextViewBindingAdapter.setText(this.nameText, name);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags0 != 0) {
            return true;
        }
        else {
            return false;
        }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags0 = 0x2L;
    }
    requestRebind();
  }

  /**
   * No local fields are observed, since the count passed up is 0, so there is never a field change
   * to act on.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
    return false;
  }

  @Override
  public void setAbout(@Nullable AboutFragment.AboutOptItem About) {
    // The item is stored before the flag is raised, so the next executeBindings pass reads the new item.
    this.aboutItem = About;
    synchronized(this) {
        dirtyFlags0 |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  // dirty flag
  public long dirtyFlags0 = -1L;
}
