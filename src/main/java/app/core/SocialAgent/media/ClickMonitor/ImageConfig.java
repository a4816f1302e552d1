package app.core.SocialAgent.media.ClickMonitor;

import java.util.concurrent.ExecutorService;

/** The parts an ImageFactory takes from the app; each left null is made by the factory. */
public class ImageConfig {
    public DiskCache cacheRegistry;
    public Loader loader;
    public ExecutorService executor;
    public BitmapPool bitmapPool;
    public BitmapCache memoryCache;
}
