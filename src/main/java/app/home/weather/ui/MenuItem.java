/*
 * Value object for one menu entry: a fixed type plus a title, an icon resource id and a
 * description. equals and hashCode compare all four fields, so entries with the same values are
 * treated as equal in lists and hash-based collections.
 */
package app.home.weather.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final int type;
    public String title;
    public int iconId;
    public String desc;

    public MenuItem(int type, @NotNull String title, int iconId, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.type = type;
        this.title = title;
        this.iconId = iconId;
        this.desc = desc;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) other;
            return this.type == menuItem.type && Intrinsics.areEqual(this.title, menuItem.title)
                    && this.iconId == menuItem.iconId && Intrinsics.areEqual(this.desc, menuItem.desc);
        } else {
            return false;
        }

    }



    public int hashCode() {
        // Example: type 1, title hash 5, iconId 3 and desc hash 7 give ((1*31+5)*31+3)*31+7 =
        // 34696.
        int hash = ((this.type * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + this.iconId) * 31
                + (this.desc != null ? this.desc.hashCode() : 0);
        return hash;
    }

    /**
     * Changing the title changes the results of equals and hashCode, which matters for an item
     * already held in a hash-based set or map.
     */
    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public String toString() {
        return "MenuItem(type=" + this.type + ", title=" + this.title + ", iconId=" + this.iconId + ", desc=" + this.desc + ')';
    }
}
