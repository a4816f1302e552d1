package com.mc.cpyr.module_mirorio.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ad.lib.core.api.callback.AdCallback;
import com.ad.lib.core.api.manager.AdManager;
import com.ad.view.reward.launcher.RewardVideoLauncher;
import com.ad.view.reward.launcher.RewardVideoParams;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.core.anim.lottie.LottieAnimationConfig;
import com.base.core.anim.lottie.RxLottieLoader;
import com.base.core.common.core.component.BaseAppComponent;
import com.base.core.common.core.component.BaseAppComponentImpl;
import app.init.lifecycle.AppComponentHolder;
import com.base.core.common.core.storage.local.KvStorage;
import com.base.core.common.util.log.VLog;
import com.base.core.ui.dialog.DialogTags;
import app.boot.EventDispatcher;
import com.game.sdk.core.WeightedPool;
import com.game.sdk.core.ad.AuditSwitch;
import com.jakewharton.rxbinding4.view.RxView;
import com.mc.cpyr.lib_common.ad.AdEventListenerAdapter;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.BaseViewModel;
import com.mc.cpyr.lib_common.base.ToastMessage;
import com.mc.cpyr.lib_common.cornucopia.data.CornucopiaManager;
import com.mc.cpyr.lib_common.data.LocalData;
import com.mc.cpyr.lib_common.dialog.GameDialogManager;
import com.mc.cpyr.lib_common.dialog.GameGiftBagAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog;
import com.mc.cpyr.lib_common.dialog.ScratchAward;
import com.mc.cpyr.lib_common.network.NetworkState;
import com.mc.cpyr.lib_common.util.FlyCoinAnimator;
import com.mc.cpyr.lib_common.util.GamePage;
import com.mc.cpyr.lib_common.util.GamePageTracker;
import com.mc.cpyr.lib_common.util.SoundPlayer;
import com.mc.cpyr.lib_common.util.anim.LifecycleScratchAnimHelper;
import com.mc.cpyr.lib_common.util.anim.ScratchAnimHelper;
import app.game.header.HeaderContainer;
import app.mirorio.ui.scratch.AwardResultAction;
import app.mirorio.ui.scratch.ScratchRetryAction;
import com.mc.cpyr.lib_common.widget.header.HeaderView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_scratch.data.ScratchData;
import com.mc.cpyr.lib_scratch.repository.ScratchRepository;
import com.mc.cpyr.lib_scratch.viewmodel.SaveErrorConsumer;
import com.mc.cpyr.lib_scratch.viewmodel.SaveSuccessConsumer;
import com.mc.cpyr.lib_scratch.viewmodel.MirorioViewModel;
import com.mc.cpyr.module_mirorio.R;
import com.mc.cpyr.module_mirorio.databinding.ScratchFragmentMirorioBinding;
import com.mc.cpyr.module_mirorio.databinding.ScratchIncludeBinding;
import com.widget.anim.ext.ViewAnimExt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@Route(path = "/mirorio/pages/home")
public final class MirorioFragment extends BaseBindingFragment {

    public boolean agreeChecked;

    public float scratchAmount;

    public ScratchAnimHelper scratchAnimHelper;

    public HeaderContainer cornucopiaPanel;

    public final Lazy scratchDataLazy = LazyKt.lazy(ScratchDataFactory.INSTANCE);

    public final Lazy viewModelLazy;

    public final Lazy stateLazy;

