package networkcheck.scan;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o00oo0o0.O000000O.o0oo000O;
import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOOo00O_2;
import o00oo0o0.O000000O.oOooOO_2;
import o00oo0o0.O000000O.oo0OOOoo;

import app.boot.EventDispatcher;
import app.common.text.util.StringUtils;
import app.core.ui.ext.ViewClickBinder;
import app.ui.base.binding.BaseViewModel;
import app.ui.toast.ToastUtil;
import app.scenes.common.result.ApiResponse;
import app.scenes.common.result.ResultCallback;
import app.scenes.ui.R;
import app.ui.databinding.LottieListBindingBase;
import app.scenes.ui.feature.BaseBindingFragment;
import scenes.ui.animation.ScenesViewModel;
import app.scenes.ui.wifi.info.ConnectedWifiInfo;
import app.widget.adapter.NetworkCheckAdapter;

/**
 * Hosts the Wi-Fi device scan screen. The device list and scene animation come from separate
 * activity-scoped view models, so they outlive this fragment's view.
 */
public final class NetworkCheckFragment extends BaseBindingFragment {

    public ResultCallback<Boolean> onBackConsumer;
    /**
     * Both delegates build their value on first access and keep it for this fragment instance.
     */
    public final Lazy viewModelDelegate;
    public final Lazy adapterDelegate;

