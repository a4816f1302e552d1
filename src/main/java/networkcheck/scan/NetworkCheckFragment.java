/*
 * Runs a network-check screen backed by two activity-scoped view models: NetworkCheckViewModel
 * supplies the connected Wi-Fi and the found devices, and ScenesViewModel plays Lottie animations
 * and closes the scene. When the scenes LiveData emits a connection, observeLoading shows its
 * SSID, loops the animation and starts the scan, passing the outcome to the given callback. Each
 * deviceList emission, observed from observeEvents, goes to showDevices, which updates the count
 * title and the list. initData sets up the toolbar and the RecyclerView's layout manager, while
 * the adapter is attached only when the first device list arrives.
 */
package networkcheck.scan;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.boot.EventDispatcher;
import app.common.util.text.StringUtils;
import kotlin.Unit;
import app.ui.base.binding.BaseViewModel;
import app.ui.toast.ToastUtil;
import app.weather.model.ApiResponse;
import app.core.common.model.ResultCallback;
import app.scenes.ui.R;
import app.ui.databinding.LottieListBindingBase;
import scenes.ui.animation.BaseBindingFragment;
import scenes.ui.animation.ViewModelProviderFactory;
import scenes.ui.animation.ScenesViewModel;
import app.network.manager.ConnectInfo;
import com.drakeet.multitype.MultiTypeAdapter;

public final class NetworkCheckFragment extends BaseBindingFragment<ViewDataBinding, BaseViewModel> {

    /**
     * Optional listener assigned from outside; setLoading forwards loading changes to it and does
     * nothing while it is null.
     */
    public ResultCallback<Boolean> onBackConsumer;
    /**
     * Resolved on the first getNetworkCheckViewModel call, which needs the fragment attached
     * because requireActivity throws otherwise; being scoped to the activity, the instance
     * outlives re-creation of this fragment's view.
     */
    public final Lazy viewModelDelegate;
    /**
     * Built once, on the first getAdapter call, by NetworkCheckViewModelInitializer, so the same
     * adapter keeps being filled across showDevices calls.
     */
    public final Lazy adapterDelegate;

    public NetworkCheckFragment() {
        // Looks up the activity-scoped NetworkCheckViewModel the way ViewModelProvider#get does
        final class NetworkCheckViewModelLazy extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                NetworkCheckViewModel viewModel = new ViewModelProvider(NetworkCheckFragment.this.requireActivity(),
                        new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
                return (NetworkCheckViewModel) viewModel;
            }

            public NetworkCheckViewModelLazy() {
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new NetworkCheckViewModelLazy());
        adapterDelegate = LazyKt.lazy(NetworkCheckViewModelInitializer.INSTANCE);
    }

    @Override
    public void observeLoading(ResultCallback<Boolean> callback) {
        // A non-null ConnectInfo means a connection exists, so the SSID is shown, the animation
        // loops and the scan starts; otherwise the response message is toasted and the callback
        // gets false, and no scan runs.
        getNetworkCheckViewModel().scenes.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                ApiResponse response = (ApiResponse) o;
                ConnectInfo wifiInfo = (ConnectInfo) response.data;
                if (wifiInfo != null) {
                    showConnectedWifi(NetworkCheckFragment.this, wifiInfo);
                    NetworkCheckFragment fragment = NetworkCheckFragment.this;
                    ((ScenesViewModel) fragment.getSceneViewModel()).playLottieLoop(
                            ((LottieListBindingBase) fragment.getBinding()).lottieView, callback);
                    NetworkCheckViewModel vm = fragment.getNetworkCheckViewModel();
                    // The Boolean scan result goes straight to the caller's callback; the Kotlin
                    // function type requires returning Unit.
                    vm.startScan(result -> {
                        callback.accept(result);
                        return Unit.INSTANCE;
                    });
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
    public void observeError(ResultCallback<Boolean> consumer) {
        ((ScenesViewModel) getSceneViewModel()).startSecondaryLottie(
                ((LottieListBindingBase) getBinding()).lottieView, consumer);
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        // Device lists reach the screen only through this observer, which is tied to the view
        // lifecycle, so updates stop once the view is destroyed.
        getNetworkCheckViewModel().deviceList.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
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
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(),
                new ViewModelProviderFactory()).get(ScenesViewModel.class);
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

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterDelegate.getValue();
    }

    public final NetworkCheckViewModel getNetworkCheckViewModel() {
        return (NetworkCheckViewModel) this.viewModelDelegate.getValue();
    }

    public static final ScenesViewModel sceneViewModelOf(NetworkCheckFragment fragment) {
        return (ScenesViewModel) fragment.getSceneViewModel();
    }

    @Override
    public void initData() {
        View headerBarView = ((LottieListBindingBase) getBinding()).headerBinding.headerLayout;
        headerBarView.setBackgroundResource(android.R.color.transparent);

        Toolbar toolbar = ((LottieListBindingBase) getBinding()).headerBinding.toolbar;
        toolbar.setTitle(((ScenesViewModel) getSceneViewModel()).getSceneInfo().title);
        // Back navigation logs the click event, then sets finishEvent on the scene view model to
        // true, which is how this screen asks to be closed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventDispatcher.instance.onEvent("safetycheck_back_click");
                sceneViewModelOf(NetworkCheckFragment.this).finishEvent.setValue(Boolean.TRUE);
            }
        });

        RecyclerView recyclerView = ((LottieListBindingBase) getBinding()).recyclerView;
        // Only the layout manager is set here; showDevices attaches the adapter later.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    public static final void showDevices(NetworkCheckFragment fragment, List adapterData) {
        RecyclerView recyclerView = ((LottieListBindingBase) fragment.getBinding()).recyclerView;
        // Attaching only while no adapter is set keeps repeated emissions from replacing the
        // RecyclerView's adapter.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = ((LottieListBindingBase) fragment.getBinding()).recyclerView;
            recyclerView2.setAdapter(fragment.getAdapter());
        }

        int adapterDataSize = adapterData.size();
        String s = StringUtils.concat("发现", adapterDataSize, "台设备");
        TextView countTv = ((LottieListBindingBase) fragment.getBinding()).titleView;
        String[] strArray = new String[]{String.valueOf(adapterDataSize)};
        int color = Color.parseColor("#FFFC00");
        String[] keys = Arrays.copyOf(strArray, 1);
        SpannableString ss = new SpannableString(s);
        // Highlights the device count inside the text
        if (color != 0) {
            for (String key : keys) {
                if (key != null) {
                    // Case-sensitive search that finds only the first occurrence; for example, if
                    // the text is 发现3台设备, the key "3" starts at index 2 and the span covers 2 to
                    // 3. A key that is not found ends the loop.
                    int start = StringsKt.indexOf(s, key, 0, false);
                    if (start < 0) {
                        break;
                    }
                    StringUtils.setColorSpan(color, ss, start, start + key.length(), 33);
                    start += key.length();
                }
            }
        }

        countTv.setText(ss);
        // notifyDataSetChanged rebinds every row, and the list then scrolls to its last item so
        // the latest device is visible.
        fragment.getAdapter().setItems(adapterData);
        fragment.getAdapter().notifyDataSetChanged();

        ((LottieListBindingBase) fragment.getBinding()).recyclerView.scrollToPosition(fragment.getAdapter().getItemCount() - 1);
    }

    public static final void showConnectedWifi(NetworkCheckFragment fragment, ConnectInfo connectedWifiInfo) {
        TextView wifiNameView = ((LottieListBindingBase) fragment.getBinding()).subtitleView;
        wifiNameView.setText("已连接:" + connectedWifiInfo.ssid);
    }
}
