/*
 * Opens the privacy policy and user agreement pages in the in-app web view. Each page URL carries
 * the company index from the shared XML config, the application's display name and the channel
 * from FeatureGate. The two open methods build their query the same way and differ only in page
 * path and title.
 */
package app.process;

import app.init.lifecycle.AppComponentHolder;
import app.ui.open.R;
import app.platform.common.service.feature.FeatureGate;
import app.sdk.common.web.bridge.WebViewLauncher;
import app.common.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgreementLinks {
    /**
     * Falls back to 1 when the config value does not parse as an integer, so "3" gives 3 while
     * "abc" gives 1.
     */
    public static final int getCompanyIndex() {
        String string = ((ConfigXmlSource) ConfigXmlSource.configProvider.getValue()).getString("CompanyIndex");
        Integer num = StringsKt.toIntOrNull(string);
        return num != null ? num.intValue() : 1;
    }

    public static final void openPrivacyPolicy() {
        StringBuilder append = StringUtils.newStringBuilder("https://docs.example/agreement/privacy.html?t=").append(getCompanyIndex()).append("&n=");
        AppComponentHolder appComponentHolder = AppComponentHolder.instance;
        int id = R.string.app_name;
        String string = appComponentHolder.getApplication().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(res)");
        // With company index 2, the query reads "?t=2&n=" followed by the app name, then "&c=" and
        // the channel.
        WebViewLauncher.open(null, new WebViewLauncher.WebViewParams(append.append(string).append("&c=").append(FeatureGate.getChannel()).toString(), "隐私政策", "agreement"));
    }

    public static final void openUserAgreement() {
        StringBuilder append = StringUtils.newStringBuilder("https://docs.example/agreement/user.html?t=").append(getCompanyIndex()).append("&n=");
        AppComponentHolder appComponentHolder = AppComponentHolder.instance;
        int id = R.string.app_name;
        String string = appComponentHolder.getApplication().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(res)");
        WebViewLauncher.open(null, new WebViewLauncher.WebViewParams(append.append(string).append("&c=").append(FeatureGate.getChannel()).toString(), "用户协议", "agreement"));
    }
}
