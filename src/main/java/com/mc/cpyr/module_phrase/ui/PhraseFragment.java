/*
 * Runs the idiom fill-in page: setupViews adds the header, wires the reward button and subscribes
 * five observers to LiveData fields of a PhraseViewModel that is lazily fetched from the
 * activity's ViewModelStore, so the fragment and its activity share one model. AnswerClickHandler,
 * an answer-click listener, checks the global network flag, removes any ad view, writes the chosen
 * text into the current word-grid cell and launches CheckAnswerCoroutine in the view model's
 * scope. The reward button acts only once remainingChances is zero or below; it then resets the
 * right count, launches ReceiveRewardCoroutine and shows a gold reward dialog. Static helpers take
 * the fragment as an argument and update the header money, the ad view, event reporting and the
 * right-count label.
 */
package com.mc.cpyr.module_phrase.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.bank.money.component.MoneyManager;
import com.app.idiom.common.helper.AdViewHelper;
import com.app.idiom.common.helper.RewardStateHelper;
import com.app.idiom.phrase.R;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.game.common.dialog.RewardType;
import app.game.header.HeaderContainer;
import app.game.header.HeaderView;
import app.game.phrase.model.PhraseConfigData;
import app.init.lifecycle.BaseBindingFragment;
import app.lib.common.shared.network.NetworkStatus;
import app.phrase.data.PhraseAnswer;
import app.phrase.viewmodel.AdGateObserver;
import app.phrase.viewmodel.AnswerChangeObserver;
import app.phrase.viewmodel.PhraseListObserver;
import app.phrase.viewmodel.RemainingCountObserver;
import app.phrase.viewmodel.RewardViewObserver;
import app.ui.toast.ToastUtil;
import app.phrase.data.PhraseData;
import app.phrase.data.PhraseItem;
import com.app.idiom.phrase.databinding.FragmentPhraseBinding;
import app.game.phrase.gold.GoldRewardHelper;
import app.phrase.viewmodel.CheckAnswerCoroutine;
import app.phrase.viewmodel.PhraseViewModel;
import app.phrase.viewmodel.ReceiveRewardCoroutine;
import app.phrase.viewmodel.PhraseViewModelFactory;
import app.phrase.adapter.PhraseAdapter;
import app.phrase.adapter.PhraseAnswerAdapter;
import app.init.lifecycle.AppComponentHolder;
import app.boot.EventDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@Route(path = "/phrase/new")
public final class PhraseFragment
        extends BaseBindingFragment<FragmentPhraseBinding>
        implements View.OnClickListener {

    /** 成语填空 View 模型：通过 ViewModelProvider 获取，在配置变更时复用。 */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    /** 广告 View 辅助对象，延迟创建。 */
    public final Lazy stateHolder = LazyKt.lazy(StateHolderInitializer.INSTANCE);

    public PhraseAdapter dialogHelper;

    /**
     * Created in setupViews; while it is null, refreshMoney leaves the money display unchanged.
     */
    public HeaderContainer userInfo;
    /** RecyclerView 适配器：展示可点击的答案项。 */
    public PhraseAnswerAdapter answerAdapter;

    @Override
    public FragmentPhraseBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhraseBinding.inflate(inflater, container, false);
    }

    /** Puts the header in place and binds the page to the view model's data. */
    @Override
    public void setupViews() {
        userInfo = new HeaderContainer();
        userInfo.addHeader(requireContext(), getBinding().headerLayout);
        // The fragment is the listener itself, and onClick filters for this button.
        getBinding().phraseRewardBtn.setOnClickListener(this);
        // Observed with the fragment's lifecycle: its root view is kept and reused.
        PhraseViewModel viewModel = getViewModel();
        // Each observer is built with this fragment as its argument.
        viewModel.phraseData.observe(this, new PhraseListObserver<>(this));
        viewModel.answerData.observe(this, new AnswerChangeObserver<>(this));
        viewModel.optionsData.observe(this, new RemainingCountObserver<>(this));
        viewModel.resultType.observe(this, new RewardViewObserver<>(this));
        viewModel.finishCount.observe(this, new AdGateObserver<>(this));
    }

    /** 从 Activity 的 ViewModelStore 获取或创建 PhraseViewModel。 */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Scoping the model to the activity means every fragment of that activity gets the
            // same PhraseViewModel instance.
            ViewModelStoreOwner activity = PhraseFragment.this.requireActivity();
            PhraseViewModelFactory factory = new PhraseViewModelFactory();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            String canonicalName = PhraseViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, so no store key could be
            // built for them.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<PhraseViewModel> modelClass = PhraseViewModel.class;
            // The key uses the same format as ViewModelProvider's default key, so a model stored
            // by ViewModelProvider(activity).get for this class is found here too.
            String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel storedModel = viewModelStore.get(str);
            // isInstance is false for null, so a missing entry goes to the create branch.
            if (modelClass.isInstance(storedModel)) {
                // A reused model gets onRequery only when the factory implements OnRequeryFactory.
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(storedModel);
                }
            } else {
                storedModel = factory.create(PhraseViewModel.class);
                // A model replaced under the same key is cleared by the store so its resources
                // are released.
                viewModelStore.put(str, storedModel);
            }
            Intrinsics.checkNotNullExpressionValue(storedModel, "ViewModelProvider(requir\u2026aseViewModel::class.java)");
            return (PhraseViewModel) storedModel;
        }
    }

    /** 剩余次数；不大于 0 时点击按钮领取金币奖励。 */
    public Integer remainingChances;

    /** 在 onDestroyView 中取消的任务。 */
    public Job pendingJob;

    /** 当前广告 View，销毁视图或选择答案时移除。 */
    public View adView;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null pendingJob means nothing is outstanding; cancel(null) uses the default
        // cancellation cause.
        Job job = pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        removeAdView();
    }

    /** 页面恢复时刷新金币显示。 */
    @Override
    public void onResume() {
        super.onResume();
        refreshMoney();
    }

    /** 同步头部视图中的金币数值。 */
    public final void refreshMoney() {
        HeaderView header;
        HeaderContainer info = userInfo;
        // Either the container or its header may still be null; in both cases nothing is written.
        if (info != null && (header = info.getHeader()) != null) {
            header.setMoney(MoneyManager.getInstance().getFormattedMoney());
        }
    }

    /** 将广告 View 从父布局中移除。 */
    public final void removeAdView() {
        // Reading the lazy value creates the AdViewHelper on first access.
        AdViewHelper helper = (AdViewHelper) stateHolder.getValue();
        View adView = this.adView;
        if (helper == null) {
            throw null;
        }
        if (adView != null) {
            ViewParent parent = adView.getParent();
            // The view is detached only from a ViewGroup parent, but the field is cleared either
            // way, so a second call does nothing.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
        }
        this.adView = null;
    }

    /**
     * Takes one tapped answer at a time: it needs network, and the view model's isFinished flag
     * blocks further taps while an answer is being checked.
     */
    public final class AnswerClickHandler implements PhraseAnswerAdapter.OnAnswerClickListener {

        @Override
        public void onItemClick(View view, int position, PhraseAnswer data) {
            // When offline, the tap only shows a short toast (duration 0 is Toast.LENGTH_SHORT)
            // and no state changes.
            if (!isNetworkConnected(PhraseFragment.this)) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = getString(R.string.network_cnn_err);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.network_cnn_err)");
                Toast makeText = Toast.makeText(requireContext, string, 0);
                makeText.show();
                Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
                return;
            }
            // The ad view is removed before the null check, so a tap with no data still clears it.
            removeAdView();
            if (data == null) {
                return;
            }
            EventDispatcher.instance.onEvent("idiom_chooseword_click");
            PhraseViewModel viewModel = getViewModel();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(data, "answerEntity");
            // isFinished works as a latch: it is set before any work, so repeated taps return
            // here; in this method it is reset only when phrase data is missing.
            if (viewModel.isFinished) {
                return;
            }
            viewModel.isFinished = true;
            viewModel.isAnswerDialog = true;
            PhraseData value = viewModel.phraseData.getValue();
            if (value == null) {
                Toast.makeText(AppComponentHolder.instance.getApplication(), "比较异常:成语数据未初始化", 0).show();
                viewModel.isFinished = false;
                return;
            }
            // The grid is indexed row by row with 4 columns: yCoord 2 and xCoord 1 give index
            // 2*4+1 = 9.
            PhraseItem phraseItem = value.wordList.get((value.yCoord * 4) + value.xCoord);
            phraseItem.selectedText = data.text;
            // Setting the edited cell notifies AnswerChangeObserver before the check coroutine is
            // launched.
            viewModel.answerData.setValue(phraseItem);
            CheckAnswerCoroutine checkAnswer = new CheckAnswerCoroutine(viewModel, phraseItem, data, activity);
            // Launched in viewModelScope, so the check outlives the fragment's view but ends when
            // the view model is cleared; pendingJob is not set here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> checkAnswer.run(continuation));
        }
    }

    /**
     * Finds the on-screen icon of the correct answer; returns null when there is no right answer
     * or no adapter, or when the holder at rightAnswer.position is not laid out or is not an
     * AnswerViewHolder.
     */
    public final View findCurrentAnswerView() {
        View view = null;
        PhraseAnswer rightAnswer = getViewModel().getRightAnswer();
        if (rightAnswer != null && answerAdapter != null) {
            RecyclerView recyclerView = getBinding().phraseAnswerRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.phraseAnswerRecycler");
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            RecyclerView.ViewHolder findViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(rightAnswer.position);
            if (findViewHolderForLayoutPosition instanceof PhraseAnswerAdapter.AnswerViewHolder) {
                view = ((PhraseAnswerAdapter.AnswerViewHolder) findViewHolderForLayoutPosition).iconView;
            }
        }
        return view;
    }

    public final PhraseViewModel getViewModel() {
        return (PhraseViewModel) viewModel.getValue();
    }

    public static final void refreshMoneyFor(final PhraseFragment fragment) {
        fragment.refreshMoney();
    }

    public static final void removeAdViewFor(final PhraseFragment fragment) {
        fragment.removeAdView();
    }

    /** 上报广告展示与点击事件。 */
    public static final void handleAdEvent(final PhraseFragment fragment, final AdLoadStatus state) {
        // Mapping depends on AdLoadStatus declaration order: ordinal 3 reports a show and ordinal
        // 4 a click. Every other ordinal is ignored. Reordering the enum changes what is reported.
        int ordinal = state.ordinal();
        if (ordinal != 3) {
            if (ordinal == 4) {
                EventDispatcher.instance.onEvent("idiom_ad_click");
            }
        } else {
            EventDispatcher.instance.onEvent("idiom_ad_show");
        }
    }

    /**
     * Like handleAdEvent, this depends on AdLoadStatus declaration order: ordinal 3 notifies
     * RewardStateHelper, 6 refreshes the header money and 7 toasts the award error, and every
     * other ordinal is ignored.
     */
    public static final void handleStateEvent(final PhraseFragment fragment, final AdLoadStatus state) {
        int ordinal = state.ordinal();
        if (ordinal != 3) {
            if (ordinal != 6) {
                if (ordinal == 7) {
                    String string = fragment.getString(R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    ToastUtil.INSTANCE.show(string);
                    return;
                }
                return;
            }
            fragment.refreshMoney();
            return;
        }
        RewardStateHelper.onRewardShown();
    }

    /**
     * The fragment argument is unused; the result comes only from the global NetworkStatus flag.
     */
    public static final boolean isNetworkConnected(PhraseFragment phraseFragment) {
        return NetworkStatus.isConnected;
    }

    /**
     * Builds "累计答对:N题" and colours and bolds the number: for 12, the first match of "12" starts at
     * index 5, so the spans cover 5 to 7.
     */
    public static final void showTotalRightCount(PhraseFragment phraseFragment, int i) {
        String valueOf = String.valueOf(i);
        TextView textView = phraseFragment.getBinding().phraseTotalRightCountTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.phraseTotalRightCountTv");
        String content = "累计答对:" + valueOf + "题";
        String[] strArr = {valueOf};
        int parseColor = Color.parseColor("#9D380E");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(strArr, "keys");
        SpannableString spannableString = new SpannableString(content);
        // An opaque parsed colour is never 0, so with this fixed colour the span branch always
        // runs.
        if (parseColor != 0) {
            // The loop covers the single key; a key that is not found stops the loop.
            int length = 1;
            for (int i2 = 0; i2 < length; i2++) {
                String str = strArr[i2];
                if (str != null) {
                    int index = StringsKt.indexOf(content, str, 0, false);
                    if (index < 0) {
                        break;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is
                    // Typeface.BOLD.
                    spannableString.setSpan(new ForegroundColorSpan(parseColor), index, str.length() + index, 33);
                    spannableString.setSpan(new StyleSpan(1), index, str.length() + index, 33);
                }
            }
        }
        textView.setText(spannableString);
    }

    @Override
    public void onClick(android.view.View view) {
        // Any other view passed to this listener is ignored.
        if (Intrinsics.areEqual(view, getBinding().phraseRewardBtn)) {
            Integer num = this.remainingChances;
            Intrinsics.checkNotNull(num);
            if (num.intValue() <= 0) {
                PhraseViewModel viewModel = getViewModel();
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                if (viewModel == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
                PhraseConfigData config = viewModel.optionsData.getValue();
                // Without config data the click is ignored before any state changes.
                if (config == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(config, "phraseConfigLiveData.value ?: return");
                // The right count is zeroed on the same config object that is then handed to the
                // reward coroutine.
                config.progress.rightCount = 0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveRewardCoroutine(viewModel, config, null));
                // Cleared here, whereas an answer click sets it to true.
                viewModel.isAnswerDialog = false;
                GoldRewardHelper value = (GoldRewardHelper) viewModel.dialogFactory.getValue();
                if (value == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(RewardType.GOLD, "<set-?>");
                // The dialog shows a new draw from the balance rules.
                float money = MoneyManager.calculateDrawMoney$default(MoneyManager.getInstance(), false, 1);
                // The type is set before showRewardDialog, so the dialog opens as a gold reward.
                value.rewardType = RewardType.GOLD;
                value.showRewardDialog(money, activity);
            }
        }
    }

    public PhraseFragment() {
        // Starting at Integer.MAX_VALUE means the reward button does nothing until the field is
        // lowered to zero or below.
        this.remainingChances = Integer.MAX_VALUE;
    }
}
