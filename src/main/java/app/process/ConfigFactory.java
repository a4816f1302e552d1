/*
 * Supplies the lazy holder in ConfigXmlSource: each invoke builds a new ConfigXmlSource and loads
 * it before returning it, so the first read of configProvider triggers the parse.
 */
package app.process;

import app.sdk.common.config.XmlFileSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements Function0 {
    public static final ConfigFactory instance = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        XmlFileSource source = new ConfigXmlSource();
        source.load();
        return source;
    }
}
