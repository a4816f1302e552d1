/*
 * Dialog callback that passes the stored amount to the target helper's listener; ids 0 and 1
 * behave the same, and any other id throws NullPointerException.
 */
package app.game.phrase.gold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardCallback extends Lambda implements Function1 {
    public final int id;
    public final float amount;
    public final Object target;

    public RewardCallback(int id, float amount, Object target) {
        super(1);
        this.id = id;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.id) {
            case 0:
                ((Number) result).intValue();
                // The listener is read at callback time, not when the callback was built.
                GoldRewardHelper.RewardListener listener = ((GoldRewardHelper) this.target).listener;
                if (listener != null) {
                    listener.onReward(this.amount);
                }

                return Unit.INSTANCE;

            case 1:
                ((Number) result).intValue();
                listener = ((GoldRewardHelper) this.target).listener;
                if (listener != null) {
                    listener.onReward(this.amount);
                }

                return Unit.INSTANCE;

            default:
                throw null;
        }
    }
}
