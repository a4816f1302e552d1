/*
 * Supplies a file check that is true only for an existing, readable, non-empty file.
 */
package app.util;

import java.io.File;

import app.ads.core.base.interfaces.FileHelper;

public class FileUtils implements FileHelper {
    public static boolean isValidFile(File f) {
        try {
            // A null file or a security exception is caught and reported as false.
            return f.exists() && f.canRead() && f.length() > 0;
        } catch (Exception ignored) {

        }
        return false;
    }

}
