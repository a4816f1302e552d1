package app.core.SocialAgent.media.ClickMonitor;

import java.io.File;

/** The cache sizes and folder: maxSize bytes of bitmaps in memory, diskSize bytes of files in cacheDir. */
public class DiskCache {
    public final int maxSize;
    public final long diskSize;
    public final File cacheDir;
    public final String name;

    public DiskCache(int maxSize, long diskSize, File cacheDir) {
        this.maxSize = maxSize;
        this.diskSize = diskSize;
        this.cacheDir = cacheDir;
        this.name = cacheDir.getName();
    }
}
