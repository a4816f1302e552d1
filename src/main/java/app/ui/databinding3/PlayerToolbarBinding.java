/*
 * Binds a ConstraintLayout-rooted player screen made of an inset view, a toolbar, an ExoPlayer
 * PlayerView and a FrameLayout, with no bound variables. The views arrive as one mapBindings
 * array, which the private constructor splits into the parent's fields. It then tags the root and
 * requests a first rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.R;

public class PlayerToolbarBinding extends VideoPlayerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_inset,1);
        VIEW_IDS.put(R.id.top_bar,2);
        VIEW_IDS.put(R.id.playerView,3);
        VIEW_IDS.put(R.id.mrhtq_adLayout,4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public PlayerToolbarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 5 slots: slot 0 for the root plus one for each VIEW_IDS entry, and those ids
        // map to slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,5, null, VIEW_IDS));
    }

    private PlayerToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent expects the FrameLayout first, so the slots are passed in reverse order: 4,
        // 3, 2, 1.
        super(bindingComponent, view,0, (FrameLayout) bindings[4], (PlayerView) bindings[3], (Toolbar) bindings[2], (AutoInsetView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Posts a rebind so that executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, @Nullable Object value, int bindingId) {
        return false;
    }

}
