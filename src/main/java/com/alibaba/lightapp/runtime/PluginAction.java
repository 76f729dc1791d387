package com.alibaba.lightapp.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a plugin method a page may call by name. The method takes an {@link ActionRequest} and
 * returns an {@link ActionResponse}; an async one answers later through the request's callbackId.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PluginAction {
    boolean async() default false;
}
