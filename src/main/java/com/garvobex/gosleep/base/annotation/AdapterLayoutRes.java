/*
 * Runtime-retained type annotation giving a required item layout id plus an onClick array of ids
 * that stays empty unless set.
 */
package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * BaseAdapter自动绑定item布局和控件
 *
 * @param resId Item布局的id
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AdapterLayoutRes {
    int resId();

    int[] onClick() default {};
}
