package app.base.lib.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A dialog whose content is a data-binding layout, sized and placed by its subclass, that reports
 * a result code when it closes: -1 for the positive action, -2 for close; 0 when none was set.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    public int resultCode;

    private final PublishSubject<Integer> result = PublishSubject.create();

    private ViewDataBinding binding;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void initData() {
    }

    public int getDialogWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The binding createBinding made for the current view.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * The window's background; null keeps the theme's.
     */
    public Drawable getBackground() {
        return null;
    }

    /**
     * Called once the dialog is attached to its host.
     */
    public void onAttachCallback() {
    }

    /**
     * Sets the result code that the dialog reports when it closes.
     */
    public void notifyResult(int code) {
        setResultCode(code);
    }

    /**
     * Called once the dialog has been dismissed.
     */
    public void onDismissed() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachCallback();
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    /**
     * Shows the dialog and gives its result code once it is dismissed.
     */
    public Observable<Integer> showForResult(FragmentManager manager, String tag) {
        show(manager, tag);
        return result.take(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getGravity());
            Drawable background = getBackground();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        result.onNext(resultCode);
        onDismissed();
    }
}
