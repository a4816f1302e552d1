/*
 * Publishes page-load progress into WebViewController and handles file chooser requests. Below 100
 * progress is stored as Loading(progress); at 100 it becomes Success(100) and the extra script is
 * evaluated. onShowFileChooser keeps WebView's callback on the controller and opens a system
 * chooser for images, started with the controller's request code so the activity result can be
 * matched to it.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import app.common.util.text.StringUtils;

import kotlin.text.StringsKt;

public final class WebChromeHandler extends WebChromeClient {

    public final String script;
    public final WebViewController controller;
    public final WebView webView;

    public WebChromeHandler(WebViewController controller, String script, WebView webView) {
        this.controller = controller;
        this.script = script;
        this.webView = webView;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            this.controller.progressState.set(new Outcome.Success<Integer>(100));
            // Inject the extra script once the page is fully loaded
            if (this.script != null && this.script.length() != 0) {
                // The case-sensitive check adds the prefix when it is missing: "alert(1)" becomes
                // "javascript:alert(1)", while "javascript:run()" is passed unchanged.
                this.webView.evaluateJavascript(!StringsKt.startsWith(this.script, "javascript", false)
                        ? StringUtils.concat("javascript:", this.script) : this.script,
                        new ScriptInjectCallback<>(this.controller));
            }
        } else {
            this.controller.progressState.set(new Outcome.Loading<Integer>(newProgress));
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Stored before launching so the chosen URIs can later be delivered to WebView through the
        // controller.
        this.controller.fileChooserCallback = filePathCallback;
        Context context = webView.getContext();
        Activity activity = ViewVisibilityUtils.findActivity(context);

        WebViewController controller = this.controller;
        if (activity == null) {
            throw null;
        } else {
            Intent i = new Intent("android.intent.action.GET_CONTENT");
            i.addCategory("android.intent.category.OPENABLE");
            i.setType("image/*");

            try {
                Intent chooser = Intent.createChooser(i, "Choose");
                activity.startActivityForResult(chooser, controller.fileChooserRequestCode);
            } catch (Exception e) {
                // When no chooser can start, a toast is shown, the stored callback is dropped and
                // WebView receives null, which ends this request.
                Toast.makeText(AppComponentHolder.getContext(), "未找到国片选择器", Toast.LENGTH_SHORT).show();
                controller.fileChooserCallback = null;
                filePathCallback.onReceiveValue(null);
            }

            // Returning true tells WebView this client takes over the request and will answer
            // filePathCallback.
            return true;
        }
    }
}
