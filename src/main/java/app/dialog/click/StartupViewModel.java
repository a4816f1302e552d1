package app.dialog.click;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.bank.money.component.MoneyManager;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.dialog.databinding.LotteryFragmentDialBinding;
import app.dialog.helper.AwardType;
import app.lottery.model.LotteryInfo;
import app.lottery.viewmodel.LotteryErrorConsumer;
import app.lottery.viewmodel.LotteryInfoConsumer;
import app.lottery.viewmodel.LotteryViewModel;
import app.ui.toast.ToastUtil;
import app.zenretra.store.KvStore;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The lottery page (/lottery/dial, hosted by LotteryMainActivity): the day's draws left and the
 * tiers from lottery:data. The open button runs the reward video (LotteryOpenClickListener); its
 * reward draws an amount from MoneyManager's rule, which the gold award dialog (GoldDialogArgs) credits, and the
 * day's snapshot is saved with one draw less.
 */
@Route(path = "/lottery/dial")
public final class StartupViewModel extends Fragment {

    public LotteryFragmentDialBinding binding;

    public LotteryViewModel viewModel;

    private Float pendingMoney;

    public final LotteryFragmentDialBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LotteryFragmentDialBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scene the gold award dialog and its video report their events for.
        AwardType.current = AwardType.LOTTERY;
        viewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        viewModel.lotteryInfoLiveData.observe(getViewLifecycleOwner(), this::showInfo);
        binding.lotteryRedPacketOpenBtn.setOnClickListener(new LotteryOpenClickListener(this));
        viewModel.addDisposable(KvStore.INSTANCE.getAsyncRepo().getStringAsync("lottery:data")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LotteryInfoConsumer<>(viewModel), new LotteryErrorConsumer<>(viewModel)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingMoney != null) {
            float money = pendingMoney;
            pendingMoney = null;
            GoldDialogArgs.newInstance(money).show(getChildFragmentManager(), "GoldDialogArgs");
        }
    }

    public final void showInfo(LotteryInfo info) {
        binding.lotteryNumTv.setText(getString(R.string.lottery_num, info.lotteryNum));
        StringBuilder items = new StringBuilder();
        for (LotteryInfo.LotteryItem item : info.items) {
            items.append(getString(R.string.lottery_item, item.targetValue, item.awardMoney, item.finishNum)).append('\n');
        }
        binding.lotteryItemsTv.setText(items.toString().trim());
        binding.lotteryRedPacketOpenBtn.setEnabled(info.lotteryNum > 0);
    }

    /** The open button's reward video: its reward is one draw; a close or an error frees the button. */
    public static void handleAdStatus(StartupViewModel fragment, AdLoadStatus status) {
        if (status == AdLoadStatus.REWARD) {
            fragment.draw();
        } else if (status == AdLoadStatus.CLOSE || status == AdLoadStatus.ERROR) {
            LotteryInfo info = fragment.viewModel.lotteryInfoLiveData.getValue();
            fragment.binding.lotteryRedPacketOpenBtn.setEnabled(info != null && info.lotteryNum > 0);
        }
    }

    public final void draw() {
        LotteryInfo info = viewModel.lotteryInfoLiveData.getValue();
        if (info == null || info.lotteryNum <= 0 || !MoneyManager.getInstance().canDraw()) {
            ToastUtil.showToast(getString(R.string.lottery_none));
            return;
        }
        float money = MoneyManager.getInstance().calculateDrawMoney(false);
        info.lotteryNum--;
        for (LotteryInfo.LotteryItem item : info.items) {
            item.finishNum = Math.min(item.targetValue, item.finishNum + 1);
            // A tier this draw completes pays its award with the draw; isEnable, saved with the day, marks it paid.
            if (!item.isEnable && item.finishNum >= item.targetValue) money += item.awardMoney;
            item.isEnable = item.finishNum >= item.targetValue;
        }
        viewModel.lotteryInfoLiveData.setValue(info);
        viewModel.lotteryNumLiveData.setValue(info.lotteryNum);
        viewModel.saveLotteryInfo(info);
        if (getChildFragmentManager().isStateSaved()) {
            pendingMoney = money;
            return;
        }
        GoldDialogArgs.newInstance(money).show(getChildFragmentManager(), "GoldDialogArgs");
    }
}
