/*
 * Hosts the red-pack screen. It inflates FragmentRedPackBinding, gets one RedPackStore kept in the
 * host activity's ViewModelStore, and connects the task view and the main view to that store
 * through two presenters. Each presenter is given its view, the store, the parent FragmentManager
 * and the view lifecycle owner before any LiveData is observed, because its observer setup reads
 * those fields back. onActivityCreated therefore needs createBinding to have already supplied the
 * binding. The store is created lazily on the first getViewModel call, which needs the fragment to
 * be attached to an activity.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackMainView;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackTaskView;

import app.weather.module.redpack.ui.main.presenter.RedPackUi;
import app.redpack.tasks.RedPackClickHandler;
import app.weather.module.redpack.ui.main.presenter.RedPackMainPresenter;
import app.redpack.tasks.CacheRegistry;
import app.redpack.tasks.ScrollAlphaListener;
import app.redpack.tasks.CityItemClick;
import app.weather.module.redpack.ui.main.presenter.SubtitleClickListener;
import app.redpack.state.RedPackStore;
import app.weather.module.redpack.viewmodel.RedPackStoreFactory;
import app.bank.money.component.MoneyManager;
import app.ui.databinding3.FragmentRedPackBinding;
import app.init.lifecycle.BaseBindingFragment;
import com.core.common.base.log.impl.AppLogger;
import app.common.util.text.StringUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import unnamed.ConsumerSwitch;
import unnamed.ObserverConsumer;

/**
 * The route path registers this fragment with ARouter, so it can be looked up and created from
 * that path string.
 */
