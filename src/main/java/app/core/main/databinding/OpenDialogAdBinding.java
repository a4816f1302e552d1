package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.main.R;

/**
 * Binding with no variables for open_dialog_ad: the ad's container, the loading layer over it and
 * the area around them (divider).
 */
public class OpenDialogAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final View divider;

    protected OpenDialogAdBinding(View root) {
        super(null, root, 0);
        this.adLayout = root.findViewById(R.id.adLayout);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.divider = root.findViewById(R.id.divider);
    }

    @NonNull
    public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new OpenDialogAdBinding(inflater.inflate(R.layout.open_dialog_ad, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
