/*
 * Runtime-retained type annotation with a required layout id and a backId whose default 0 is not a
 * valid Android resource id.
 */
package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 布局设置注解
 * 可以设置布局文件和返回id
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface LayoutRes {
    int resId();

    int backId() default 0;
}
