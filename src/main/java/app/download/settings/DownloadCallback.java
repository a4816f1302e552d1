/*
 * Declares no fields or methods, so it has no behavior.
 */
package app.download.settings;

public class DownloadCallback {
}
