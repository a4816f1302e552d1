/*
 * Carries one scene's texts, ad name, position, cover URL and three optional TextPair blocks
 * through an Android Parcel. writeToParcel writes the six scalar fields in a fixed order, then
 * each block as a presence flag followed by its contents. SceneEntityCreator reads them back in
 * exactly that order, so both sides must change together.
 */
package app.scenes;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class SceneEntity implements Parcelable {

    @NotNull
    public String title;

    @NotNull
    public String content;

    @NotNull
    public String desc;

    @NotNull
    public final String adName;

    public final int position;

    @NotNull
    public final String coverUrl;

    public final TextPair titleBlock;

    public final TextPair contentBlock;

    public final TextPair descBlock;


    /**
     * Defaults are empty strings, position zero and no text blocks, so a default instance parcels
     * as six empty values plus three 0 flags.
     */
    public SceneEntity() {
        this("", "", "", "", 0, "", null, null, null);
    }

    public SceneEntity(@NotNull String title, @NotNull String content, @NotNull String desc, @NotNull String adName,
                       int position, @NotNull String coverUrl, TextPair titleBlock, TextPair contentBlock, TextPair descBlock) {
        this.title = title;
        this.content = content;
        this.desc = desc;
        this.adName = adName;
        this.position = position;
        this.coverUrl = coverUrl;
        this.titleBlock = titleBlock;
        this.contentBlock = contentBlock;
        this.descBlock = descBlock;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.desc);
        parcel.writeString(this.adName);
        parcel.writeInt(this.position);
        parcel.writeString(this.coverUrl);
        // Flag 1 means a TextPair follows and 0 means nothing follows. With titleBlock null and
        // contentBlock set, the stream holds 0, then 1 and contentBlock's two texts, then
        // descBlock's flag.
        if (this.titleBlock != null) {
            parcel.writeInt(1);
            this.titleBlock.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (this.contentBlock != null) {
            parcel.writeInt(1);
            this.contentBlock.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (this.descBlock != null) {
            parcel.writeInt(1);
            this.descBlock.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }


    public static final class SceneEntityCreator implements Creator {

        public Object createFromParcel(@NotNull Parcel in) {
            // Java evaluates these arguments left to right, which keeps the reads aligned with the
            // write order. Each readInt flag decides whether a TextPair is read or null is passed.
            return new SceneEntity(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readString(), in.readInt() != 0 ? TextPair.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? TextPair.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? TextPair.CREATOR.createFromParcel(in) : null);
        }


        public Object[] newArray(int size) {
            return new SceneEntity[size];
        }
    }

    public static final Creator<SceneEntity> CREATOR = new SceneEntityCreator();
}
