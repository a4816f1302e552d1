/*
 * Gson model of one configured tab: type keyed "t", an optional display name "n" and the integers
 * "a" and "v", with value-based equals, hashCode and toString.
 */
package tabs.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {

    @SerializedName("t")
    public final int type;

    @SerializedName("n")
    public final String name;

    @SerializedName("a")
    public final int audit;

    @SerializedName("v")
    public final int vest;

    public TabItem() {
        // Gson calls this constructor first, so an entry without "t" keeps type -1 and one without
        // "n" keeps a null name, which BaseTab then replaces with getTitle().
        this.type = -1;
        this.name = null;
        this.audit = 0;
        this.vest = 0;
    }

    @Override
    public boolean equals(Object x) {
        if (this == x) return true;
        if (!(x instanceof TabItem)) return false;
        TabItem it = (TabItem) x;
        return this.type == it.type
                && Intrinsics.areEqual(this.name, it.name)
                && this.audit == it.audit
                && this.vest == it.vest;
    }

    @Override
    public int hashCode() {
        // The hash is ((type·31 + nameHash)·31 + audit)·31 + vest; for type 500, a null name,
        // audit 0 and vest 4 this gives 14895504.
        int result = 0;
        result += type;
        result *= 31;
        result += (name != null ? name.hashCode() : 0);
        result *= 31;
        result += audit;
        result *= 31;
        result += vest;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TabItem(");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", ");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("audit=");
        sb.append(this.audit);
        sb.append(", ");
        sb.append("vest=");
        sb.append(this.vest);
        sb.append(")");
        return sb.toString();
    }

}
