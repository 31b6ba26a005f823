/*
 * Generic two-argument predicate that tests one data item against a filter value.
 */
package com.garvobex.gosleep.base.interfaces;

public interface Filter<T, E> {

    boolean filter(T data, E filter);
}
