package com.base.lib.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.base.lib.core.dialog.BaseDialogFragment;

/**
 * Base of the plain information dialogs: the subclass makes its binding in onCreateBinding and may
 * give the window a background of its own.
 */
public abstract class RuleDialogBase extends BaseDialogFragment {

    public abstract ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return onCreateBinding(inflater, container);
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        Drawable background = getBackgroundDrawable();
        if (window != null && background != null) {
            window.setBackgroundDrawable(background);
        }
    }
}
