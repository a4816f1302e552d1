/*
 * Centered loading dialog with an optional message line. setMessage may be called before or after
 * the dialog is created. It always stores the text in message, but the text reaches messageView
 * only once onCreate has inflated the layout. At that point onCreate reapplies the stored text.
 */
package com.vellafen.baselib.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellafen.baselib.R;

public final class LoadingDialog extends Dialog {

    public String message;
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseLoadingDialog);
    }

    public final void setMessage(String message) {
        this.message = message;
        // Before onCreate, messageView is null, so the value is only kept for later.
        TextView messageView = this.messageView;
        if (messageView != null) {
            // Null or empty text leaves the old text in place and hides the view with GONE; any
            // other text is set and shown.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(this.message);
            }
            messageView.setVisibility(!TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            if (p != null) {
                p.width = WindowManager.LayoutParams.WRAP_CONTENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.gravity = Gravity.CENTER;
            }
        }
        View contentView = View.inflate(getContext(), R.layout.base_progress_loading, null);
        messageView = contentView.findViewById(R.id.loading_text_tv);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        setContentView(contentView, layoutParams);

        // Applies a message set before creation, or hides the view if none was set.
        setMessage(message);
    }
}
