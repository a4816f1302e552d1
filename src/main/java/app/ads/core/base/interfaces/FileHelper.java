package app.ads.core.base.interfaces;

/** The SDK's file helpers (FileUtils). */
public interface FileHelper {
}
