/*
 * Carries an int type, an optional list of integer guide types and three optional ad name strings,
 * and can cross Android Parcel boundaries. writeToParcel emits the fields in a fixed order, and
 * the nested creator reads them back in that same order, so the two must change together. A
 * leading flag int tells a null guide list apart from an empty one. Equality and hash cover all
 * five fields.
 */
package app.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScenesJumpData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ScenesJumpData> CREATOR = new ScenesJumpDataCreator();
    public final int type;
    public final List<Integer> guideTypes;
    public final String landingBeforeAdName;
    public final String landingAdName;
    public final String landingAfterAdName;


    /**
     * No argument is null-checked, so the list and every string field may be null.
     */
    public ScenesJumpData(int type, List<Integer> guideTypes, String landingBeforeAdName, String landingAdName, String landingAfterAdName) {
        this.type = type;
        this.guideTypes = guideTypes;
        this.landingBeforeAdName = landingBeforeAdName;
        this.landingAdName = landingAdName;
        this.landingAfterAdName = landingAfterAdName;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcelled contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScenesJumpData) {
                ScenesJumpData that = (ScenesJumpData) other;
                // guideTypes are compared with List.equals, so lists holding the same integers in
                // the same order match even when they are different list classes.
                if ((this.type == that.type) && (Intrinsics.areEqual(this.guideTypes, that.guideTypes)) && (Intrinsics.areEqual(this.landingBeforeAdName, that.landingBeforeAdName)) && (Intrinsics.areEqual(this.landingAdName, that.landingAdName)) && (Intrinsics.areEqual(this.landingAfterAdName, that.landingAfterAdName))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. For example, type 2 with every other field null gives 2*31*31*31*31 =
        // 1847042.
        int i2 = this.type * 31;
        List<Integer> list = this.guideTypes;
        int i3;
        if (list != null) {
            i3 = list.hashCode();
        } else {
            i3 = 0;
        }
        int i4 = (i2 + i3) * 31;
        String value = this.landingBeforeAdName;
        int i5;
        if (value != null) {
            i5 = value.hashCode();
        } else {
            i5 = 0;
        }
        int i6 = i4 + i5;
        int i7 = i6 * 31;
        value = this.landingAdName;
        int i8;
        if (value != null) {
            i8 = value.hashCode();
        } else {
            i8 = 0;
        }
        int i9 = i7 + i8;
        int i10 = i9 * 31;
        value = this.landingAfterAdName;
        int i11;
        if (value != null) {
            i11 = value.hashCode();
        } else {
            i11 = 0;
        }
        return i10 + i11;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ScenesJumpData(type=");
        builder.append(this.type);
        builder.append(", guideTypes=");
        builder.append(this.guideTypes);
        builder.append(", landingBeforeAdName=");
        builder.append(this.landingBeforeAdName);
        builder.append(", landingAdName=");
        builder.append(this.landingAdName);
        builder.append(", landingAfterAdName=");
        return StringUtils.appendAndBuild(builder, this.landingAfterAdName, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the wire format: type, the list flag, the size and items when the list is
        // present, then the three strings before, current and after.
        parcel.writeInt(this.type);
        List<Integer> list = this.guideTypes;
        // 1 marks a present list followed by its size and items, 0 a null list
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<Integer> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Elements must be non-null, since each is unboxed to an int here.
                int value = iterator.next().intValue();
                parcel.writeInt(value);
            }
        } else {
            parcel.writeInt(0);
        }
        // writeString accepts null, so absent ad names survive the round trip.
        parcel.writeString(this.landingBeforeAdName);
        parcel.writeString(this.landingAdName);
        parcel.writeString(this.landingAfterAdName);
    }

    public static final class ScenesJumpDataCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int type = parcel.readInt();
            ArrayList<Integer> list;
            // Any nonzero flag means a list follows. For example, the ints 1, 2, 5, 7 after type
            // decode as the list [5, 7].
            int hasList = parcel.readInt();
            if (hasList != 0) {
                int size = parcel.readInt();

                // Capacity is preset to size. A negative size from a malformed parcel makes this
                // constructor throw IllegalArgumentException.
                list = new ArrayList<>(size);

                // Counts down from size, reading one int per element, so a size of 0 yields an
                // empty list rather than null.
                for (int remaining = size; remaining != 0; --remaining) {
                    list.add(Integer.valueOf(parcel.readInt()));
                }
            } else {
                list = null;
            }
            // The strings come back in write order: the before, current and after ad names.
            String str1 = parcel.readString();
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            return new ScenesJumpData(type, list, str1, str2, str3);
        }

        @Override
        public Object[] newArray(int size) {
            // Android uses this to allocate typed arrays of this class.
            return new ScenesJumpData[size];
        }
    }
}
