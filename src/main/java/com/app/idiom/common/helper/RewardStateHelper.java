package com.app.idiom.common.helper;

/** Keeps when the game's reward video was last shown (milliseconds, 0 before the first). */
public final class RewardStateHelper {
    public static final RewardStateHelper INSTANCE = new RewardStateHelper();

    public static volatile long lastShownTime;

    private RewardStateHelper() {
    }

    public static void onRewardShown() {
        lastShownTime = System.currentTimeMillis();
    }
}
