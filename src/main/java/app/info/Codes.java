/*
 * Exposes the four numeric parts of a version: major, minor, patch and build.
 */
package app.info;

public interface Codes {
    int getMajorVersion();

    int getMinorVersion();

    int getPatchVersion();

    int getBuildNumber();
}
