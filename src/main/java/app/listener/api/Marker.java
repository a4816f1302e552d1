package app.listener.api;

/**
 * 类型标记接口。
 */
public interface Marker<T> {

}
