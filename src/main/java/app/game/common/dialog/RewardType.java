package app.game.common.dialog;

/**
 * What the game's result dialog shows: GOLD the gold award, GIFTBAG the tips after a wrong answer.
 */
public enum RewardType {
    GOLD,
    GIFTBAG
}
