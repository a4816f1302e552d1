/*
 * Hosts a configured WebView inside a fragment reached by ARouter path. Once the activity exists,
 * onActivityCreated reads a stored request payload and copies its url, title, interrupt key and
 * client choice. It then sets up the view's settings and clients and loads the url. The
 * activity-scoped WebViewController is shared with the clients and keeps the current url in
 * urlState, which the reload button reads back. A back callback registered in
 * onFirstActivityCreated walks web history first and finishes the activity when none is left;
 * onDestroyView stops and destroys the view.
 */
package com.tz.gg.pipe.web;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.result.state.Outcome;
import com.basic.core.app.arch.store.BaseHelper;
import app.init.lifecycle.BaseBindingFragment;
import app.init.lifecycle.BaseStatefulActivity;
import com.core.common.base.log.impl.AppLogger;
import com.pipe.sense.ext.databinding.PiLayoutWebBinding;
import app.webview.bridge.BaseWebViewClient;
import com.pipe.sense.ext.web.DownloadHandler;
import app.webview.bridge.WebChromeHandler;
import com.pipe.sense.ext.web.WebRequest;
import app.webview.bridge.WebViewCallback;
import app.webview.bridge.WebViewController;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/pipe/sense/web")
public final class WebFragment extends BaseBindingFragment {
    public String                 url          = "";
    public String                 title        = "";
    /**
     * Key used to look up interrupt state; a null or empty key from the payload is reset to this
     * value.
     */
    public String                 interruptKey = "lock";
    /**
     * True selects DeepLinkWebViewClient, false selects CallbackWebViewClient.
     */
    public boolean                useAltClient;
    /**
     * Stays null when the routed service is absent or of another type, and its one use checks for
     * null.
     */
    public WebViewInterruptServer interruptServer;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        PiLayoutWebBinding binding = PiLayoutWebBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the shared helper is created on first use
        if (BaseHelper.instance == null) {
            BaseHelper.instance = new BaseHelper(null);
        }
        // Reads the request payload stored under this key in the shared helper. WebToolBarFragment
        // reads the same key, so both fragments take their setup from one payload.
        WebRequest.Payload req = (WebRequest.Payload) ViewVisibilityUtils.readObject(BaseHelper.instance, "web.req2");
        // Without a payload the web view keeps its default settings and nothing is loaded.
        if (req == null)
            return;

        url          = req.url;
        title        = req.title;
        interruptKey = req.interruptKey;
        useAltClient = req.useAltClient;
        // Looks up the interrupt provider by route. navigation returns a plain Object, so the type
        // check below guards the cast.
        Object service = ARouter.getInstance().build("/pipeext/web/interrupt").navigation();
        if (service instanceof WebViewInterruptServer) {
            interruptServer = (WebViewInterruptServer) service;
        }

        ((PiLayoutWebBinding) getBinding()).setViewModel(getViewModel());
        // Has to follow the copy from the payload, because req.interruptKey may be null or empty.
        if (interruptKey == null || interruptKey.length() == 0) {
            interruptKey = "lock";
        }

        // Null when no provider is registered; the clients then receive null state and the link
        // callback below is skipped.
        WebViewCallback       interruptState = interruptServer != null ? interruptServer.getInterruptState(interruptKey) : null;
        WebViewController          viewModel      = getViewModel();
        WebView               webView        = ((PiLayoutWebBinding) getBinding()).webView;
        String                title          = this.title;
        boolean               altClient      = this.useAltClient;
        WebSettings settings = webView.getSettings();
        webView.getSettings().setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With caching off, the first load and every reload fetch from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The clients are inner classes of the view model, so they are bound to the same
        // activity-scoped controller the fragment uses.
        webView.setWebViewClient(altClient ? viewModel.new DeepLinkWebViewClient(interruptState) : viewModel.new CallbackWebViewClient(interruptState));
        webView.setDownloadListener(new DownloadHandler());
        webView.setWebChromeClient(new WebChromeHandler(viewModel, null, webView));
        if (interruptState != null) {
            // Runs before the loadUrl call at the end, so the interrupt state receives the
            // activity and the web view before the first page is requested.
            interruptState.onLinkRequested(requireActivity(), requireActivity(), ((PiLayoutWebBinding) getBinding()).webView);
        }
        // Publishes the starting url as a success outcome; the reload button later loads whatever
        // urlState holds at click time.
        getViewModel().urlState.setValue(new Outcome.Success<>(url));
        ((PiLayoutWebBinding) getBinding()).reloadButton.setOnClickListener(v -> {
            WebViewController currentViewModel = getViewModel();
            WebView currentWebView = ((PiLayoutWebBinding) getBinding()).webView;
            // getWebViewClient is available only from API 26, so older devices reload without
            // resetting the client's error flag.
            if (Build.VERSION.SDK_INT >= 26) {
                WebViewClient client = currentWebView.getWebViewClient();
                // Clearing errorFlag to 0 before loadUrl lets the client treat the reload as a
                // fresh attempt rather than carrying over an earlier error.
                if (client instanceof BaseWebViewClient) {
                    ((BaseWebViewClient) client).errorFlag = 0;
                }
            }
            Outcome outcome = currentViewModel.urlState.getValue();
            // The outcome's value is cast to String because urlState holds the url published
            // above.
            currentWebView.loadUrl(outcome != null ? (String) outcome.value : null);
        });
        ((PiLayoutWebBinding) getBinding()).webView.loadUrl(url);
    }

    /**
     * Registered with this fragment as lifecycle owner, so the dispatcher only calls it while the
     * fragment is started and drops it when the fragment is destroyed.
     */
    @Override
    public void onFirstActivityCreated(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onViewDestroyed() {

    }

    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            WebView webView = ((PiLayoutWebBinding) getBinding()).webView;
            // Going back inside the WebView takes priority over leaving the screen.
            boolean wentBack = webView != null && webView.canGoBack();
            if (wentBack) {
                webView.goBack();
            } else {
                // no web history left, so the hosting activity is closed
                setEnabled(false);
                // Disabling first means later back presses go to other callbacks or the default
                // handler instead of returning here.
                AppLogger.log("web is root url back stack. so back activity");
                FragmentActivity maybeBase = getActivity();
                // Finishing goes through the activity's lifecycle scope, so only a
                // BaseStatefulActivity host is finished by this branch.
                if (maybeBase instanceof BaseStatefulActivity) {
                    BaseStatefulActivity context = (BaseStatefulActivity) maybeBase;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new FinishActivityCoroutine(context, null));
                }
            }
        }
    };
    /**
     * Built on the first getViewModel call. It is keyed to the activity's ViewModelStore with a
     * no-argument factory, so every fragment in that activity gets the same WebViewController.
     */
    public final Lazy<WebViewController> viewModelLazy = LazyKt.lazy(new Function0<WebViewController>() {
        @Override
        public final WebViewController invoke() {
            ViewModelStoreOwner owner = WebFragment.this.requireActivity();
            return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(WebViewController.class);
        }
    });

    public final WebViewController getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops loading and destroys the WebView after the view is torn down, and ignores any
        // exception these two calls throw.
        try {
            ((PiLayoutWebBinding) this.getBinding()).webView.stopLoading();
            ((PiLayoutWebBinding) this.getBinding()).webView.destroy();
        } catch (Exception e) {
        }

    }
}
