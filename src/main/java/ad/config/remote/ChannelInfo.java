/*
 * Holds channel settings as string fields read from JSON, twelve named through Gson's
 * SerializedName and three through RemoteKey. equals and hashCode both cover all fifteen fields in
 * the same order and handle nulls, so two instances are equal exactly when every field matches.
 * toString prints only ten of them under short labels, leaving out wd, cEnable, rEnable, rEnable2
 * and rReport.
 */
package ad.config.remote;

import app.common.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * 渠道配置实体——包含各功能项的开关与渠道参数。
 */
public final class ChannelInfo {
    @SerializedName("wd")
    public String wd;
    @SerializedName("c_enable")
    public String cEnable;
    @SerializedName("yx")
    public String yx;
    @SerializedName("r_enable2")
    public String rEnable2;
    @RemoteKey("p1")
    public String opb;
    @RemoteKey("o1")
    public String adSlot;
    @SerializedName("r_enable")
    public String rEnable;
    @SerializedName("r_report")
    public String rReport;
    @RemoteKey("n1")
    public String wallpaper;
    @SerializedName("csy")
    public String csyCode;
    @SerializedName("ggl")
    public String gglCode;
    @SerializedName("lottery")
    public String lottery;
    @SerializedName("ccy")
    public String ccyCode;
    @SerializedName("tool")
    public String tool;
    @SerializedName("phone")
    public String phone;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelInfo)) return false;
        ChannelInfo rhs = (ChannelInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so unset fields compare without throwing.
        return (Intrinsics.areEqual(this.tool, rhs.tool) && Intrinsics.areEqual(this.wallpaper, rhs.wallpaper) && Intrinsics.areEqual(this.adSlot, rhs.adSlot) && Intrinsics.areEqual(this.phone, rhs.phone) && Intrinsics.areEqual(this.gglCode, rhs.gglCode) && Intrinsics.areEqual(this.ccyCode, rhs.ccyCode) && Intrinsics.areEqual(this.wd, rhs.wd) && Intrinsics.areEqual(this.lottery, rhs.lottery) && Intrinsics.areEqual(this.yx, rhs.yx) && Intrinsics.areEqual(this.opb, rhs.opb) && Intrinsics.areEqual(this.csyCode, rhs.csyCode) && Intrinsics.areEqual(this.rEnable, rhs.rEnable) && Intrinsics.areEqual(this.rEnable2, rhs.rEnable2) && Intrinsics.areEqual(this.rReport, rhs.rReport) && Intrinsics.areEqual(this.cEnable, rhs.cEnable));
    }

    @Override
    public int hashCode() {
        // Folds the fields, in the order equals checks them, into a polynomial with base 31, where
        // a null field adds 0; for example, if only cEnable is "a", every earlier step stays 0 and
        // the result is 0*31 + 97 = 97.
        int i = this.tool == null ? 0 : this.tool.hashCode();
        i = i * 31 + (this.wallpaper == null ? 0 : this.wallpaper.hashCode());
        i = i * 31 + (this.adSlot == null ? 0 : this.adSlot.hashCode());
        i = i * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        i = i * 31 + (this.gglCode == null ? 0 : this.gglCode.hashCode());
        i = i * 31 + (this.ccyCode == null ? 0 : this.ccyCode.hashCode());
        i = i * 31 + (this.wd == null ? 0 : this.wd.hashCode());
        i = i * 31 + (this.lottery == null ? 0 : this.lottery.hashCode());
        i = i * 31 + (this.yx == null ? 0 : this.yx.hashCode());
        i = i * 31 + (this.opb == null ? 0 : this.opb.hashCode());
        i = i * 31 + (this.csyCode == null ? 0 : this.csyCode.hashCode());
        i = i * 31 + (this.rEnable == null ? 0 : this.rEnable.hashCode());
        i = i * 31 + (this.rEnable2 == null ? 0 : this.rEnable2.hashCode());
        i = i * 31 + (this.rReport == null ? 0 : this.rReport.hashCode());
        return i * 31 + (this.cEnable == null ? 0 : this.cEnable.hashCode());
    }

    @Override
    public String toString() {
        // Labels are short forms of the field names, the lottery part is followed by a space
        // instead of a comma before ggl, and a null field prints as "null".
        return StringUtils.builderOf("tl:").append(this.tool).append(", wp:").append(this.wallpaper).append(", as:").append(this.adSlot).append(", ph:").append(this.phone).append(", lot:").append(this.lottery).append(" ggl:").append(this.gglCode).append(", ccy:").append(this.ccyCode).append(", yx:").append(this.yx).append(", opb:").append(this.opb).append(", csy:").append(this.csyCode).toString();
    }
}
