/*
 * Runtime-retained field annotation holding one int value, so reflection code can read an id from
 * each annotated field.
 */
package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 布局控件绑定注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BindView {

    int value();
}
