/*
 * Runtime-retained field annotation carrying a Class value, readable through reflection; when none
 * is given it is Object.class.
 */
package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 创建实例
 * <p>
 * 可以创建实例，也可以注入实例
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Instance {

    Class<?> value() default Object.class;
}
