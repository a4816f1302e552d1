/*
 * Builds a one-line description of the wrapped AdSourceConfig that starts with "Toutiao(appid:"
 * and ends with ")"; raw must be non-null when toString runs.
 */
package ad.config.remote;

import ad.config.remote.AdConfig.AdSourceConfig;
import app.common.util.text.StringUtils;

/**
 * 头条广告配置的包装，提供可读的描述。
 */
public final class ToutiaoInfo {
    public final AdSourceConfig raw;

    public ToutiaoInfo(AdSourceConfig raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.builderOf("Toutiao(appid:");
        // Each null field of raw is written as an empty string rather than "null".
        sb.append(this.raw.appId == null ? "" : raw.appId);
        sb.append(", part:");
        sb.append(this.raw.part == null ? "" : raw.part);
        sb.append(", sec:");
        sb.append(this.raw.sec == null ? "" : raw.sec);
        sb.append(", nl:");
        // nl and ns go through StringUtils.appendSeparated together with a comma and the label
        // that follows them, nf: or vf:.
        StringUtils.appendSeparated(sb, this.raw.nl == null ? "" : raw.nl, ',', "nf:");
        sb.append(this.raw.nf == null ? "" : raw.nf);
        sb.append(",ns:");
        StringUtils.appendSeparated(sb, this.raw.ns == null ? "" : raw.ns, ',', "vf:");
        StringBuilder sb2 = sb.append(this.raw.vf == null ? "" : raw.vf).append(",vs:");
        StringBuilder sb3 = sb2.append(this.raw.vs == null ? "" : raw.vs).append(",re:");
        return StringUtils.appendCharAndBuild(sb3, this.raw.re == null ? "" : raw.re, ')');
    }
}
