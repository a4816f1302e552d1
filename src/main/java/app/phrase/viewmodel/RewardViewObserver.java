/*
 * Refreshes the fragment's money display on every emitted Integer, then may start an AdPresenter
 * animation into rewardLayout. Code 1 passes the current answer view as the second argument, and
 * code 2 passes rewardIcon. The header view goes along when the fragment has one. Null or any
 * other value only refreshes the money.
 */
package app.phrase.viewmodel;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import app.game.header.HeaderContainer;
import app.game.header.HeaderView;
import app.module.game.common.presenter.AdPresenter;
import com.app.idiom.phrase.databinding.FragmentPhraseBinding;

public final class RewardViewObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        PhraseFragment.refreshMoneyFor(this.fragment);
        // headerView stays null whenever userInfo or its headerView is missing, and that null is
        // passed on to show.
        View headerView = null;
        // The money refresh above runs before this check, so it happens even for values that show
        // nothing.
        if (num != null && num.intValue() == 1) {
            PhraseFragment phraseFragment = this.fragment;
            View findCurrentAnswerView = phraseFragment.findCurrentAnswerView();
            HeaderContainer userInfo = this.fragment.userInfo;
            if (userInfo != null) {
                HeaderView header = userInfo.getHeader();
                if (header != null) {
                    headerView = header.getView();
                }
            }
            AdPresenter.INSTANCE.show(((FragmentPhraseBinding) this.fragment.getBinding()).rewardLayout, findCurrentAnswerView, headerView);
        } else if (num != null && num.intValue() == 2) {
            HeaderContainer userInfo = this.fragment.userInfo;
            if (userInfo != null) {
                HeaderView header = userInfo.getHeader();
                if (header != null) {
                    headerView = header.getView();
                }
            }
            AdPresenter.INSTANCE.show(((FragmentPhraseBinding) this.fragment.getBinding()).rewardLayout, ((FragmentPhraseBinding) this.fragment.getBinding()).rewardIcon, headerView);
        }
    }

    public RewardViewObserver(PhraseFragment phraseFragment) {
        this.fragment = phraseFragment;
    }
}
