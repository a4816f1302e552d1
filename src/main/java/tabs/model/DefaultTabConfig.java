/*
 * Gson model of the default tab configuration: two integer flags keyed "aos" and "acs" and a list
 * of TabItem entries keyed "data", with value-based equals, hashCode and toString.
 */
package tabs.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultTabConfig {

    @SerializedName("aos")
    public final int auditOpenShow;

    @SerializedName("acs")
    public final int auditCloseShow;

    /**
     * tab列表数据
     */
    @SerializedName("data")
    public final List<TabItem> data;

    /**
     * Gson calls this constructor before setting fields, so keys missing from the JSON leave the
     * flags at 0 and data at null.
     */
    public DefaultTabConfig() {
        this.auditOpenShow = 0;
        this.auditCloseShow = 0;
        this.data = null;
    }

    @Override
    public boolean equals(Object x) {
        if (this == x) return true;
        if (!(x instanceof DefaultTabConfig)) return false;
        DefaultTabConfig it = (DefaultTabConfig) x;
        // areEqual counts two null lists as equal and otherwise compares the lists element by
        // element through TabItem.equals.
        return this.auditOpenShow == it.auditOpenShow
                && this.auditCloseShow == it.auditCloseShow
                && Intrinsics.areEqual(this.data, it.data);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result += auditOpenShow;
        result *= 31;
        result += auditCloseShow;
        result *= 31;
        // With both flags 0, as in the built-in default, the hash reduces to data.hashCode(),
        // since (0·31 + 0)·31 = 0.
        result += (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DefaultTab(");
        sb.append("auditOpenShow=");
        sb.append(this.auditOpenShow);
        sb.append(", ");
        sb.append("auditCloseShow=");
        sb.append(this.auditCloseShow);
        sb.append(", ");
        sb.append("data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

}
