/*
 * Maps four tab entries from the JSON keys tab1 to tab4, each a TabItem of strings that default to
 * empty. TabItem equality and hashing use only type, sdkType, appId and code, so items that differ
 * only in promote are equal, while toString still prints promote.
 */
package ad.config.remote;

import app.common.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tab 配置，包含各 Tab 的配置项。
 */
public final class TabConfig {
    @SerializedName("tab4")
    public TabItem tabFour;
    @SerializedName("tab1")
    public TabItem tabOne;
    @SerializedName("tab2")
    public TabItem tabTwo;
    @SerializedName("tab3")
    public TabItem tabThree;

    /**
     * 单个 Tab 的配置项。
     */
    public static final class TabItem {
        @SerializedName("sdkType")
        public String sdkType = "";
        @SerializedName("sdkCode")
        public String code = "";
        @SerializedName("type")
        public String type = "";
        @SerializedName("promoteld")
        public String promote = "";
        @SerializedName("sdkAppid")
        public String appId = "";

        @Override
        public boolean equals(Object other) {
            // Any argument that is not a TabItem, null included, goes to Object's identity check,
            // which yields false.
            if (!(other instanceof TabItem)) return super.equals(other);
            TabItem rhs = (TabItem) other;
            return (Intrinsics.areEqual(this.type, rhs.type) && Intrinsics.areEqual(this.sdkType, rhs.sdkType) && Intrinsics.areEqual(this.appId, rhs.appId) && Intrinsics.areEqual(this.code, rhs.code));
        }

        @Override
        public int hashCode() {
            // Starts from type's hash times 31 and passes it through StringUtils.hashStep for
            // sdkType and then appId; code's hash is added last without another multiply.
            int i = this.type.hashCode() * 31;
            int withSdkType = StringUtils.hashStep(this.sdkType, i, 31);
            int withAppId = StringUtils.hashStep(this.appId, withSdkType, 31);
            return this.code.hashCode() + withAppId;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(StringUtils.builderOf("TabCfg(type='").append(this.type).append("', sdkType='").append(this.sdkType).append("', appId='").append(this.appId).append("', code='").append(this.code).append("', prom='"), this.promote, "')");
        }
    }
}
