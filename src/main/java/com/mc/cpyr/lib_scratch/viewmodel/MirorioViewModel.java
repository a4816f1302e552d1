package com.mc.cpyr.lib_scratch.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.dialog.ScratchAward;
import com.mc.cpyr.lib_scratch.data.ScratchData;
import com.mc.cpyr.lib_scratch.repository.ScratchRepository;

import java.util.ArrayList;

import app.bank.money.component.MoneyManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.BaseViewModel;
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.ViewState;

/**
 * The scratch card page's state: the free cards left today (loaded from the KV store), the cards
 * scratched, and the award a finished card reveals. A red packet is credited to the balance here;
 * gold and gift bags are credited by their award dialog.
 */
public final class MirorioViewModel extends BaseViewModel {
    public final ScratchRepository repository = new ScratchRepository();
    public ScratchData scratchData = new ScratchData();
    public int remainCount = scratchData.remainCount;
    public int scratchCount;

    /** Toasts go out as the base's events (an ErrorState is shown as a toast). */
    public final MutableLiveData<ViewState> toastEvent = events;
    public final MutableLiveData<Boolean> scratching = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> remainCountText = new MutableLiveData<>(remainCount + "\u5f20");
    public final MutableLiveData<ArrayList<String>> marqueeMessages = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<ScratchAward> rewardVideoAward = new MutableLiveData<>();
    public final MutableLiveData<Float> redPacketAward = new MutableLiveData<>();
    public final MutableLiveData<Float> goldAward = new MutableLiveData<>();
    public final MutableLiveData<Float> giftBagAward = new MutableLiveData<>();

    public MirorioViewModel() {
        scratchData.reset();
        addDisposable(repository.load().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showData, error -> { }));
    }

    public final ScratchRepository getRepository() {
        return repository;
    }

    public final void addDisposable(Disposable disposable) {
        track(disposable);
    }

    private void showData(ScratchData data) {
        scratchData = data;
        remainCount = data.remainCount;
        remainCountText.setValue(remainCount + "\u5f20");
    }

    /** A card is scratched off: its award is drawn from the balance rule and shown. */
    public final void onScratched(ScratchAward award) {
        MoneyManager money = MoneyManager.getInstance();
        float amount = money.calculateDrawMoney(award == ScratchAward.GIFT_BAG);
        switch (award) {
            case RED_PACKET:
                money.addMoney(amount);
                redPacketAward.setValue(amount);
                break;
            case GOLD:
                goldAward.setValue(amount);
                break;
            default:
                giftBagAward.setValue(amount);
                break;
        }
        ArrayList<String> messages = new ArrayList<>(marqueeMessages.getValue());
        messages.add(0, "\u522e\u4e2d" + money.formatMoney(amount) + "\u5143");
        marqueeMessages.setValue(messages);
        scratching.setValue(Boolean.FALSE);
    }
}
