package sdk.internal.core.module.update.app;

import java.util.HashMap;

/** An update offer from the native core's parameters: the package address and its version name. */
public final class UpdateInfo {
    public final String url;
    public final String version;
    public final HashMap<String, String> params;

    public UpdateInfo(HashMap<String, String> params) {
        this.params = params;
        this.url = params.get("url");
        this.version = params.get("version");
    }
}
