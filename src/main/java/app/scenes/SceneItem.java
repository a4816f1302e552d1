/*
 * Parcels one scene's title, content, description, ad name, position and cover URL, the same
 * leading layout SceneEntity writes but with no text blocks after it.
 */
package app.scenes;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike SceneEntity this class is not final. title, content and desc stay reassignable, while the
 * other three fields are fixed at construction.
 */
public class SceneItem implements Parcelable {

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


    /**
     * The no-argument form fills every string with an empty value and sets position to zero.
     */
    public SceneItem() {
        this("", "", "", "", 0, "");
    }

    public SceneItem(@NotNull String title, @NotNull String content, @NotNull String desc, @NotNull String adName, int position, @NotNull String coverUrl) {
        this.title = title;
        this.content = content;
        this.desc = desc;
        this.adName = adName;
        this.position = position;
        this.coverUrl = coverUrl;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int outFlag) {
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.desc);
        parcel.writeString(this.adName);
        parcel.writeInt(this.position);
        parcel.writeString(this.coverUrl);
    }


    public static final class SceneBaseCreator implements Creator {

        public Object createFromParcel(@NotNull Parcel in) {
            // Reads four strings, then the int, then the last string, mirroring writeToParcel
            // field for field.
            return new SceneItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString());
        }


        public Object[] newArray(int size) {
            return new SceneItem[size];
        }
    }

    public static final Creator<SceneItem> CREATOR = new SceneBaseCreator();
}
