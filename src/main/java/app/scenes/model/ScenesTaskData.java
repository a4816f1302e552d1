/*
 * Groups a title, a description and an optional list of ProgressItem entries into a value compared
 * field by field. Equality on the task list uses List.equals, which compares elements in order, so
 * it also depends on ProgressItem's own equals.
 */
package app.scenes.model;

import java.util.List;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScenesTaskData {
    public final String title;
    public final String desc;
    public final List<ProgressItem> taskList;


    /**
     * title and desc must be non-null. taskList may be null and is kept as the very reference
     * passed in.
     */
    public ScenesTaskData(String title, String desc, List<ProgressItem> taskList) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.desc = desc;
        this.taskList = taskList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScenesTaskData) {
                ScenesTaskData that = (ScenesTaskData) other;
                if ((Intrinsics.areEqual(this.title, that.title)) && (Intrinsics.areEqual(this.desc, that.desc)) && (Intrinsics.areEqual(this.taskList, that.taskList))) {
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
        // The hash is (title*31 + desc)*31 + the list hash, with 0 for a null list. An empty list
        // hashes to 1 under the List contract, so null and empty lists hash differently.
        String str1 = this.title;
        int i3;
        if (str1 != null) {
            i3 = str1.hashCode();
        } else {
            i3 = 0;
        }
        int i4 = i3 * 31;
        int i2;
        String str2 = this.desc;
        if (str2 != null) {
            i2 = str2.hashCode();
        } else {
            i2 = 0;
        }
        int i = (i4 + i2) * 31;
        List<ProgressItem> list = this.taskList;
        if (list != null) {
            i2 = list.hashCode();
        } else {
            i2 = 0;
        }
        return i + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ScenesTaskData(title=");
        builder.append(this.title);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", taskList=");
        // A null list prints as null; otherwise the list's own toString formats its items.
        builder.append(this.taskList);
        builder.append(")");
        return builder.toString();
    }
}
