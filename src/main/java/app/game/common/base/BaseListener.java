package app.game.common.base;

import app.game.common.dialog.RewardType;

/**
 * Told the outcome of one game round before its result dialog opens: the amount drawn, the rounds
 * left and the kind of award.
 */
public interface BaseListener {
    void onValueChanged(float money, int level, RewardType gameAward);
}
