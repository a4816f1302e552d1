/*
 * Binds a SceneItem to the post-clean screen. setScene stores the scene and sets dirty bit 1,
 * invalidateAll sets bit 2, and each requests a rebind. executeBindings snapshots and clears the
 * bits under the lock and, when either is set, loads the scene's cover URL into the image view and
 * its title into the text view. It passes a drawable from the app resources to the image loader.
 */
package app.ui.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import app.ui.open.R;
import app.scenes.SceneItem;

public class CleanAfterBinding extends CleanAfterFragmentBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Dirty bits. The constructor's invalidateAll replaces the -1 start value with 2 before any
     * binding pass.
     */
    public long pendingFlags = -1L;

    public CleanAfterBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Seven slots: 0 to 2 are located by binding tags, and 3 to 6 through viewIdMap, in the
        // order the private constructor casts them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private CleanAfterBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (FrameLayout) objs[5], (ImageView) objs[6], (ConstraintLayout) objs[3], (ImageView) objs[1], (TextView) objs[2], (TextView) objs[4], (ConstraintLayout) objs[0]);
        this.sceneImage.setTag(null);
        this.sceneTitle.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0L;
        String imageUrl;
        synchronized (this) {
            _dirtyFlags = this.pendingFlags;
            // Clearing inside the lock lets a concurrent setScene re-mark bit 1 for the following
            // pass.
            this.pendingFlags = 0L;
        }

        SceneItem scene = this.mScene;
        String title = null;
        // bit 1: scene changed, bit 2: invalidate all
        long _dirtyFlags2 = _dirtyFlags & 3L;
        // imageUrl has no initializer, so every branch must assign it to satisfy definite
        // assignment before the call below.
        if (_dirtyFlags2 == 0L) {
            imageUrl = null;
        } else {
            if (scene != null) {
                imageUrl = scene.coverUrl;
                title = scene.title;
            } else {
                imageUrl = null;
            }
        }

        if (_dirtyFlags2 != 0L) {
            // Example: with a null scene, imageUrl and title stay null, but loadImage is still
            // called with the drawable resolved from the image view's context.
            ViewVisibilityUtils.loadImage(this.sceneImage, imageUrl, null, AppCompatResources.getDrawable(this.sceneImage.getContext(), R.drawable.open_icon_landing_turbo));
            TextViewBindingAdapter.setText(this.sceneTitle, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2; both bits lead to the same full rebind.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScene(SceneItem scene) {
        this.mScene = scene;
        synchronized (this) {
            // Marks the scene bit before notifying observers and scheduling the rebind, so the
            // scheduled pass sees it.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        // view id -> slot in the mapped bindings array
        viewIdMap = ((SparseIntArray) new SparseIntArray());
        viewIdMap.put(R.id.clean_after_content_layout, 3);
        viewIdMap.put(R.id.clean_title_tv, 4);
        viewIdMap.put(R.id.clean_after_ad_layout, 5);
        viewIdMap.put(R.id.clean_after_close_iv, 6);

    }
}
