package com.app.idiom.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.idiom.phrase.R;

/**
 * Binding with no variables for fragment_phrase: the header's place, the idiom grid and the answers
 * over the content layout, the counters and the reward button with its icon.
 */
public class FragmentPhraseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final FrameLayout phraseContentLayout;

    @NonNull
    public final RecyclerView phraseRecycler;

    @NonNull
    public final RecyclerView phraseAnswerRecycler;

    @NonNull
    public final TextView phraseTotalRightCountTv;

    @NonNull
    public final TextView phraseDayRemainingCountTv;

    @NonNull
    public final TextView phraseDayRewardRemainingCountTv;

    @NonNull
    public final View phraseRewardBtn;

    @NonNull
    public final FrameLayout rewardLayout;

    @NonNull
    public final ImageView rewardIcon;

    protected FragmentPhraseBinding(View root) {
        super(null, root, 0);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.phraseContentLayout = root.findViewById(R.id.phrase_content_layout);
        this.phraseRecycler = root.findViewById(R.id.phrase_recycler);
        this.phraseAnswerRecycler = root.findViewById(R.id.phrase_answer_recycler);
        this.phraseTotalRightCountTv = root.findViewById(R.id.phrase_total_right_count_tv);
        this.phraseDayRemainingCountTv = root.findViewById(R.id.phrase_day_remaining_count_tv);
        this.phraseDayRewardRemainingCountTv = root.findViewById(R.id.phrase_day_reward_remaining_count_tv);
        this.phraseRewardBtn = root.findViewById(R.id.phrase_reward_btn);
        this.rewardLayout = root.findViewById(R.id.reward_layout);
        this.rewardIcon = root.findViewById(R.id.reward_icon);
    }

    @NonNull
    public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentPhraseBinding(inflater.inflate(R.layout.fragment_phrase, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
