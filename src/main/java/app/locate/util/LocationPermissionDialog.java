/*
 * Full-screen dialog fragment that reports the user's choice through a Boolean callback. Tapping
 * the title view sends false; tapping the message view sends true and dispatches a click event;
 * either tap then dismisses the dialog. The back key, outside touches and cancel are all disabled,
 * so these two taps are the only ways to close it. The binding is set in onCreateView, and onClick
 * relies on it being set.
 */
package app.locate.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.boot.EventDispatcher;
import app.ui.R;
import app.ui.databinding3.PermissionDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionDialog extends DialogFragment implements View.OnClickListener {
    public PermissionDialogBinding binding;
    public Function1<? super Boolean, Unit> callback;

    public LocationPermissionDialog(Function1<? super Boolean, Unit> btnActionCallback) {
        super();
        this.callback = btnActionCallback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, paired with the full-screen theme.
        setStyle(0, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Consuming the back key, together with the two lines above, keeps the dialog open until
        // one of the two views is tapped.
        dialog.setOnKeyListener(BackKeyListener.INSTANCE);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window's default background is replaced with a transparent one.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored in a field because onClick compares the clicked view against its
        // views.
        PermissionDialogBinding inflatedBinding = PermissionDialogBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflatedBinding;
        inflatedBinding.titleText.setOnClickListener(this);
        inflatedBinding = this.binding;
        inflatedBinding.messageText.setOnClickListener(this);
        // This event is dispatched each time the view is created.
        EventDispatcher.dispatch("Z_locate_req");
        inflatedBinding = this.binding;
        return inflatedBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (Intrinsics.areEqual(view, permissionDialogBinding.titleText)) {
            this.callback.invoke(Boolean.FALSE);
        } else {
            permissionDialogBinding = this.binding;
            if (Intrinsics.areEqual(view, permissionDialogBinding.messageText)) {
                this.callback.invoke(Boolean.TRUE);
                EventDispatcher.dispatch("Z_guide_location_open_click");
            } else {
                // Clicks on any other view do nothing, and the dialog stays open.
                return;
            }
        }
        // Dismissing while allowing state loss avoids an exception if the state has already been
        // saved.
        dismissAllowingStateLoss();
    }
}
