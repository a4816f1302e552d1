/*
 * Pair of mutable read and write switches, both set by the constructor.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

public class Flags {
    public boolean readEnabled;
    public boolean writeEnabled;

    public Flags(boolean read, boolean write) {
        readEnabled = read;
        writeEnabled = write;
    }
}
