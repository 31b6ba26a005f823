package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 空数据布局
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EmptyViewLayout {
    /**
     * 空数据布局id
     *
     */
    int emptyLayoutId();
}
