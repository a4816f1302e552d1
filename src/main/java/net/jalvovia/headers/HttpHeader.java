/*
 * Holds one immutable name/value header pair that can travel through an Android Parcel, be
 * compared for equality on both fields, and be sorted by name alone. Parcel writing and the Parcel
 * constructor must keep the same field order: name, then value.
 */
package net.jalvovia.headers;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HttpHeader implements Parcelable, Comparable {
    public final String name;
    public final String value;

    public HttpHeader(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance never equals an HttpHeader;
        // TextUtils.equals lets null fields match each other.
        if (o == null || HttpHeader.class != o.getClass()) return false;

        HttpHeader that = (HttpHeader) o;

        return TextUtils.equals(name, that.name) && TextUtils.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, which keeps hashes consistent with the null-tolerant equals.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HttpHeader{")
                .append("name='").append(name).append('\'')
                .append(", value='").append(value).append('\'')
                .append('}').toString();
    }

    @Override
    public int compareTo(Object o) {
        if (o instanceof HttpHeader) {
            final HttpHeader oh = (HttpHeader) o;
            if (TextUtils.equals(name, oh.name)) {
                return 0;
            }
            if (name == null) {
                return -1;
            }
            if (oh.name == null) {
                return 1;
            }
            final int c = name.compareTo(oh.name);
            return c > 0 ? 1 : (c < 0 ? -1 : 0);
        }
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Creator<HttpHeader> CREATOR = new Creator<HttpHeader>() {
        @Override
        public HttpHeader createFromParcel(Parcel in) {
            return new HttpHeader(in);
        }

        @Override
        public HttpHeader[] newArray(int size) {
            return new HttpHeader[size];
        }
    };
}
