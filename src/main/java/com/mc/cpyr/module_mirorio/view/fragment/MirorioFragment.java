/*
 * Scratch-card page registered at the route /mirorio/pages/home. setupViews binds an
 * activity-scoped MirorioViewModel to the layout, routes its award LiveData to dialogs through
 * AwardConsumer and the show*Dialog helpers, and wires the header buttons. A throttled scratch
 * click checks the network, loads a Lottie composition and hands it to ScratchStartAction. When
 * the card animation ends, the listener frees the button, spends one free card and picks a
 * weighted award. It sends every fourth award through a reward video and saves the scratch data as
 * JSON in KvStore. playScratchEffect counts the shown balance up from the last value and plays a
 * coin sound.
 */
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

import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.ad.core.sdk.reward.tracking.AdTracker;
import app.ad.dialog.AdDialogFragment;
import app.base.common.AppConfig;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.lottie.anim.LottieAnim;
import app.lottie.anim.LottieObservable;
import app.init.di.BaseAppComponent;
import com.airbnb.lottie.LottieComposition;
import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.KvStore;
import app.logging.VLog;
import app.mirorio.ui.scratch.StartOwner;
import app.boot.EventDispatcher;
import com.game.sdk.core.WeightedPool;
import com.kits.main.base.mode.AuditMode;
import com.jakewharton.rxbinding4.view.RxView;
import app.mirorio.ui.scratch.ScratchStartAction;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.BindingFragment;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.BaseViewModel;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.ErrorState;
import app.bank.money.component.MoneyManager;
import com.mc.cpyr.lib_common.data.LocalData;
import app.dialog.click.GoldDialogManager;
import app.dialog.click.GoldDialogArgs;
import app.mirorio.ui.scratch.AwardDialogAction;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.ScratchAward;
import app.lib.common.shared.network.NetworkStatus;
import com.mc.cpyr.lib_common.util.FlyCoinAnimator;
import app.dialog.helper.AwardType;
import app.mirorio.ui.scratch.ScratchResetAction;
import com.mc.cpyr.lib_common.util.SoundPlayer;
import app.lib.core.common.helper.anim.CountUpAnimator;
import app.lib.core.common.helper.anim.AmountAnimator;
import app.game.header.HeaderContainer;
import app.mirorio.ui.scratch.AwardResultAction;
import app.mirorio.ui.scratch.ScratchRetryAction;
import app.game.header.HeaderView;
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
import app.mirorio.ui.scratch.ScratchLayoutListener;
import app.mirorio.ui.scratch.ScratchAnimatorListener;
import app.mirorio.ui.scratch.MoneyTextObserver;
import app.mirorio.ui.scratch.ScratchHeaderHost;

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
public final class MirorioFragment extends BindingFragment {

    /**
     * Mirrors the scratch check box and is updated by its change listener in setupViews; it stays
     * false until the box is first toggled.
     */
    public boolean agreeChecked;

    /**
     * Balance last shown by playScratchEffect, which animates from this value to the current
     * balance and then stores that balance here; it is 0 before the first call.
     */
    public float scratchAmount;

    /**
     * CountUpAnimator built in setupViews; playScratchEffect skips the count-up while this is
     * still null.
     */
    public AmountAnimator scratchAnimHelper;

    /**
     * Header created in setupViews and added to the toolbar frame; it is null until then, so each
     * use first checks it and its header.
     */
    public HeaderContainer cornucopiaPanel;

    public final Lazy scratchDataLazy = LazyKt.lazy(ScratchDataFactory.INSTANCE);

    /**
     * MirorioViewModel scoped to the host activity and created on the first getScratchViewModel
     * call; that call needs an attached activity, since requireActivity throws otherwise.
     */
    public final Lazy viewModelLazy;

    /**
     * GoldDialogManager for the host activity, created on the first getState call; the three award
     * dialogs go through this one instance.
     */
    public final Lazy stateLazy;

