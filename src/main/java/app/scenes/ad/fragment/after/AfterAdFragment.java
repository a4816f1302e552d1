/*
 * Fragment for the "after" part of a scene. On deferred resume it dispatches an event, launches an
 * init job in the lifecycle scope, fills title and description from the scene entity's after item,
 * shows the after ad into the binding's root frame layout with AdEventConsumer receiving results,
 * and binds close clicks on the card and the icon. The SceneViewModel comes from the host
 * activity's ViewModelStore through viewModelLazy, under the same key ViewModelProvider uses, so
 * code using that store and key gets the same instance. A close click calls the constructor's
 * callback with this fragment and TRUE; onDestroyView dispatches another event.
 */
package app.scenes.ad.fragment.after;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.stats.scenario.ScenarioMapping;
import base.support.ad.view.utils.AdViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import app.boot.EventDispatcher;
import app.init.lifecycle.BaseBindingFragment;
import app.scenes.SceneItem;
import app.scenes.SceneViewModel;
import app.scenes.SceneViewModelFactory;
import app.ui.databinding2.ScenesAfterFragmentBinding;
import app.common.util.text.StringUtils;
import app.common.ui.view.ViewClickBinder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class AfterAdFragment extends BaseBindingFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Decoded once at class load; AdEventConsumer logs under this tag.
     */
    public static final String logTag;

    static {
        byte[] data = {-89, -60, -95, -49, -86, -39, -104, -2, -118, -17, -99, -37, -87, -56, -81, -62, -89, -55, -67};
        // decode: every byte is XORed with its predecessor, the first one with a fixed key
        for (int i = data.length - 1; i >= 1; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ (byte) 244);

        logTag = new String(data, Charsets.UTF_8);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Shared by the card and the close icon, so either click gives the callback TRUE; the fragment
     * does not remove itself here.
     */
    public final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            Function2<Fragment, Boolean, Unit> function = AfterAdFragment.this.callback;
            AfterAdFragment fragment = AfterAdFragment.this;
            function.invoke(fragment, Boolean.TRUE);
        }
    };
    /**
     * Gets this fragment and TRUE on a close click; what follows is up to the owner.
     */
    public final Function2<Fragment, Boolean, Unit> callback;
    /**
     * The initializer runs on the first getViewModel call and uses requireActivity, which throws
     * if the fragment is not attached.
     */
    public final Lazy viewModelLazy;

    public AfterAdFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function2<Fragment, Boolean, Unit>) callback;
        // resolves the activity-scoped SceneViewModel the way ViewModelProvider.get does
        class ViewModelInitializer extends Lambda implements Function0 {

            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = AfterAdFragment.this.requireActivity();

                SceneViewModelFactory factory = new SceneViewModelFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();

                final String canonicalName = SceneViewModel.class.getCanonicalName();
                if (canonicalName != null) {
                    Class<SceneViewModel> viewModelClass = SceneViewModel.class;

                    // The key is the fixed prefix plus the canonical name, the same form
                    // ViewModelProvider uses by default, so an instance it created for this
                    // activity is found and reused here.
                    String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    ViewModel viewModel = viewModelStore.get(key);
                    // An existing SceneViewModel is reused; onRequery is called only if the
                    // factory implements that interface.
                    if (viewModelClass.isInstance(viewModel)) {
                        if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                            ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                        }
                    } else {
                        // A missing entry, or one of another type, is replaced by a new instance
                        // from the factory.
                        viewModel = factory.create(SceneViewModel.class);
                        // put clears any instance it replaces, so that one does not stay alive
                        // outside the store.
                        viewModelStore.put(key, viewModel);
                    }

                    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
                    return (SceneViewModel) viewModel;
                } else {
                    // getCanonicalName gives null for local and anonymous classes, so no key could
                    // be built.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            }

        }
        viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned view itself.
        ScenesAfterFragmentBinding binding = ScenesAfterFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentScenesAfterB…flater, container, false)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        // super runs first; getViewModel still works here since the activity is still attached.
        super.onDestroyView();
        byte[] data = {73, 22, 102, 9, 121, 12, 124, 35, 69, 48, 94, 61, 73, 32, 79, 33, 126, 18, 119, 1, 100, 8, 87, 52,
                88, 55, 68, 33};
        for (int i = data.length - 1; i >= 1; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ (byte) 11);
        String eventName = new String(data, Charsets.UTF_8);
        EventDispatcher.newEvent(eventName, getViewModel().getParams());
    }

    @Override
    public void onDeferredResume() {

        byte[] data = {80, 15, 127, 16, 96, 21, 101, 58, 92, 41, 71, 36, 80, 57, 86, 56, 103, 11, 110, 24, 125, 17, 78,
                61, 85, 58, 77};
        for (int i = data.length - 1; i >= 1; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ (byte) 18);
        String eventName = new String(data, Charsets.UTF_8);
        EventDispatcher.newEvent(eventName, getViewModel().getParams());
        // The job runs in the lifecycle scope, which is cancelled when the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new ScenesAfterFragmentInitJob(this, null));
        // Only the after item is used here; ResumeStep2Lambda handles the before item.
        SceneItem item = this.getViewModel().getScenesEntity().after;
        TextView textView = ((ScenesAfterFragmentBinding) this.getBinding()).text;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.afterTitleTv");
        textView.setText(item.title);
        textView = ((ScenesAfterFragmentBinding) this.getBinding()).label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.afterDescTv");
        textView.setText(item.desc);
        // Same adName-to-position conversion ResumeStep2Lambda applies to the before ad.
        String adId = AdViewUtils.toAdPosition(item.adName);
        AdManager adManager = AdManager.Companion.getInstance();
        FrameLayout adLayout = ((ScenesAfterFragmentBinding) this.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(adLayout, "binding.afterAdLayout");
        // Results go to AdEventConsumer, which logs them and dispatches events for ordinals 3 and
        // 4.
        adManager.show(adId, new AdContainer(adLayout), this, new ScenarioMapping(), new AdEventConsumer<>(this));
        ConstraintLayout rootLayout = ((ScenesAfterFragmentBinding) this.getBinding()).cardTwo;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.rootLayout");
        // The whole card closes, as well as the icon below.
        ViewClickBinder.bindClick(rootLayout, this.closeClickListener);
        ImageView closeIv = ((ScenesAfterFragmentBinding) this.getBinding()).icon;
        Intrinsics.checkNotNullExpressionValue(closeIv, "binding.afterCloseIv");
        ViewClickBinder.bindClick(closeIv, this.closeClickListener);

    }

    /**
     * The first call runs the initializer; later calls return the same instance.
     */
    public final SceneViewModel getViewModel() {
        return (SceneViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Nothing to load here; setup happens in onDeferredResume.
     */
    @Override
    public void initData() {
    }

}
