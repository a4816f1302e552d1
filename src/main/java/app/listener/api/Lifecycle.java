/*
 * Declares paired start and stop callbacks for components with a lifecycle.
 */
package app.listener.api;

/**
 * 通用标准生命周期接口
 */
public interface Lifecycle {

    void onStart();

    void onStop();

}
