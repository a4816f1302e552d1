/*
 * Holds one Wi-Fi access point's ssid, bssid, signal level, connect and exists flags and
 * capabilities text, and lets Android pass it inside a Parcel. writeToParcel stores the six fields
 * in a fixed order, each boolean as 1 or 0, and Creator.createFromParcel reads them back in that
 * same order, so the two must change together. equals, hashCode and toString each use all six
 * fields.
 */
package app.network.manager;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WifiInfo implements Parcelable {
    /**
     * The Parcelable contract finds this field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<WifiInfo> CREATOR = new Creator();
    public final String ssid;
    public final String bssid;
    public final int level;
    /**
     * isConnect and isExists can be reassigned after construction, and both take part in equals
     * and hashCode.
     */
    public boolean isConnect;
    public boolean isExists;
    public final String capabilities;

    public WifiInfo(String ssid, String bssid, int level, boolean isConnect, boolean isExists, String capabilities) {
        // A null in any of the three strings throws before any field is set; level gets no range
        // check.
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(bssid, "bssid");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.isConnect = isConnect;
        this.isExists = isExists;
        this.capabilities = capabilities;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in writeToParcel's order: two strings, the level, two ints where any nonzero
            // value means true, then capabilities; a null string read here fails the constructor's
            // check.
            return new WifiInfo(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new WifiInfo[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WifiInfo) {
                WifiInfo other = (WifiInfo) o;
                // Strings compare by content through areEqual, with two nulls counting as equal;
                // the other fields compare by value.
                if (Intrinsics.areEqual(this.ssid, other.ssid) && Intrinsics.areEqual(this.bssid, other.bssid)
                        && this.level == other.level && this.isConnect == other.isConnect
                        && this.isExists == other.isExists
                        && Intrinsics.areEqual(this.capabilities, other.capabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field in declaration order with a factor of 31, booleans as 1 or 0;
        // flipping only isConnect from false to true adds 31 times 31, or 961, in int arithmetic
        // that wraps on overflow.
        int result = (this.ssid != null ? this.ssid.hashCode() : 0) * 31;
        result = ((result + (this.bssid != null ? this.bssid.hashCode() : 0)) * 31 + this.level) * 31;
        int connect = this.isConnect ? 1 : 0;
        result = (result + connect) * 31;
        int exists = this.isExists ? 1 : 0;
        result = (result + exists) * 31;
        return result + (this.capabilities != null ? this.capabilities.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WifiInfo(ssid=" + this.ssid + ", bssid=" + this.bssid + ", level=" + this.level
                + ", isConnect=" + this.isConnect + ", isExists=" + this.isExists
                + ", capabilities=" + this.capabilities + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.ssid);
        parcel.writeString(this.bssid);
        parcel.writeInt(this.level);
        // Booleans go out as ints 1 or 0, which createFromParcel turns back with a nonzero test.
        parcel.writeInt(this.isConnect ? 1 : 0);
        parcel.writeInt(this.isExists ? 1 : 0);
        parcel.writeString(this.capabilities);
    }
}
