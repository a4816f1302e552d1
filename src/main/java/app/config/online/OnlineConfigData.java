package app.config.online;

import java.util.List;
import java.util.Map;

import ad.config.remote.AdCodeIds;
import ad.config.remote.AdConfig;
import ad.config.remote.AdSourceConfig;
import app.config.online.model.AliasKey;
import ad.config.remote.ChannelInfo;
import ad.config.remote.ItemList;
import ad.config.remote.LoadingPrompt;
import ad.config.remote.TabConfig;
import app.json.annotation.JsonKey;

public final class OnlineConfigData {

  @JsonKey("winMsg")
  public List<LoadingPrompt> windowMessages;

  @JsonKey("novCfg")
  public AdCodeIds novelConfig;

  @JsonKey("msgCfg")
  public AdSourceConfig messageConfig;

  @AliasKey("a")
  public ChannelInfo appConfig;

  @AliasKey("b")
  public AdConfig cacheConfig;

  @AliasKey("c")
  public TabConfig extraConfig;

  @AliasKey("d")
  public ItemList pageConfig;

  @JsonKey("params")
  public Map<String, String> params;

  /**
   * Only these four fields count. A response holding just window messages, novel, message or page
   * config is treated as empty.
   */
  public final boolean hasAnyConfig() {
    return cacheConfig != null || extraConfig != null || params != null || appConfig != null;
  }
}
