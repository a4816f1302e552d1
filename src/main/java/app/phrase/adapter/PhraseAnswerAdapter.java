/*
 * Shows a list of PhraseAnswer choices as rows of an icon and a text, and reports taps on a row to
 * an optional OnAnswerClickListener. onBindViewHolder writes each answer's text and picks the
 * selected or normal icon from its selected flag. AnswerViewHolder is an inner class, so it reads
 * the adapter's current list and listener at click time. Nothing here changes selection, so a
 * listener that updates selected must rebind the row for the icon to change.
 */
package app.phrase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.phrase.data.PhraseAnswer;

import com.app.idiom.phrase.R;
import app.common.ui.view.ViewClickBinder;

import lib.common.core.util.CommonUtils;

public final class PhraseAnswerAdapter extends RecyclerView.Adapter {
    public List<PhraseAnswer> answerList;
    /**
     * Public and nullable; it can be set at any time because it is looked up on each click rather
     * than captured when holders are built.
     */
    public OnAnswerClickListener onAnswerClickListener;

    /* Notified with the clicked answer and its position. */
    public interface OnAnswerClickListener {
        /**
         * data is null when answerList is null; i is the layout position at the moment of the
         * click.
         */
        void onItemClick(View view, int i, PhraseAnswer data);
    }

    public PhraseAnswerAdapter(List<PhraseAnswer> list) {
        this.answerList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrase_item_phrase_answer, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026se_answer, parent, false)");
        return new AnswerViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnswerViewHolder holder = (AnswerViewHolder) viewHolder;
        AppCompatImageView appCompatImageView;
        int i;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<PhraseAnswer> list = this.answerList;
        String str = null;
        // A null list gives a null answer, which binds null text and the normal icon instead of
        // failing.
        PhraseAnswer phraseAnswer = list != null ? list.get(position) : null;
        if (phraseAnswer != null) {
            // Records the row this answer was last bound to; refreshed on every bind.
            phraseAnswer.position = position;
        }
        holder.textView.setText(phraseAnswer != null ? phraseAnswer.text : str);
        // Example: selected true gets phrase_icon_answer_sel, and anything else, including a null
        // answer, gets phrase_icon_answer_nor, so a recycled row never keeps an old icon.
        if (phraseAnswer != null && phraseAnswer.selected) {
            appCompatImageView = holder.iconView;
            i = R.drawable.phrase_icon_answer_sel;
        } else {
            appCompatImageView = holder.iconView;
            i = R.drawable.phrase_icon_answer_nor;
        }
        CommonUtils.setImage(appCompatImageView, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<PhraseAnswer> list = this.answerList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView iconView;
        public AppCompatTextView textView;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            OnAnswerClickListener onAnswerClickListener = PhraseAnswerAdapter.this.onAnswerClickListener;
            if (onAnswerClickListener != null) {
                // The layout position matches what the user sees now, which can differ from the
                // adapter position while changes are still being laid out.
                int layoutPosition = getLayoutPosition();
                List<PhraseAnswer> answerList = PhraseAnswerAdapter.this.answerList;
                onAnswerClickListener.onItemClick(view, layoutPosition, answerList != null ? answerList.get(layoutPosition) : null);
            }
        }

        public AnswerViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.item_phrase_answer_iv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_phrase_answer_iv)");
            this.iconView = (AppCompatImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.item_phrase_answer_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_phrase_answer_tv)");
            this.textView = (AppCompatTextView) findViewById2;
            // Hands the row view and this holder, which implements OnClickListener, to
            // ViewClickBinder.
            ViewClickBinder.bindClick(itemView, this);
        }
    }
}
