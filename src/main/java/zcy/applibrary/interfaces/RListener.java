/*
 * Single-method callback that delivers one result value of type T.
 */
package zcy.applibrary.interfaces;

public interface RListener<T> {
    void onResult(T t);
}
