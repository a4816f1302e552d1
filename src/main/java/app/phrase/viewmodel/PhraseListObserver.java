/*
 * Applies each new PhraseData to the fragment's two lists, the phrases and the answers. The first
 * emission creates each adapter and attaches it to its RecyclerView. Later emissions swap in the
 * new lists and call notifyDataSetChanged. Afterwards the ad view is removed and pendingJob is
 * replaced by a new one started in the fragment's lifecycle scope. dialogHelper (the phrase adapter), answerAdapter
 * and pendingJob are shared fields on the fragment, and AnswerChangeObserver reads dialogHelper
 * for its single-row updates.
 */
package app.phrase.viewmodel;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.phrase.data.PhraseData;
import com.app.idiom.phrase.databinding.FragmentPhraseBinding;
import app.phrase.adapter.PhraseAdapter;
import app.phrase.adapter.PhraseAnswerAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PhraseListObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object obj) {
        PhraseData phraseData = (PhraseData) obj;
        PhraseAdapter phraseAdapter = this.fragment.dialogHelper;
        // The adapter is created only once. Every later emission reuses it, so a RecyclerView is
        // never given a second adapter.
        if (phraseAdapter == null) {
            this.fragment.dialogHelper = new PhraseAdapter(phraseData.wordList);
            RecyclerView recyclerView = ((FragmentPhraseBinding) this.fragment.getBinding()).phraseRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.phraseRecycler");
            recyclerView.setAdapter(this.fragment.dialogHelper);
        } else {
            // The list field is replaced and then a full redraw is requested, because the size of
            // the new list may differ from the old one.
            phraseAdapter.phrases = phraseData.wordList;
            phraseAdapter.notifyDataSetChanged();
        }
        PhraseAnswerAdapter phraseAnswerAdapter = this.fragment.answerAdapter;
        if (phraseAnswerAdapter == null) {
            this.fragment.answerAdapter = new PhraseAnswerAdapter(phraseData.answerList);
            RecyclerView recyclerView2 = ((FragmentPhraseBinding) this.fragment.getBinding()).phraseAnswerRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.phraseAnswerRecycler");
            recyclerView2.setAdapter(this.fragment.answerAdapter);
            // The field is read again after it is assigned so that the listener goes onto the
            // adapter now held by the fragment.
            PhraseAnswerAdapter phraseAnswerAdapter2 = this.fragment.answerAdapter;
            if (phraseAnswerAdapter2 != null) {
                // The listener is set only when the adapter is created, and later emissions keep
                // the existing one.
                phraseAnswerAdapter2.onAnswerClickListener = this.fragment.new AnswerClickHandler();
            }
        } else {
            phraseAnswerAdapter.answerList = phraseData.answerList;
            phraseAnswerAdapter.notifyDataSetChanged();
        }
        PhraseFragment phraseFragment = this.fragment;
        // The ad view is removed on every emission, before the pending job is restarted.
        phraseFragment.removeAdView();
        // Cancel the previous job before starting a new one
        Job job = phraseFragment.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is tied to the fragment's lifecycle scope and runs RightAnswerDelayCoroutine for this
        // fragment. It is stored in pendingJob so that the next emission reaches it at the step
        // above.
        phraseFragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(phraseFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RightAnswerDelayCoroutine(phraseFragment).run(continuation));
    }

    public PhraseListObserver(PhraseFragment phraseFragment) {
        this.fragment = phraseFragment;
    }
}
