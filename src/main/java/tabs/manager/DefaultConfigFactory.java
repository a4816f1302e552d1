/*
 * Lazy initializer for TabManager.defaultConfig that logs a fixed JSON string and parses it into a
 * DefaultTabConfig with Gson; a parse failure is printed and yields null instead of throwing.
 */
package tabs.manager;

import com.google.gson.Gson;

import app.process.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import tabs.model.DefaultTabConfig;

public final class DefaultConfigFactory extends Lambda implements Function0 {

    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(0);
    }

    @Override
    public DefaultTabConfig invoke() {
        // Through the SerializedName keys this gives auditOpenShow 0, auditCloseShow 0 and two
        // TabItems, type 500 with vest 4 and type 600 with vest 2; neither carries "n", so their
        // names stay null and BaseTab falls back to getTitle().
        String json = "{\"aos\":0, \"acs\":0, \"data\":[{\"t\":500, \"v\":4},{\"t\":600,\"v\":2}]}";
        AppLogger.INSTANCE.info("TabOptManager", "mDefaultTab: json:" + json);
        Intrinsics.checkNotNullParameter(json, "text");
        Intrinsics.checkNotNullParameter(json, "str");
        Intrinsics.checkNotNullParameter(DefaultTabConfig.class, "clazz");
        DefaultTabConfig defaultTab = null;
        try {
            Gson gson = new Gson();
            defaultTab = gson.fromJson(json, DefaultTabConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultTab;
    }

}
