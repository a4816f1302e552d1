/*
 * Shows a named ad full-screen in a transparent, undimmed, immersive dialog and reports the
 * outcome through a callback. The Companion factories put the ad name and wait flag in the
 * arguments, and set the callback, outside-cancel and loading flags directly as fields.
 * onViewCreated reads the arguments back and checks them. It then asks AdManager to show the ad
 * into binding.adLayout, with a DismissConsumer relaying each result back to this fragment.
 * createBinding has to run before onViewCreated, because the show call uses binding; onDismiss
 * sends a final ERROR result to any callback that is still set.
 */
package app.ad.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.base.common.ui.dialog.BaseDialogFragment;
import app.core.main.R;
import app.core.main.databinding.OpenDialogAdBinding;
import app.process.AppLogger;
import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.common.model.ResultCallback;
import app.core.stats.scenario.ScenarioMapping;

public final class AdDialogFragment extends BaseDialogFragment {

    /**
     * The single holder of the factory methods; its constructor is private, so this is the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Filled from the "ad_name" argument in onViewCreated; if it stays empty, the dialog closes
     * without showing anything.
     */
    public String adName = "";
    /**
     * DismissConsumer forwards every show result here and clears it after the final statuses;
     * onDismiss reports once more to whatever is still set.
     */
    public ResultCallback<AdResult<AdLoadError>> resultConsumer;
    public boolean outsideCancel;
    /**
     * When false, the ad must already be cached, otherwise onViewCreated starts a preload and
     * closes the dialog.
     */
    public boolean waitLoad = true;
    /**
     * Set by DismissConsumer on status ordinal 3; it turns the dismiss result's third argument
     * from "1" into "2".
     */
    public boolean retryEnabled;
    /**
     * Read only in createBinding, so it must be set before the view is inflated, as createFragment
     * does.
     */
    public boolean showLoading;
    public OpenDialogAdBinding binding;

