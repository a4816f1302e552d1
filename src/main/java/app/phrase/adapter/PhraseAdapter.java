/*
 * Binds a list of PhraseItem objects into RecyclerView rows, each row being an icon and a text
 * view inflated from phrase_item_phrase. onCreateViewHolder inflates a row and caches both views
 * in a PhraseViewHolder, and onBindViewHolder decides per position which image, text and
 * visibility to show. The phrases list is held by reference and read on every bind and count, so a
 * caller that changes it must also notify the adapter.
 */
package app.phrase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.phrase.data.PhraseItem;

import com.app.idiom.phrase.R;

import lib.common.core.util.CommonUtils;

public final class PhraseAdapter extends RecyclerView.Adapter {
    /**
     * Public and may be null: getItemCount then reports zero, and onBindViewHolder treats the row
     * as a null item.
     */
    public List<PhraseItem> phrases;

    public PhraseAdapter(List<PhraseItem> list) {
        this.phrases = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's XML layout params are applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrase_item_phrase, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026em_phrase, parent, false)");
        return new PhraseViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhraseViewHolder holder = (PhraseViewHolder) viewHolder;
        PhraseItem phraseItem;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<PhraseItem> list = this.phrases;
        if (list != null) {
            phraseItem = list.get(i);
        } else {
            phraseItem = null;
        }
        if (phraseItem == null) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            // Writes back the row this item was last bound to, refreshed on every bind.
            phraseItem.position = i;
            if (TextUtils.isEmpty(phraseItem.text)) {
                holder.iconView.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
                // Example: text "abc" with selected false shows "abc" with the normal icon and
                // returns early; once selected, the row shows the selected icon and selectedText,
                // or no text when selectedText is empty.
                if (!phraseItem.selected) {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.textView.setText(phraseItem.text);
                    CommonUtils.setImage(holder.iconView, R.drawable.phrase_icon_text_nor);
                    return;
                } else {
                    CommonUtils.setImage(holder.iconView, R.drawable.phrase_icon_text_sel);
                    if (!TextUtils.isEmpty(phraseItem.selectedText)) {
                        holder.textView.setVisibility(View.VISIBLE);
                        holder.textView.setText(phraseItem.selectedText);
                        return;
                    }
                }
            }
        }
        // Reached for a null item, an empty text, or a selected item without selectedText; every
        // path sets both visibilities because recycled holders keep their previous row's state.
        holder.textView.setVisibility(View.GONE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<PhraseItem> list = this.phrases;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public static final class PhraseViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView iconView;
        public final AppCompatTextView textView;

        public PhraseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.item_phrase_iv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_phrase_iv)");
            this.iconView = (AppCompatImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.item_phrase_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_phrase_tv)");
            this.textView = (AppCompatTextView) findViewById2;
        }
    }
}
