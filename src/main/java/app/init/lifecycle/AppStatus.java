/*
 * Marker interface for the status object AppInitializer passes to AppModule.
 */
package app.init.lifecycle;

public interface AppStatus {
}