    public final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            ImageButton imageButton = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchOnBtn;
            int expired = 1;
            imageButton.setEnabled(true);
            MirorioViewModel viewModel = MirorioFragment.accessViewModel(MirorioFragment.this);
            if (--viewModel.remainCount < 0) {
                viewModel.toastEvent.setValue(new ToastMessage("\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c"));
            } else {
                viewModel.scratchCount++;
                viewModel.scratching.setValue(Boolean.TRUE);
                ScratchAward award = (ScratchAward) ((WeightedPool) viewModel.getRepository().cardPoolLazy
                        .getValue()).pick().item;
                // every fourth scratch goes through a reward video
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.rewardVideoAward.setValue(award);
                } else {
                    viewModel.onScratched(award);
                }
                ScratchData scratchData = viewModel.scratchData;
                if (scratchData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                scratchData.remainCount = viewModel.remainCount;
                viewModel.remainCountText.setValue(new StringBuilder()
                        .append(viewModel.remainCount).append('\u5f20').toString());
                ScratchRepository repository = viewModel.getRepository();
                LocalData localData = viewModel.scratchData;
                if (localData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                Long timestamp = localData.timestamp;
                // stored data expires when it was not written today
                if (timestamp != null) {
                    Calendar localTime = Calendar.getInstance();
                    Calendar now = Calendar.getInstance();
                    localTime.setTimeInMillis(timestamp);
                    if (localTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                        expired = 0;
                    }
                } else {
                    expired = 0;
                }
                if (expired != 0) {
                    VLog.Scoped log = VLog.scoped("LocalDataFactory");
                    log.d("initialize " + ScratchData.class.getSimpleName() + " data");
                    VLog.Scoped log2 = VLog.scoped("LocalDataFactory");
                    log2.d(new StringBuilder("timestamp: ")
                            .append(localData.timestamp).append(" > curtimestamp: ")
                            .append(System.currentTimeMillis()).append("  ").toString());
                    localData.reset();
                }
                BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                String json = ((BaseAppComponentImpl) appComponent).gson().toJson(localData);
                KvStorage.Editor editor = KvStorage.Companion.getEditor();
                viewModel.addDisposable(editor.putJson("scratch:main:db", json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer.INSTANCE, new SaveErrorConsumer<>(viewModel)));
            }
            ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchLottieAnim.cancelAnimation();
            LottieAnimationView lottieAnimationView = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchLottieAnim;
            lottieAnimationView.setProgress(0.0F);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            ImageButton imageButton = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchOnBtn;
            imageButton.setEnabled(false);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    public MirorioFragment() {
        final class ViewModelLazyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner activity = MirorioFragment.this.requireActivity();
                return new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                        .get(MirorioViewModel.class);
            }

            public ViewModelLazyInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelLazyInitializer());
        final class StateLazyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new GameDialogManager(MirorioFragment.this);
            }

            public StateLazyInitializer() {
                super(0);
            }
        }
        stateLazy = LazyKt.lazy(new StateLazyInitializer());
    }

    @Override
    public void setupViews() {
        GamePageTracker pageTracker = GamePageTracker.INSTANCE;
        GamePageTracker.setCurrentPage(GamePage.SCRATCH);
        EventDispatcher.INSTANCE.onEvent("scratchcard_show");
        ScratchIncludeBinding scratchInc = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc;
        scratchInc.setViewModel(getScratchViewModel());
        getScratchViewModel().marqueeMessages.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ArrayList list = (ArrayList) obj;
                MarqueeView marqueeView = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchMarquee;
                MarqueeView.startWithList(marqueeView, list, 0, 0, 6);
            }
        });
        HeaderContainer headerContainer = this.cornucopiaPanel = new HeaderContainer();
        Context context = requireContext();
        FrameLayout frameLayout = ((ScratchFragmentMirorioBinding) getBinding()).scratchToolbar;
        headerContainer.attach(context, frameLayout);
        getScratchViewModel().scratching.observe(this, BooleanConsumer.INSTANCE);
        getScratchViewModel().rewardVideoAward.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ScratchAward award = (ScratchAward) obj;
                FragmentManager childFragmentManager = MirorioFragment.this.getChildFragmentManager();
                ScratchRetryAction block = new ScratchRetryAction(this, award);
                boolean auditOpen = AuditSwitch.isOpen();
                if (auditOpen) {
                    EventDispatcher.INSTANCE.onEvent("ad_audit_switch_open");
                }
                AdManager.getInstance().preload("");
                if (auditOpen) {
                    block.invoke(AdCallback.Event.REWARD);
                    block.invoke(AdCallback.Event.CLOSE);
                } else {
                    RewardVideoLauncher.create(new RewardVideoParams("", true, false, true), new AdEventListenerAdapter<>(block))
                            .show(childFragmentManager, DialogTags.prefix() + RangesKt.random(new IntRange(1, 100), Random.Default));
                }
            }
        });
        getScratchViewModel().redPacketAward.observe(this, new AwardConsumer<>(0, this));
        getScratchViewModel().goldAward.observe(this, new AwardConsumer<>(1, this));
        getScratchViewModel().giftBagAward.observe(this, new AwardConsumer<>(2, this));
        ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                MirorioFragment.this.agreeChecked = z;
            }
        });
        final class LiveDataObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                LiveData data = (MutableLiveData) o;
                data.observe(MirorioFragment.this, new AmountObserver<>(this));
                return Unit.INSTANCE;
            }

            public LiveDataObserver() {
                super(1);
            }
        }
        LiveDataObserver observerBlock = new LiveDataObserver();
        this.scratchAnimHelper = new LifecycleScratchAnimHelper(this, observerBlock);
        ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchLottieAnim.addAnimatorListener(this.animationListener);
        AppCompatImageButton scratchButton = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        Observable<Unit> clickObservable = RxView.clicks(scratchButton).throttleFirst(1L, TimeUnit.SECONDS);
        final class ScratchClickLoader extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                if (!MirorioFragment.isNetworkOk(MirorioFragment.this)) {
                    Context context = MirorioFragment.this.requireContext();
                    Toast makeText = Toast.makeText(context, MirorioFragment.this.getString(R.string.network_cnn_err), 0);
                    makeText.show();
                } else {
                    Observable<?> lottieObservable = new RxLottieLoader(new LottieAnimationConfig("", "")).observeOn(AndroidSchedulers.mainThread());
                    lottieObservable.subscribe(new AwardResultAction(this)::invoke);
                }
                return Unit.INSTANCE;
            }

            public ScratchClickLoader() {
                super(1);
            }
        }
        clickObservable.subscribe(new ScratchClickLoader()::invoke);
        HeaderContainer headerContainer2 = this.cornucopiaPanel;
        if (headerContainer2 != null) {
            HeaderView headerView = headerContainer2.headerView;
            if (headerView != null) {
                headerView.setGo2CornucopiaClickListener(new MirorioClickListener(0, this));
            }
        }
        HeaderContainer headerContainer3 = this.cornucopiaPanel;
        if (headerContainer3 != null) {
            HeaderView headerView2 = headerContainer3.headerView;
            if (headerView2 != null) {
                headerView2.setWithdrawClickListener(new MirorioClickListener(1, this));
            }
        }
        HeaderContainer headerContainer4 = this.cornucopiaPanel;
        if (headerContainer4 != null) {
            HeaderView headerView3 = headerContainer4.headerView;
            if (headerView3 != null && headerView3 instanceof View) {
                View view = (View) headerView3;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ViewAnimExt.breathe(view, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14);
            }
        }
        View scratchButton2 = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        scratchButton2.addOnLayoutChangeListener(new ScratchButtonLayoutListener(this));
        AppCompatImageButton scratchButton3 = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        ViewAnimExt.breathe(scratchButton3, this, 0.0f, 0.0f, 0L, 14);
        playScratchEffect();
    }

    public final GameDialogManager getState() {
        return (GameDialogManager) this.stateLazy.getValue();
    }

    public final MirorioViewModel getScratchViewModel() {
        return (MirorioViewModel) this.viewModelLazy.getValue();
    }

    public static final GameDialogManager accessState(MirorioFragment fragment) {
        return fragment.getState();
    }

    public static final MirorioViewModel accessViewModel(MirorioFragment fragment) {
        return fragment.getScratchViewModel();
    }

    public static final boolean isNetworkOk(MirorioFragment mirorioFragment) {
        return NetworkState.available;
    }

    public static final void showRedPacketDialog(MirorioFragment fragment, float amount) {
        GameDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putInt("award_money", 5);
        GameRedPacketAwardDialog dialog = new GameRedPacketAwardDialog();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.show(dialog, parentFragmentManager, "GameRedPacketAwardDialog",
                new RedPacketDialogCallback(fragment, amount));
    }

    public static final void showGiftBagDialog(MirorioFragment fragment, float amount) {
        GameDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putFloat("award_gold", amount);
        GameGiftBagAwardDialog dialog = new GameGiftBagAwardDialog();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.show(dialog, parentFragmentManager, "GameGiftBagAwardDialog",
                new GiftBagDialogCallback(fragment));
    }

    public static final void showGoldDialog(MirorioFragment fragment, float amount) {
        GameDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putFloat("award_gold", amount);
        GameGoldAwardDialog dialog = new GameGoldAwardDialog();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.show(dialog, parentFragmentManager, "GameGoldAwardDialog", new GoldDialogCallback(fragment));
    }

    public static final void playFlyGoldAnim(MirorioFragment fragment) {
        View animView = ((ScratchFragmentMirorioBinding) fragment.getBinding()).scratchInc.scratchAnimIv;
        if (animView.getVisibility() != View.VISIBLE) {
            View hiddenView = ((ScratchFragmentMirorioBinding) fragment.getBinding()).scratchInc.scratchAnimIv;
            hiddenView.setVisibility(View.VISIBLE);
        }
        FlyCoinAnimator flyAnimator = FlyCoinAnimator.INSTANCE;
        ConstraintLayout container = ((ScratchFragmentMirorioBinding) fragment.getBinding()).scratchContainer;
        AppCompatImageView fromView = ((ScratchFragmentMirorioBinding) fragment.getBinding()).scratchInc.scratchAnimIv;
        HeaderContainer headerContainer = fragment.cornucopiaPanel;
        HeaderView headerView;
        View targetView;
        if (headerContainer != null && (headerView = headerContainer.headerView) != null) {
            targetView = headerView.getGoldView();
        } else {
            targetView = null;
        }
        flyAnimator.fly(container, fromView, targetView, 4, new FlyGoldEndCallback(fragment));
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        ScratchFragmentMirorioBinding binding = ScratchFragmentMirorioBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewDestroyed() {
    }

    public final void playScratchEffect() {
        float previousAmount = this.scratchAmount;
        CornucopiaManager companion = CornucopiaManager.Companion;
        float currentAmount = this.scratchAmount = CornucopiaManager.getInstance().getCurrentMoney();
        ScratchAnimHelper scratchAnimHelper2 = this.scratchAnimHelper;
        if (scratchAnimHelper2 != null) {
            AppCompatImageView appCompatImageView = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchAnimIv;
            scratchAnimHelper2.animateAmount(appCompatImageView, 1000L, previousAmount, currentAmount);
        }
        Context requireContext = requireContext();
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(requireContext.getApplicationContext(),
                    com.mc.cpyr.lib_common.R.raw.libcommon_gold);
        }
        MediaPlayer mediaPlayer2 = SoundPlayer.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getScratchViewModel();
    }
}
