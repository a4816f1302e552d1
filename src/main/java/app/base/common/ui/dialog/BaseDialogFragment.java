package app.base.common.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog whose content is a data-binding layout, sized, placed and backed as its subclass says,
 * with a result code (0 until set) for whoever opened it.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    public int resultCode;

    @NonNull
    public abstract ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    public Drawable createBackground() {
        return null;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    /**
     * Called right before the dialog is shown.
     */
    public void onPreShow() {
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            Drawable background = createBackground();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getDialogGravity());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        onPreShow();
        super.show(manager, tag);
    }
}
