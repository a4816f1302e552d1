/*
 * XML config source read from the app's assets. configProvider holds one loaded instance built by
 * ConfigFactory, and AgreementLinks reads CompanyIndex from it.
 */
package app.process;

import java.io.IOException;
import java.io.InputStream;

import app.init.lifecycle.AppComponentHolder;
import app.sdk.common.config.XmlFileSource;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigXmlSource extends XmlFileSource {

    public static final ConfigXmlSource companion = null;
    // Created and loaded on first access
    public static final Lazy configProvider = kotlin.LazyKt.lazy(ConfigFactory.instance);

    @Override
    public InputStream openConfigStream() throws IOException {
        AppComponentHolder appComponentHolder = AppComponentHolder.instance;
        // Needs the application to be set in AppComponentHolder; an IOException for a missing
        // asset is thrown out of this method.
        InputStream open = appComponentHolder.getApplication().getAssets().open("ConfigEvtevel.xml");
        Intrinsics.checkNotNullExpressionValue(open, "c.assets.open(FILE_NAME)");
        return open;
    }

    @Override
    public String getFileName() {
        return "ConfigEvtevel";
    }
}
