package app.scenes.model;

import java.util.List;

import app.common.text.util.StringBuilders;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class ScenesTaskData {
    public final String title;
    public final String desc;
    public final List<ProgressItem> taskList;


    /**
     * taskList is stored as the given reference and may be null; it then adds 0 to hashCode.
     */
    public ScenesTaskData(String title, String desc, List<ProgressItem> taskList) {
        ooO0O0OO.o00oo0OO(title, "title");
        ooO0O0OO.o00oo0OO(desc, "desc");
        this.title = title;
        this.desc = desc;
        this.taskList = taskList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScenesTaskData) {
                ScenesTaskData that = (ScenesTaskData) other;
                // taskList equality follows List.equals, so the same items in another order make
                // the objects unequal. Item equality comes from ProgressItem.
                if ((ooO0O0OO.o0oOoO0o(this.title, that.title)) && (ooO0O0OO.o0oOoO0o(this.desc, that.desc)) && (ooO0O0OO.o0oOoO0o(this.taskList, that.taskList))) {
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
        StringBuilder builder = StringBuilders.newBuilder("ScenesTaskData(title=");
        builder.append(this.title);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", taskList=");
        builder.append(this.taskList);
        builder.append(")");
        return builder.toString();
    }
}
