package com.base.lib.ui.common.helper;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * The reward request of a reward dialog. The reward is the local balance, which the dialog has
 * already credited (there is no reward server), so the request finishes on the main thread's next
 * turn, while the dialog is still shown.
 */
public final class RewardViewModel {
    public final Fragment owner;

    public RewardViewModel(Fragment owner) {
        this.owner = owner;
    }

    public final void requestReward(Runnable onFinished) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.isAdded()) {
                onFinished.run();
            }
        });
    }
}
