/*
 * Writes a red packet amount into RedPacketDialog's total text view. It builds the text from the
 * amount and a fixed suffix character, then enlarges and colours the amount part.
 */
package app.dialog.vest.click;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import app.dialog.data.model.RedPacketAmount;
import app.util.text.TextHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 红包金额观察者：金额有效时把「金额元」写入总额文本，并放大、着色其中的金额部分。
 */
public final class RedPacketAmountObserver<T> implements Observer<T> {

    public final RedPacketAdStatusBinder owner;

    public RedPacketAmountObserver(RedPacketAdStatusBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(T it) {
        RedPacketAmount d = (RedPacketAmount) it;
        // Invalid amounts leave the text view as it was.
        if (d.isValid()) {
            TextView textView = RedPacketDialog.bindingOf(owner.dialog).dialogRedPacketTotalTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogRedPacketTotalTv");
            // The text is the amount followed by one suffix character; for example, an amount of
            // 8.8 gives 8.8 plus that character.
            String str = TextHelper.appendAmount(new StringBuilder(), d.text, (char) 20803);
            String amountText = d.text;
            int color = Color.parseColor("#F12236");
            Intrinsics.checkNotNullParameter(str, "content");
            SpannableString spannableString = new SpannableString(str);
            // The span step is skipped when the amount text is null; the text is still set,
            // without styling.
            if (amountText != null && color != 0) {
                // Finds the first match, case-sensitive, from the start. Example: amount 8.8 in
                // the built text gives index 0 and end 3.
                int index = StringsKt.indexOf(str, amountText, 0, false);
                if (index >= 0) {
                    int length = amountText.length() + index;
                    // Size 53 is in dp because the second argument is true; colour uses the same
                    // range.
                    spannableString.setSpan(new AbsoluteSizeSpan(53, true), index, length, 33);
                    TextHelper.applyColorSpan(color, spannableString, index, amountText.length() + index, 33);
                    amountText.length();
                }
            }
            textView.setText(spannableString);
        }
    }
}
