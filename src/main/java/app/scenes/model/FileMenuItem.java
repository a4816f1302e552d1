/*
 * Holds one menu entry as an icon resource id plus three text fields, with value equality over all
 * four. equals, hashCode and toString all read the same public non-final fields, so a field
 * assigned after the item goes into a hash-based collection changes its hash there.
 */
package app.scenes.model;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileMenuItem {
    public int iconRes;
    public String title;
    public String desc;
    public String type;

    /**
     * A null title, desc or type makes the Kotlin intrinsic throw before any field is set. icRes
     * is stored as given, with no range check.
     */
    public FileMenuItem(int icRes, String title, String desc, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(type, "type");
        this.iconRes = icRes;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once. Any other object must be a FileMenuItem
        // matching on icon id and all three strings. Null or another type is unequal.
        if (this != other) {
            if (other instanceof FileMenuItem) {
                FileMenuItem that = (FileMenuItem) other;
                if ((this.iconRes == that.iconRes) && (Intrinsics.areEqual(this.title, that.title)) && (Intrinsics.areEqual(this.desc, that.desc)) && (Intrinsics.areEqual(this.type, that.type))) {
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
        // Uses the 31-multiplier hash over iconRes, title, desc and type in that order, with 0 for
        // a null string. For example, iconRes 1 with all strings null gives ((1*31+0)*31+0)*31+0 =
        // 29791.
        int i2 = this.iconRes * 31;
        String value = this.title;
        int i3;
        if (value != null) {
            i3 = value.hashCode();
        } else {
            i3 = 0;
        }
        int i4 = (i2 + i3) * 31;
        value = this.desc;
        int i5;
        if (value != null) {
            i5 = value.hashCode();
        } else {
            i5 = 0;
        }
        int i6 = i4 + i5;
        int i7 = i6 * 31;
        value = this.type;
        int i8;
        if (value != null) {
            i8 = value.hashCode();
        } else {
            i8 = 0;
        }
        return i7 + i8;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("FileMenuItem(iconRes=");
        builder.append(this.iconRes);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", type=");
        return StringUtils.appendAndBuild(builder, this.type, ")");
    }
}
