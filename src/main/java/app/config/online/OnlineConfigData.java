/*
 * Holds the online config that Gson parses from JSON in both the fetch path and the cache path,
 * and tells callers whether it carries anything worth applying.
 */
package app.config.online;

import java.util.List;
import java.util.Map;

import ad.config.remote.AdCodeIds;
import ad.config.remote.AdConfig;
import ad.config.remote.AdConfig.AdSourceConfig;
import ad.config.remote.RemoteKey;
import ad.config.remote.ChannelInfo;
import ad.config.remote.ItemList;
import ad.config.remote.LoadingPrompt;
import ad.config.remote.TabConfig;
import com.google.gson.annotations.SerializedName;

public final class OnlineConfigData {

  @SerializedName("winMsg")
  public List<LoadingPrompt> windowMessages;

  @SerializedName("novCfg")
  public AdCodeIds novelConfig;

  @SerializedName("msgCfg")
  public AdSourceConfig messageConfig;

  @RemoteKey("a")
  public ChannelInfo appConfig;

  @RemoteKey("b")
  public AdConfig cacheConfig;

  @RemoteKey("c")
  public TabConfig extraConfig;

  @RemoteKey("d")
  public ItemList pageConfig;

  @SerializedName("params")
  public Map<String, String> params;

  /**
   * Only four fields count here. A payload with nothing but winMsg, novCfg or msgCfg is treated as
   * empty, and the shown callers do not apply it.
   */
  public final boolean hasAnyConfig() {
    return cacheConfig != null || extraConfig != null || params != null || appConfig != null;
  }
}
