package com.sdk.channel.net.http.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The channel SDK's network side: the config server's base URL (a setting that runs and tests point
 * elsewhere) and the thread its requests run on.
 */
public final class NetClient {

    public static final NetClient instance = new NetClient();

    /** The config server (agreement style, WeChat app ids). */
    public static volatile String baseUrl = "https://cfg.evtevel.cn/";

    public final Executor executor = Executors.newSingleThreadExecutor();
}