    public NetworkCheckFragment() {
        // Looks up the activity-scoped NetworkCheckViewModel the way ViewModelProvider#get does
        final class NetworkCheckViewModelLazy extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on the first getViewModel() call, which must happen while the fragment is
                // attached, because requireActivity() throws otherwise.
                oo0OOOoo activity = NetworkCheckFragment.this.requireActivity();
                NetworkCheckViewModelFactory factory = new NetworkCheckViewModelFactory();
                oOOo00O_2 viewModelStore = activity.getViewModelStore();
                String canonicalName = NetworkCheckViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<NetworkCheckViewModel> modelClass = NetworkCheckViewModel.class;
                // Using the same key string as ViewModelProvider's default key lets any other
                // lookup of this class on the same activity share the instance.
                String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                oOooOO_2 viewModel = viewModelStore.o0oOoO0o.get(key);
                // A stored instance of the right type is reused rather than rebuilt, so scan state
                // survives view recreation.
                if (modelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                        ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(viewModel);
                    }
                } else {
                    viewModel = (Object) factory instanceof oO00OO0O_2.ooO00
                            ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, NetworkCheckViewModel.class)
                            : factory.o0oOoO0o(NetworkCheckViewModel.class);
                    // Any entry of another type under this key is replaced, and O00O000() is
                    // called on it before it is dropped.
                    oOooOO_2 previous = viewModelStore.o0oOoO0o.put(key, viewModel);
                    if (previous != null) {
                        previous.O00O000();
                    }
                }
                return (NetworkCheckViewModel) viewModel;
            }

            public NetworkCheckViewModelLazy() {
                super(0);
            }
        }
        viewModelDelegate = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(new NetworkCheckViewModelLazy());
        adapterDelegate = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(NetworkCheckViewModelInitializer.INSTANCE);
    }

    @Override
    public void onStartCheck(ResultCallback<Boolean> callback) {
        // Nothing further happens until the scenes source delivers a value. Observation stops with
        // the view's lifecycle.
        getViewModel().scenes.o00oo0OO(getViewLifecycleOwner(), new o0oo000O() {
            @Override
            public void O00O000(Object o) {
                ApiResponse response = (ApiResponse) o;
                ConnectedWifiInfo wifiInfo = (ConnectedWifiInfo) response.data;
                // A null Wi-Fi info means there is no usable connection. The caller gets FALSE and
                // no scan starts.
                if (wifiInfo != null) {
                    showConnectedWifi(NetworkCheckFragment.this, wifiInfo);
                    NetworkCheckFragment fragment = NetworkCheckFragment.this;
                    ((ScenesViewModel) fragment.getSceneViewModel()).loopLottie(
                            ((LottieListBindingBase) fragment.getBinding()).lottieView, callback);
                    NetworkCheckViewModel vm = fragment.getViewModel();
                    // Scan failures are routed to this handler together with the caller's
                    // callback.
                    AdLoadError catchError = new AdLoadError(fragment, callback);
                    ViewClickBinder.launch(vm, new ScanWifiDeviceCoroutine(vm, catchError, null));
                } else {
                    String message = response.message;
                    ToastUtil.show(message);
                    callback.accept(Boolean.FALSE);
                }
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // onBackConsumer may be unset. Loading changes are then ignored.
        ResultCallback<Boolean> consumer = this.onBackConsumer;
        if (consumer != null)
            consumer.accept(loading);
    }

    @Override
    public void observeRefresh(ResultCallback<Boolean> consumer) {
        ((ScenesViewModel) getSceneViewModel()).startLottie(
                ((LottieListBindingBase) getBinding()).lottieView, consumer);
    }

    @Override
    public void observeComplete(ResultCallback<Boolean> consumer) {
        ((ScenesViewModel) getSceneViewModel()).finishLottie(
                ((LottieListBindingBase) getBinding()).lottieView, consumer);
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        // Each new device list replaces the shown list wholesale.
        getViewModel().deviceList.o00oo0OO(getViewLifecycleOwner(), new o0oo000O() {
            @Override
            public void O00O000(Object o) {
                List adapterData = (List) o;
                showDevices(NetworkCheckFragment.this, adapterData);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_network_check;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Same lookup as ViewModelProvider#get with the default key, scoped to the activity
        oo0OOOoo activity = requireActivity();
        NetworkCheckViewModelFactory factory = new NetworkCheckViewModelFactory();
        oOOo00O_2 viewModelStore = activity.getViewModelStore();
        // A null canonical name (local or anonymous class) cannot form a store key, so it fails
        // early.
        String canonicalName = ScenesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ScenesViewModel> modelClass = ScenesViewModel.class;
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        oOooOO_2 viewModel = viewModelStore.o0oOoO0o.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof oO00OO0O_2.ooO00
                    ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, ScenesViewModel.class)
                    : factory.o0oOoO0o(ScenesViewModel.class);
            oOooOO_2 previous = viewModelStore.o0oOoO0o.put(key, viewModel);
            if (previous != null) {
                previous.O00O000();
            }
        }
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void onSceneEnd() {
        super.onSceneEnd();
    }

    @Override
    public void onPrepare() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final NetworkCheckAdapter getAdapter() {
        return (NetworkCheckAdapter) this.adapterDelegate.getValue();
    }

    public final NetworkCheckViewModel getViewModel() {
        return (NetworkCheckViewModel) this.viewModelDelegate.getValue();
    }

    public static final ScenesViewModel sceneViewModelOf(NetworkCheckFragment fragment) {
        return (ScenesViewModel) fragment.getSceneViewModel();
    }

    @Override
    public void initData() {
        // Uses the view binding, so it only works between view creation and view destruction.
        View headerBarView = ((LottieListBindingBase) getBinding()).headerBinding.headerLayout;
        headerBarView.setBackgroundResource(android.R.color.transparent);

        Toolbar toolbar = ((LottieListBindingBase) getBinding()).headerBinding.toolbar;
        toolbar.setTitle(((ScenesViewModel) getSceneViewModel()).getSceneInfo().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back click is logged before the finish request so the event is recorded even
                // if the screen closes at once.
                EventDispatcher.instance.onEvent("safetycheck_back_click");
                sceneViewModelOf(NetworkCheckFragment.this).finishEvent.ooO0O0OO(Boolean.TRUE);
            }
        });

        RecyclerView recyclerView = ((LottieListBindingBase) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    public static final void showDevices(NetworkCheckFragment fragment, List adapterData) {
        RecyclerView recyclerView = ((LottieListBindingBase) fragment.getBinding()).recyclerView;
        // The adapter is attached on the first delivered list, not in initData.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = ((LottieListBindingBase) fragment.getBinding()).recyclerView;
            recyclerView2.setAdapter(fragment.getAdapter());
        }

        int adapterDataSize = adapterData.size();
        // With 3 devices the text is "发现3台设备", and the count starts at index 2.
        String s = StringUtils.concat("发现", adapterDataSize, "台设备");
        TextView countTv = ((LottieListBindingBase) fragment.getBinding()).titleView;
        String[] strArray = new String[]{String.valueOf(adapterDataSize)};
        // This opaque colour is nonzero, so the highlight branch below always runs.
        int color = Color.parseColor("#FFFC00");
        String[] keys = Arrays.copyOf(strArray, 1);
        SpannableString ss = new SpannableString(s);
        // Highlights the device count inside the text
        if (color != 0) {
            for (String key : keys) {
                if (key != null) {
                    // Only the first occurrence of the count text is coloured. In the example
                    // above the span covers indices 2 to 3.
                    int start = oooO0ooO.O00.o00oo0OO.ooO00o0o(s, key, 0, false, 6);
                    if (start < 0) {
                        break;
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
                    // coloured.
                    StringUtils.setColorSpan(color, ss, start, start + key.length(), 33);
                    start += key.length();
                }
            }
        }

        countTv.setText(ss);
        fragment.getAdapter().setItems(adapterData);
        // A full rebind, since the list is replaced as a whole rather than diffed.
        fragment.getAdapter().notifyDataSetChanged();

        ((LottieListBindingBase) fragment.getBinding()).recyclerView.scrollToPosition(fragment.getAdapter().getItemCount() - 1);
    }

    /**
     * The SSID is shown as given, prefixed with "已连接:".
     */
    public static final void showConnectedWifi(NetworkCheckFragment fragment, ConnectedWifiInfo connectedWifiInfo) {
        TextView wifiNameView = ((LottieListBindingBase) fragment.getBinding()).subtitleView;
        wifiNameView.setText("已连接:" + connectedWifiInfo.ssid);
    }
}
