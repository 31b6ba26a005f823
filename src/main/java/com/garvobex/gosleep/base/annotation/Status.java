/*
 * Runtime-retained type annotation: isBlackTextColor defaults to false and hideInputId defaults to
 * -1 when omitted.
 */
package com.garvobex.gosleep.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Status {
    boolean isBlackTextColor() default false;

    int hideInputId() default -1;
}
