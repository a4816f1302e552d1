/*
 * Redraws a single phrase cell when one PhraseItem changes, at the position it was last bound
 * at. Nothing happens when the fragment has no phrase adapter (dialogHelper) yet.
 */
package app.phrase.viewmodel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import app.phrase.data.PhraseItem;

public final class AnswerChangeObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Number number = ((PhraseItem) obj).position;
        if (number != null) {
            int intValue = number.intValue();
            RecyclerView.Adapter adapter = this.fragment.dialogHelper;
            if (adapter != null) {
                // Only this position is rebound, so the rest of the list keeps its state.
                adapter.notifyItemChanged(intValue);
            }
        }
    }

    public AnswerChangeObserver(PhraseFragment phraseFragment) {
        this.fragment = phraseFragment;
    }
}
