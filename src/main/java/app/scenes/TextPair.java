/*
 * Holds two CharSequences and parcels them through TextUtils, which keeps supported text spans
 * instead of flattening them to plain strings.
 */
package app.scenes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public final class TextPair implements Parcelable {

    @NotNull
    public CharSequence first;

    @NotNull
    public CharSequence second;

    public TextPair() {
        this("", "");
    }

    public TextPair(@NotNull CharSequence text1, @NotNull CharSequence text2) {
        this.first = text1;
        this.second = text2;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The first text is written before the second, and the creator's two reads depend on that
     * order.
     */
    public void writeToParcel(@NotNull Parcel parcel, int outFlag) {
        TextUtils.writeToParcel(this.first, parcel, 0);
        TextUtils.writeToParcel(this.second, parcel, 0);
    }


    public static final class TextPairCreator implements Creator {

        public Object createFromParcel(@NotNull Parcel in) {
            // Argument evaluation is left to right, so the first read fills first and the second
            // read fills second.
            return new TextPair(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
        }


        public Object[] newArray(int size) {
            return new TextPair[size];
        }
    }

    public static final Creator<TextPair> CREATOR = new TextPairCreator();
}
