/*
 * Launch modes, each paired with a lowercase string value.
 */
package app.deeplink;

public enum LaunchType {
    SPLASH("splash"),
    AWAKEN("awaken");

    public final String value;

    LaunchType(String value) {
        this.value = value;
    }

}
