package app.lib.common.shared.network;

/**
 * Whether the last connectivity check reached the network; false until a check says otherwise.
 */
public final class NetworkStatus {
    public static volatile boolean isConnected;

    private NetworkStatus() {
    }
}