    /**
     * Listener on the scratch Lottie animation; its start and end bracket each card, so the
     * per-card bookkeeping runs when the animation ends.
     */
    public final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            ImageButton imageButton = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchOnBtn;
            int expired = 1;
            // The button was disabled in onAnimationStart and is freed here whether or not a free
            // card remains.
            imageButton.setEnabled(true);
            MirorioViewModel viewModel = MirorioFragment.accessViewModel(MirorioFragment.this);
            // remainCount is lowered before the check. With 1 left it becomes 0 and the card
            // counts. With 0 left it becomes -1, the else branch is skipped and a toast error
            // state is posted instead.
            if (--viewModel.remainCount < 0) {
                viewModel.toastEvent.setValue(new ErrorState("\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c"));
            } else {
                // scratchCount counts cards actually played, so cards 4, 8, 12 and so on take the
                // reward-video branch below.
                viewModel.scratchCount++;
                viewModel.scratching.setValue(Boolean.TRUE);
                // The award is drawn from the repository's weighted card pool before the branch,
                // so both paths carry the same award.
                ScratchAward award = (ScratchAward) ((WeightedPool) viewModel.getRepository().cardPoolLazy
                        .getValue()).pick().item;
                // every fourth scratch goes through a reward video
                if (viewModel.scratchCount % 4 == 0) {
                    // Its observer in setupViews shows the reward ad, or skips it in audit mode,
                    // before AwardResultAction gets the award.
                    viewModel.rewardVideoAward.setValue(award);
                } else {
                    viewModel.onScratched(award);
                }
                ScratchData scratchData = viewModel.scratchData;
                // scratchData must be loaded before any card is played; if it is not, an
                // UninitializedPropertyAccessException ends this callback.
                if (scratchData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                // The new count is copied into the persisted data before that data is serialized
                // below.
                scratchData.remainCount = viewModel.remainCount;
                // The shown text is the count followed by a single suffix character; for example,
                // 3 left gives "3" plus that character.
                viewModel.remainCountText.setValue(new StringBuilder()
                        .append(viewModel.remainCount).append('\u5f20').toString());
                ScratchRepository repository = viewModel.getRepository();
                // Same object as scratchData, read as LocalData for its timestamp and reset.
                LocalData localData = viewModel.scratchData;
                if (localData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                // expired starts at 1 from its declaration above. A null timestamp, or one on the
                // same day of the year as now, clears it to 0.
                Long timestamp = localData.timestamp;
                // stored data expires when it was not written today
                if (timestamp != null) {
                    Calendar localTime = Calendar.getInstance();
                    Calendar now = Calendar.getInstance();
                    localTime.setTimeInMillis(timestamp);
                    // Only DAY_OF_YEAR is compared. A timestamp on day 45 keeps the data when
                    // today is also day 45, while a timestamp on day 44 makes it expire.
                    if (localTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                        expired = 0;
                    }
                } else {
                    expired = 0;
                }
                // Expired data is logged with both timestamps and reset before it is written, so
                // the save below stores the reset state.
                if (expired != 0) {
                    VLog.ScopedLogger log = VLog.scoped("LocalDataFactory");
                    log.d("initialize " + ScratchData.class.getSimpleName() + " data");
                    VLog.ScopedLogger log2 = VLog.scoped("LocalDataFactory");
                    log2.d(new StringBuilder("timestamp: ")
                            .append(localData.timestamp).append(" > curtimestamp: ")
                            .append(System.currentTimeMillis()).append("  ").toString());
                    localData.reset();
                }
                BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
                // The app component supplies the Gson used to serialize; without it an
                // UninitializedPropertyAccessException is thrown before anything is saved.
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                String json = appComponent.getGson().toJson(localData);
                KvStore.AsyncKvRepo editor = KvStore.INSTANCE.getAsyncRepo();
                // The JSON is written under the key scratch:main:db on the io scheduler, with
                // success and error delivered on the main thread. The subscription is registered
                // through the view model's addDisposable.
                viewModel.addDisposable(editor.putStringAsync("scratch:main:db", json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer.INSTANCE, new SaveErrorConsumer<>(viewModel)));
            }
            // Lottie 6 reports a cancel as an end too: cancel only a card still running, not again here.
            if (((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchLottieAnim.isAnimating()) ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchLottieAnim.cancelAnimation();
            LottieAnimationView lottieAnimationView = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchLottieAnim;
            // Progress returns to 0 after each card, so the next play starts from the beginning.
            lottieAnimationView.setProgress(0.0F);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            ImageButton imageButton = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchOnBtn;
            // Disabling the button while the animation runs keeps a tap from starting another card
            // mid-scratch; onAnimationEnd enables it again.
            imageButton.setEnabled(false);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * Both lazies only capture this fragment here, so nothing touches the activity until first
     * use.
     */
    public MirorioFragment() {
        final class ViewModelLazyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner activity = MirorioFragment.this.requireActivity();
                // NewInstanceFactory builds MirorioViewModel through its no-argument constructor.
                // With the activity as store owner, fragments of the same activity share one
                // instance.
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
                return new GoldDialogManager(MirorioFragment.this.requireActivity());
            }

            public StateLazyInitializer() {
                super(0);
            }
        }
        stateLazy = LazyKt.lazy(new StateLazyInitializer());
    }

    @Override
    public void setupViews() {
        // Marks scratch as the current award type in the shared AwardType state before any award
        // can arrive, then logs the page view.
        AwardType.current = AwardType.SCRATCH;
        EventDispatcher.INSTANCE.onEvent("scratchcard_show");
        ScratchIncludeBinding scratchInc = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc;
        // The include binding gets the view model so its layout expressions read from it.
        scratchInc.setViewModel(getScratchViewModel());
        // Each new marquee list restarts the marquee with that list.
        getScratchViewModel().marqueeMessages.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ArrayList list = (ArrayList) obj;
                MarqueeView marqueeView = ((ScratchFragmentMirorioBinding) MirorioFragment.this.getBinding()).scratchInc.scratchMarquee;
                marqueeView.startWithList(list);
            }
        });
        // The header is created and added to the toolbar frame here; the header listeners, the
        // breathing effect and the coin flight later read it from cornucopiaPanel.
        HeaderContainer headerContainer = this.cornucopiaPanel = new HeaderContainer();
        Context context = requireContext();
        FrameLayout frameLayout = ((ScratchFragmentMirorioBinding) getBinding()).scratchToolbar;
        headerContainer.addHeader(context, frameLayout);
        getScratchViewModel().scratching.observe(this, BooleanConsumer.INSTANCE);
        // Cards sent to rewardVideoAward arrive here. In audit mode the ad is skipped and the
        // award block gets REWARD and then CLOSE at once; otherwise an ad dialog forwards its
        // statuses to the block.
        getScratchViewModel().rewardVideoAward.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ScratchAward award = (ScratchAward) obj;
                FragmentManager childFragmentManager = MirorioFragment.this.getChildFragmentManager();
                AwardResultAction block = new AwardResultAction(new ScratchOwner(MirorioFragment.this), award);
                boolean auditOpen = AuditMode.isEnabled();
                if (auditOpen) {
                    EventDispatcher.INSTANCE.onEvent("ad_audit_switch_open");
                }
                AdTracker.getInstance().onPositionRequested("");
                if (auditOpen) {
                    block.invoke(AdLoadStatus.REWARD);
                    block.invoke(AdLoadStatus.CLOSE);
                } else {
                    // The dialog tag is the base URL plus a random number from 1 to 100 inclusive,
                    // for example the base URL followed by 57.
                    AdDialogFragment.Companion.createFragment(new AdDialogFragment.Config("", true, false, true), new AdDialogFragment.AdStatusConsumer(block::invoke))
                            .show(childFragmentManager, AppConfig.getBaseUrl() + RangesKt.random(new IntRange(1, 100), Random.Default));
                }
            }
        });
        // Each award LiveData gets its own AwardConsumer; types 0, 1 and 2 open the red packet,
        // gold and gift bag dialogs.
        getScratchViewModel().redPacketAward.observe(this, new AwardConsumer<>(0, this));
        getScratchViewModel().goldAward.observe(this, new AwardConsumer<>(1, this));
        getScratchViewModel().giftBagAward.observe(this, new AwardConsumer<>(2, this));
        ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                MirorioFragment.this.agreeChecked = z;
            }
        });
        // Passed to CountUpAnimator. Whichever MutableLiveData it is invoked with is observed for
        // this fragment's lifecycle through a MoneyTextObserver on the header host.
        final class LiveDataObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                LiveData data = (MutableLiveData) o;
                data.observe(MirorioFragment.this, new MoneyTextObserver<>(new ScratchHeaderHost(MirorioFragment.this)));
                return Unit.INSTANCE;
            }

            public LiveDataObserver() {
                super(1);
            }
        }
        LiveDataObserver observerBlock = new LiveDataObserver();
        // Created here so scratchAnimHelper is already set when playScratchEffect runs at the end
        // of setupViews.
        this.scratchAnimHelper = new CountUpAnimator(this, observerBlock);
        ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchLottieAnim.addAnimatorListener(this.animationListener);
        AppCompatImageButton scratchButton = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        // throttleFirst lets one click through per second. Taps at 0.0 s, 0.4 s and 1.2 s yield
        // two loads, at 0.0 s and at 1.2 s.
        Observable<Unit> clickObservable = RxView.clicks(scratchButton).throttleFirst(1L, TimeUnit.SECONDS);
        final class ScratchClickLoader extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // Offline, the click only shows a short toast; no animation is loaded and no card
                // is spent.
                if (!MirorioFragment.isNetworkOk(MirorioFragment.this)) {
                    Context context = MirorioFragment.this.requireContext();
                    Toast makeText = Toast.makeText(context, MirorioFragment.this.getString(R.string.network_cnn_err), 0);
                    makeText.show();
                } else {
                    // The composition is delivered on the main thread, where ScratchStartAction
                    // receives it.
                    Observable<LottieComposition> lottieObservable = new LottieObservable(new LottieAnim("", "")).observeOn(AndroidSchedulers.mainThread());
                    lottieObservable.subscribe(new ScratchStartAction(new StartOwner(MirorioFragment.this))::invoke);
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
            HeaderView headerView = headerContainer2.getHeader();
            if (headerView != null) {
                // Go-to button: type 0 routes to the main page and finishes the activity.
                headerView.setGo2CornucopiaClickListener(new MirorioClickListener(0, this));
            }
        }
        HeaderContainer headerContainer3 = this.cornucopiaPanel;
        if (headerContainer3 != null) {
            HeaderView headerView2 = headerContainer3.getHeader();
            if (headerView2 != null) {
                // Withdraw button: type 1 opens the withdraw dialog with the current and filled
                // amounts.
                headerView2.setWithdrawClickListener(new MirorioClickListener(1, this));
            }
        }
        HeaderContainer headerContainer4 = this.cornucopiaPanel;
        if (headerContainer4 != null) {
            HeaderView headerView3 = headerContainer4.getHeader();
            // The header breathes only when it is a View, tied to the view lifecycle owner; the
            // scratch button below uses the fragment itself as owner.
            if (headerView3 != null && headerView3 instanceof View) {
                View view = (View) headerView3;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ViewAnimExt.breathe(view, viewLifecycleOwner);
            }
        }
        View scratchButton2 = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        scratchButton2.addOnLayoutChangeListener(new ScratchLayoutListener(this));
        AppCompatImageButton scratchButton3 = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchOnBtn;
        ViewAnimExt.breathe(scratchButton3, this);
        // On a fresh fragment scratchAmount is 0, so this call counts the shown balance up from 0
        // to the current balance and plays the coin sound.
        playScratchEffect();
    }

    public final GoldDialogManager getState() {
        return (GoldDialogManager) this.stateLazy.getValue();
    }

    public final MirorioViewModel getScratchViewModel() {
        return (MirorioViewModel) this.viewModelLazy.getValue();
    }

    public static final GoldDialogManager accessState(MirorioFragment fragment) {
        return fragment.getState();
    }

    /**
     * Used by the animation listener to reach the lazy view model.
     */
    public static final MirorioViewModel accessViewModel(MirorioFragment fragment) {
        return fragment.getScratchViewModel();
    }

    /**
     * Ignores its argument and reads the global NetworkStatus.isConnected flag.
     */
    public static final boolean isNetworkOk(MirorioFragment mirorioFragment) {
        return NetworkStatus.isConnected;
    }

    /**
     * Puts the award amount and the current balance into the dialog arguments. It shows the dialog
     * through the shared GoldDialogManager, with an AwardDialogAction for this fragment and amount
     * as the follow-up.
     */
    public static final void showRedPacketDialog(MirorioFragment fragment, float amount) {
        GoldDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putFloat("key_red_packet", amount);
        bundle.putFloat("key_cur_money", MoneyManager.getInstance().getMoney());
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.showDialog(dialog, parentFragmentManager, "GameRedPacketAwardDialog",
                new AwardDialogAction(fragment, amount));
    }

    /**
     * Builds the same GoldDialogArgs dialog as showGoldDialog; only the tag and the follow-up, a
     * ScratchResetAction, differ.
     */
    public static final void showGiftBagDialog(MirorioFragment fragment, float amount) {
        GoldDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putFloat("award_gold", amount);
        GoldDialogArgs dialog = new GoldDialogArgs();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.showDialog(dialog, parentFragmentManager, "GameGiftBagAwardDialog",
                new ScratchResetAction(fragment));
    }

    /**
     * Gold award: the amount goes under award_gold, and a ScratchRetryAction is the follow-up
     * after the dialog.
     */
    public static final void showGoldDialog(MirorioFragment fragment, float amount) {
        GoldDialogManager dialogManager = fragment.getState();
        Bundle bundle = new Bundle();
        bundle.putFloat("award_gold", amount);
        GoldDialogArgs dialog = new GoldDialogArgs();
        dialog.setArguments(bundle);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dialogManager.showDialog(dialog, parentFragmentManager, "GameGoldAwardDialog", new ScratchRetryAction(fragment));
    }

    /**
     * Shows the animation image if it is hidden, then calls FlyCoinAnimator.fly from that image to
     * the header's gold view. The target is null when there is no header.
     */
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
        if (headerContainer != null && (headerView = headerContainer.getHeader()) != null) {
            targetView = headerView.getGoldView();
        } else {
            targetView = null;
        }
        flyAnimator.fly(container, fromView, targetView, 4, new ScratchAnimatorListener(fragment));
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment machinery adds the root view to the
        // container itself.
        ScratchFragmentMirorioBinding binding = ScratchFragmentMirorioBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewDestroyed() {
    }

    public final void playScratchEffect() {
        // The count-up runs over 1000 ms from the last shown balance to the current one, for
        // example from 10.0 to 12.5. The new balance is then kept for the next call.
        float previousAmount = this.scratchAmount;
        float currentAmount = this.scratchAmount = MoneyManager.getInstance().getMoney();
        AmountAnimator scratchAnimHelper2 = this.scratchAnimHelper;
        if (scratchAnimHelper2 != null) {
            AppCompatImageView appCompatImageView = ((ScratchFragmentMirorioBinding) getBinding()).scratchInc.scratchAnimIv;
            scratchAnimHelper2.animate(appCompatImageView, 1000L, previousAmount, currentAmount);
        }
        Context requireContext = requireContext();
        // A single MediaPlayer, built with the application context, is kept in SoundPlayer and
        // created only while that slot is null. start is skipped when MediaPlayer.create returned
        // null.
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
        // The base fragment gets the same activity-scoped instance as getScratchViewModel.
        return getScratchViewModel();
    }

    /** Clicks the scratch button again after each card (not set by this page). */
    public boolean autoClick;

    /** The page that the every-fourth card's reward video runs for (AwardResultAction reveals its award). */
    public static final class ScratchOwner {
        public final MirorioFragment fragment;

        public ScratchOwner(MirorioFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Reveals a card's award (the scratch view model). */
    public static final MirorioViewModel getAwardController(MirorioFragment fragment) {
        return fragment.getScratchViewModel();
    }

    /**
     * Gives other classes the fragment's single lazily built GoldDialogManager.
     */
    public static final GoldDialogManager getGoldDialogManager(MirorioFragment fragment) {
        return fragment.getState();
    }

    /** Readies the card for the next scratch: the scratch layer back at its start, the button free. */
    public static final void prepareScratch(MirorioFragment fragment) {
        ScratchIncludeBinding scratchInc = ((ScratchFragmentMirorioBinding) fragment.getBinding()).scratchInc;
        // Does to the Lottie view and the button what the animation end listener does, and can be
        // called outside that listener.
        scratchInc.scratchLottieAnim.setProgress(0.0F);
        scratchInc.scratchOnBtn.setEnabled(true);
    }

    /** After an award: coins fly to the header and the balance counts up to the new one. */
    public final void refreshScratch() {
        // The coin flight starts before the count-up. playScratchEffect reads the balance at call
        // time, so the count-up ends at whatever the balance is when this runs.
        playFlyGoldAnim(this);
        playScratchEffect();
    }
}
