package device.identifier.support;

public interface VisibilityCallback {
  /**
   * Receives the visibility state as a single boolean flag.
   */
  void show(boolean visibility);
}
