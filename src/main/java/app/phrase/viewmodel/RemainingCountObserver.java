/*
 * Updates two counters on the fragment's screen each time the game's counters arrive. The first
 * counter is the number of answers left today, and the second is the number of correct answers
 * still needed for a reward. It first passes the running total of right answers to the fragment.
 * It then builds each label as a SpannableString in which the number is coloured and bold. It also
 * writes remainingChances on the fragment, which other fragment code can read.
 */
package app.phrase.viewmodel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import app.client.modules.phrase.bean.SocialAgent;
import app.game.phrase.model.PhraseConfigData;
import com.app.idiom.phrase.databinding.FragmentPhraseBinding;

public final class RemainingCountObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object obj) {
        PhraseConfigData answerEvent = (PhraseConfigData) obj;
        SocialAgent progress = answerEvent.progress;
        PhraseFragment.showTotalRightCount(this.fragment, answerEvent.result.totalRight);
        int i = progress.stepGoal;
        int i2 = progress.stepDone;
        // The count never goes below zero: total 10 and answered 3 gives 7, while total 10 and
        // answered 12 gives 0.
        if (i <= i2) {
            i = 0;
        } else {
            i -= i2;
        }
        String valueOf = String.valueOf(i);
        TextView remainingCountTv = ((FragmentPhraseBinding) this.fragment.getBinding()).phraseDayRemainingCountTv;
        String content = "今日剩余答题:" + valueOf + "次";
        String[] keys = {valueOf};
        int color = Color.parseColor("#9D380E");
        SpannableString spannable = new SpannableString(content);
        if (color != 0) {
            // Highlight the count inside the text in color and bold
            for (String key : keys) {
                if (key != null) {
                    int start = kotlin.text.StringsKt.indexOf(content, key, 0, false);
                    // A negative start ends the loop, and the label is then shown with no styling.
                    if (start < 0) {
                        break;
                    }
                    // The span covers exactly the digits of the count, so a key of "7" spans one
                    // character and a key of "12" spans two.
                    int end = start + key.length();
                    spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // EXCLUSIVE_EXCLUSIVE keeps the colour and bold from spreading onto text later
                    // inserted at either edge of the number.
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        remainingCountTv.setText(spannable);
        // Five correct answers are needed for a reward
        this.fragment.remainingChances = 5 - progress.rightCount;
        // When rightCount is 5 or more, the reward label becomes the claim text and the method
        // returns early. For example, rightCount 3 gives 2 and falls through to the styled label.
        if (this.fragment.remainingChances <= 0) {
            TextView rewardCountTv = ((FragmentPhraseBinding) this.fragment.getBinding()).phraseDayRewardRemainingCountTv;
            rewardCountTv.setText("领取奖励");
            return;
        }
        String valueOf2 = String.valueOf(this.fragment.remainingChances);
        TextView rewardCountTv = ((FragmentPhraseBinding) this.fragment.getBinding()).phraseDayRewardRemainingCountTv;
        String content2 = "再答对" + valueOf2 + "题领奖励";
        String[] keys2 = {valueOf2};
        int color2 = Color.parseColor("#FE1C04");
        SpannableString spannable2 = new SpannableString(content2);
        if (color2 != 0) {
            for (String key : keys2) {
                if (key != null) {
                    int start = kotlin.text.StringsKt.indexOf(content2, key, 0, false);
                    if (start < 0) {
                        break;
                    }
                    int end = start + key.length();
                    spannable2.setSpan(new ForegroundColorSpan(color2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable2.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // This label uses the same styling steps as the first, with a different colour.
        rewardCountTv.setText(spannable2);
    }

    public RemainingCountObserver(PhraseFragment phraseFragment) {
        this.fragment = phraseFragment;
    }
}
