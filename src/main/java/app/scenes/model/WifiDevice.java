/*
 * Holds a device name and an IP string as a Parcelable value, written and read back as two strings
 * in the order name, then ip. Equality and hash cover both fields, so two devices match only when
 * name and ip are both equal.
 */
package app.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WifiDevice implements Parcelable {
    public static final Parcelable.Creator<WifiDevice> CREATOR = new WifiDeviceCreator();
    public final String name;
    public final String ip;

    /**
     * Both arguments must be non-null. The ip text is stored without any format check.
     */
    public WifiDevice(String name, String ip) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.name = name;
        this.ip = ip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WifiDevice) {
                WifiDevice that = (WifiDevice) other;
                if ((Intrinsics.areEqual(this.name, that.name)) && (Intrinsics.areEqual(this.ip, that.ip))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With name hash n and ip hash p the result is n*31 + p, wrapping on int overflow.
        String str = this.name;
        int i3;
        if (str != null) {
            i3 = str.hashCode();
        } else {
            i3 = 0;
        }
        int i4 = i3 * 31;
        int i2;
        str = this.ip;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("WifiDevice(name=");
        builder.append(this.name);
        builder.append(", ip=");
        return StringUtils.appendAndBuild(builder, this.ip, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This field order must match the reads in WifiDeviceCreator.createFromParcel.
        parcel.writeString(this.name);
        parcel.writeString(this.ip);
    }

    public static final class WifiDeviceCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the first string read becomes name and
            // the second ip. A null string read from the parcel makes the constructor's null check
            // throw.
            return new WifiDevice(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Allocates typed arrays for Android's array unparcelling.
            return new WifiDevice[size];
        }
    }
}