    @NonNull
    @Override
    public Drawable createBackground() {
        Drawable drawable = getResources().getDrawable(android.R.color.transparent, null);
        return drawable;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // Hides the status and navigation bars; sticky immersive lets a swipe show them
                // briefly without leaving full-screen mode.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                // layoutInDisplayCutoutMode exists only from API 28; short-edges lets the ad draw
                // into the cutout area.
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(lp);
                }
            }
        }

        // Becomes true only for a non-empty name that, when waitLoad is false, also has a cached
        // ad.
        boolean isValidParam = false;
        Bundle bundle = getArguments();
        if (bundle == null) {
            AppLogger.INSTANCE.info("AdD", "onViewCreated error: bundle is null");
        } else {
            String name = bundle.getString("ad_name", "");
            this.adName = name;
            // A missing key defaults to true, which matches the field's default.
            boolean bundleIsWaitLoad = bundle.getBoolean("is_wait_load", true);
            this.waitLoad = bundleIsWaitLoad;
            AppLogger.INSTANCE.info("AdD", "onViewCreated: mAdName:" + adName + " mWaitLoad:" + waitLoad);
            boolean isEmptyAdName = TextUtils.isEmpty(this.adName);
            if (isEmptyAdName) {
                AppLogger.INSTANCE.info("AdD", "onViewCreated error: mAdName is null");
            } else {
                isValidParam = true;
                // Without waiting, showing proceeds only from the cache; a preload is started so
                // that a later attempt can find one.
                if (!this.waitLoad) {
                    AdManager adCacheManager = AdManager.Companion.getInstance();
                    String adName = this.adName;
                    boolean hasCache = adCacheManager.hasCache(adName);
                    if (!hasCache) {
                        AppLogger.INSTANCE.info("AdD", "onViewCreated error: mWaitLoad is false and no cache ad");
                        AdManager.Companion.getInstance().preload(this.adName);
                        isValidParam = false;
                    }
                }
            }
        }

        if (isValidParam) {
            AdManager adCacheManager = AdManager.Companion.getInstance();
            String adName = this.adName;

            // binding was set in createBinding, which runs before this method.
            AdContainer adLayout = new AdContainer(binding.adLayout);
            ScenarioMapping scenarioMapping = new ScenarioMapping();
            // Routes each show result back into this fragment, which holds its consumer, flags and
            // binding.
            ResultCallback<AdResult<AdLoadError>> resultConsumer = new DismissConsumer<>(this);

            adCacheManager.show(adName, adLayout, this, scenarioMapping, resultConsumer);
        } else {
            // Every invalid case ends here, with result code -2; onDismiss still sends an ERROR
            // result if resultConsumer is set.
            setResultCode(-2);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getTheme() {
        return R.style.OpenThemeDialog_Full;
    }

    @Override
    public void onPreShow() {

    }

    @NonNull
    @Override
    public ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        OpenDialogAdBinding binding = OpenDialogAdBinding.inflate(inflater, container, false);
        this.binding = binding;

        // showLoading is taken as it stands at inflation time; changing it later has no effect on
        // the view.
        if (showLoading) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
        }

        return binding;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // A zero dim keeps what lies behind the transparent dialog from being darkened.
            window.setDimAmount(0.f);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ResultCallback<AdResult<AdLoadError>> resultConsumer = this.resultConsumer;
        if (resultConsumer != null) {
            // "2" once DismissConsumer has enabled retry after an ordinal 3 status, otherwise "1".
            String repeatShow = retryEnabled ? "2" : "1";
            AdResult<AdLoadError> dismissStatus = new AdResult<>(new AdLoadError(adName), AdLoadStatus.ERROR, repeatShow);
            resultConsumer.accept(dismissStatus);
        }
        // Cleared so that a later dismiss cannot report to the same callback again.
        this.resultConsumer = null;
    }

    /**
     * Adapts a status-only callback by passing on result.status and dropping the error object and
     * the extra string.
     */
    public static final class AdStatusConsumer implements ResultCallback<AdResult<AdLoadError>> {
        public final ResultCallback<AdLoadStatus> consumer;

        public AdStatusConsumer(@NonNull ResultCallback<AdLoadStatus> statusConsumer) {
            this.consumer = statusConsumer;
        }

        @Override
        public void accept(AdResult<AdLoadError> result) {
            consumer.accept(result.status);
        }
    }

    /**
     * Factory options; only adName and waitLoad go into the arguments, while outsideCancel and
     * showLoading live only in fields.
     */
    public static final class Config {
        public final String adName;
        public final boolean waitLoad;
        public final boolean outsideCancel;
        public final boolean showLoading;

        public Config(@NonNull String adName, boolean waitLoad, boolean outsideCancel, boolean showLoading) {
            this.adName = adName;
            this.waitLoad = waitLoad;
            this.outsideCancel = outsideCancel;
            this.showLoading = showLoading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Config)) {
                return false;
            }
            Config other = (Config) o;
            return Objects.equals(this.adName, other.adName) &&
                    this.waitLoad == other.waitLoad &&
                    this.outsideCancel == other.outsideCancel &&
                    this.showLoading == other.showLoading;
        }

        @Override
        public int hashCode() {
            // 31-based combination over all four fields, consistent with equals; a null adName
            // contributes 0.
            int result = this.adName != null ? this.adName.hashCode() : 0;
            result = 31 * result + (waitLoad ? 1 : 0);
            result = 31 * result + (outsideCancel ? 1 : 0);
            result = 31 * result + (showLoading ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Config(" +
                    "adName=" + adName +
                    ", waitLoad=" + waitLoad +
                    ", outsideCancel=" + outsideCancel +
                    ", showLoading=" + showLoading +
                    ')';
        }
    }

    /** Companion.createFragment, in the static form that Kotlin callers reach (they read Companion as the class). */
    @NonNull
    public static AdDialogFragment newInstance(@NonNull Config config, @NonNull ResultCallback<AdResult<AdLoadError>> consumer) {
        return Companion.createFragment(config, consumer);
    }

    /** Companion.newInstance(adName, consumer), in the static form that Kotlin callers reach. */
    @NonNull
    public static AdDialogFragment newInstance(@NonNull String adName, @NonNull ResultCallback<AdLoadStatus> consumer) {
        return Companion.newInstance(adName, consumer);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public AdDialogFragment createFragment(@NonNull Config config, @NonNull ResultCallback<AdResult<AdLoadError>> consumer) {
            AdDialogFragment fragment = new AdDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ad_name", config.adName);
            arguments.putBoolean("is_wait_load", config.waitLoad);
            fragment.setArguments(arguments);
            fragment.resultConsumer = consumer;
            fragment.outsideCancel = config.outsideCancel;
            fragment.showLoading = config.showLoading;
            return fragment;
        }

        @NonNull
        public AdDialogFragment newInstance(@NonNull String adName, boolean waitLoad, @NonNull ResultCallback<AdLoadStatus> consumer) {
            // showLoading follows waitLoad, so the loading layout appears only when waiting for a
            // load; outside cancel is always off.
            Config config = new Config(adName, waitLoad, false, waitLoad);
            ResultCallback<AdResult<AdLoadError>> statusConsumer = new AdStatusConsumer(consumer);
            return createFragment(config, statusConsumer);
        }

        // waitLoad defaults to true
        @NonNull
        public AdDialogFragment newInstance(@NonNull String adName, @NonNull ResultCallback<AdLoadStatus> consumer) {
            // Delegates with waitLoad set to true.
            return newInstance(adName, true, consumer);
        }
    }

}