@Route(path = "/weather/redPack/fragment")
public final class RedPackFragment extends BaseBindingFragment {
    /**
     * Filled on the first getValue by the factory built in the constructor. The instance lives in
     * the activity's ViewModelStore, so it outlives this fragment's view and is shared with
     * anything that asks the same activity for RedPackStore under the default key.
     */
    public final Lazy<RedPackStore> viewModel;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself. Passing true would give the view a parent before that add, and the add
        // would then fail.
        FragmentRedPackBinding it = FragmentRedPackBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "FragmentRedpackBinding.i\u2026flater, container, false)");
        return it;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Task-list wiring: the handler is filled field by field and then subscribed to the
        // store's taskKv.
        RedPackClickHandler redPackPresenter = new RedPackClickHandler();
        RedPackTaskView taskView = ((FragmentRedPackBinding) getBinding()).taskView;
        Intrinsics.checkNotNullExpressionValue(taskView, "binding.taskView");
        RedPackStore viewModel2 = getViewModel();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        Intrinsics.checkNotNullParameter(taskView, "view");
        Intrinsics.checkNotNullParameter(viewModel2, "vm");
        Intrinsics.checkNotNullParameter(this, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(parentFragmentManager, "fm");
        redPackPresenter.loadError = taskView;
        redPackPresenter.redPackStore = viewModel2;
        redPackPresenter.fragmentHost = parentFragmentManager;
        // The view's lifecycle owner is stored rather than the fragment. The fragment's own
        // lifecycle outlives a recreated view, so using it would add another observer each time
        // onActivityCreated runs.
        redPackPresenter.lifecycleOwner = getViewLifecycleOwner();
        // The click block comes from the same handler that receives taskKv updates, so item clicks
        // and data updates meet in one object.
        taskView.setOnItemClickBlock(redPackPresenter.clickCallback);
        RedPackStore redPackStore = redPackPresenter.redPackStore;
        // Each null check guards a presenter field assigned just above. A null throws
        // UninitializedPropertyAccessException naming the field, and setup stops there.
        if (redPackStore != null) {
            LiveData liveData = redPackStore.getTaskKv();
            LifecycleOwner lifecycleOwner = redPackPresenter.lifecycleOwner;
            if (lifecycleOwner != null) {
                // LiveData passes the current taskKv value, if one is set, to CityItemClick as
                // soon as the owner is at least started, and then passes every later value.
                liveData.observe(lifecycleOwner, new CityItemClick<>(redPackPresenter));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        RedPackMainPresenter redPackMainPresenter = new RedPackMainPresenter();
        RedPackMainView redPackMainView = ((FragmentRedPackBinding) getBinding()).mainView;
        Intrinsics.checkNotNullExpressionValue(redPackMainView, "binding.mainView");
        RedPackStore viewModel3 = getViewModel();
        FragmentManager parentFragmentManager2 = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
        Intrinsics.checkNotNullParameter(redPackMainView, "view");
        Intrinsics.checkNotNullParameter(viewModel3, "vm");
        Intrinsics.checkNotNullParameter(this, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(parentFragmentManager2, "fm");
        // All four fields must be set before the listener and observer calls below, because those
        // calls read the fields back from the presenter.
        redPackMainPresenter.view = redPackMainView;
        redPackMainPresenter.viewModel = viewModel3;
        redPackMainPresenter.fragmentManager = parentFragmentManager2;
        redPackMainPresenter.lifecycleOwner = getViewLifecycleOwner();
        redPackMainView.setMoneyButtonListener(redPackMainPresenter.moneyButtonListener);
        RedPackUi redPackUi2 = redPackMainPresenter.view;
        if (redPackUi2 != null) {
            // presenter.view is the same RedPackMainView assigned above, typed as RedPackUi. The
            // money button listener is set directly on the view, while the general button listener
            // goes through this field.
            redPackUi2.setButtonClickListener(redPackMainPresenter.buttonClickListener);
            // All observers below are bound to the view's lifecycle and are removed
            // automatically when the view is destroyed.
            AppLogger.log("initObserver");
            RedPackStore redPackStore2 = redPackMainPresenter.viewModel;
            if (redPackStore2 != null) {
                LiveData liveData2 = redPackStore2.getListKv();
                LifecycleOwner lifecycleOwner2 = redPackMainPresenter.lifecycleOwner;
                if (lifecycleOwner2 != null) {
                    // ObserverConsumer instances tagged 0, 1 and 2 send listKv, recordKv and the
                    // money state to this same presenter. The tag is the only thing that differs
                    // between them.
                    liveData2.observe(lifecycleOwner2, new ObserverConsumer<>(0, redPackMainPresenter));
                    RedPackStore redPackStore3 = redPackMainPresenter.viewModel;
                    if (redPackStore3 != null) {
                        LiveData liveData3 = redPackStore3.getRecordKv();
                        LifecycleOwner lifecycleOwner3 = redPackMainPresenter.lifecycleOwner;
                        if (lifecycleOwner3 != null) {
                            liveData3.observe(lifecycleOwner3, new ObserverConsumer<>(1, redPackMainPresenter));
                            RedPackStore redPackStore4 = redPackMainPresenter.viewModel;
                            if (redPackStore4 != null) {
                                LiveData liveData4 = redPackStore4.recordObservers;
                                LifecycleOwner lifecycleOwner4 = redPackMainPresenter.lifecycleOwner;
                                if (lifecycleOwner4 != null) {
                                    // recordObservers, taskObservers and listObservers get
                                    // ConsumerSwitch instances tagged 0, 1 and 2. No presenter or
                                    // fragment is passed to them.
                                    liveData4.observe(lifecycleOwner4, new ConsumerSwitch<>(0));
                                    RedPackStore redPackStore5 = redPackMainPresenter.viewModel;
                                    if (redPackStore5 != null) {
                                        LiveData liveData5 = redPackStore5.taskObservers;
                                        LifecycleOwner lifecycleOwner5 = redPackMainPresenter.lifecycleOwner;
                                        if (lifecycleOwner5 != null) {
                                            liveData5.observe(lifecycleOwner5, new ConsumerSwitch<>(1));
                                            RedPackStore redPackStore6 = redPackMainPresenter.viewModel;
                                            if (redPackStore6 != null) {
                                                LiveData liveData6 = redPackStore6.listObservers;
                                                LifecycleOwner lifecycleOwner6 = redPackMainPresenter.lifecycleOwner;
                                                if (lifecycleOwner6 != null) {
                                                    liveData6.observe(lifecycleOwner6, new ConsumerSwitch<>(2));
                                                    MoneyManager moneyManager = MoneyManager.Companion;
                                                    // The money state comes from
                                                    // MoneyManager.getInstance(), not from RedPackStore.
                                                    // Its observer is still bound to this view's
                                                    // lifecycle, so it stops when the view is destroyed.
                                                    LiveData moneyState = MoneyManager.getInstance().getMoneyState();
                                                    LifecycleOwner lifecycleOwner7 = redPackMainPresenter.lifecycleOwner;
                                                    if (lifecycleOwner7 != null) {
                                                        moneyState.observe(lifecycleOwner7, new ObserverConsumer<>(2, redPackMainPresenter));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        ((FragmentRedPackBinding) getBinding()).subtitleText.setOnClickListener(new SubtitleClickListener(this));
        // listKv now has a second observer: a CacheRegistry that holds this fragment, added beside
        // the presenter's tag-0 observer. Both receive each value.
        getViewModel().getListKv().observe(getViewLifecycleOwner(), new CacheRegistry<>(this));
        // View.setOnScrollChangeListener exists only from API 23. On older devices no
        // ScrollAlphaListener is attached, and scrolling drives nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            ((FragmentRedPackBinding) getBinding()).scrollView.setOnScrollChangeListener(new ScrollAlphaListener(this));
        }
        ((FragmentRedPackBinding) getBinding()).scrollView.smoothScrollTo(0, 0);
    }

    public RedPackFragment() {
        // A zero-argument function, hence super(0), that LazyKt.lazy calls once to produce the
        // store.
        final class ViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so getViewModel must not be called before attach or after detach.
                ViewModelStoreOwner requireActivity = RedPackFragment.this.requireActivity();
                RedPackStoreFactory redPackStoreFactory = new RedPackStoreFactory();
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                // getCanonicalName is null only for local and anonymous classes. A named class
                // such as RedPackStore always yields a name.
                String canonicalName = RedPackStore.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<RedPackStore> modelClass = RedPackStore.class;
                // Builds the same key ViewModelProvider.get uses by default, so a RedPackStore
                // created elsewhere through ViewModelProvider for this activity fills the same
                // slot and is reused here.
                String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                // Reuse the view model stored under the key, or create one and replace the old entry
                ViewModel storedViewModel = viewModelStore.get(key);
                // isInstance is false for null, so a missing entry and an entry of another type
                // both lead to creating a new store.
                if (modelClass.isInstance(storedViewModel)) {
                    // On reuse, a factory that implements OnRequeryFactory is told about the
                    // existing instance. A plain factory is skipped.
                    if ((Object) redPackStoreFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) (Object) redPackStoreFactory).onRequery(storedViewModel);
                    }
                } else {
                    // Built only when no usable instance is stored. Later calls with the same
                    // activity find this entry and reuse it.
                    storedViewModel = redPackStoreFactory.create(RedPackStore.class);
                    // The store clears a displaced view model so its resources are released.
                    viewModelStore.put(key, storedViewModel);
                }
                // Guards against a factory that returned null before the cast.
                Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, \u2026ory()).get(T::class.java)");
                return (RedPackStore) storedViewModel;
            }

            public ViewModelFactory() {
                super(0);
            }
        }
        // LazyKt.lazy with no mode is synchronized, so concurrent first calls still run the
        // factory once and share one result.
        this.viewModel = LazyKt.lazy(new ViewModelFactory());
    }

    /**
     * The first call runs the factory and needs an attached activity. Later calls return the
     * cached store without touching the ViewModelStore again.
     */
    public final RedPackStore getViewModel() {
        return (RedPackStore) this.viewModel.getValue();
    }
}
