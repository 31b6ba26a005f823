package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Dialog特殊设置，布局注解
 *
 * @param resId        布局id
 * @param gravity      位置
 * @param cancel       是否可以取消
 * @param isFullScreen 是否全屏
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DialogLayoutRes {

    int resId();

    // Default 80 equals Android Gravity.BOTTOM.
    int gravity() default 80;

    // Defaults to false, so a dialog cannot be cancelled unless this is set.
    boolean cancel() default false;

    boolean isFullScreen() default false;

    // Both flags default to false and must be set explicitly.
    boolean isBgTransparent() default false;

    boolean isBlack() default false;

}
