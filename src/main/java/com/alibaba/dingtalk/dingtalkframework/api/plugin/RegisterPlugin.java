package com.alibaba.dingtalk.dingtalkframework.api.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers a class as a plugin under an id. The framework finds it by that id (or by the class
 * itself, or by a base class it extends); groups name the switchable feature groups it belongs to,
 * and cacheType says whether one instance is kept or a new one is built on each request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterPlugin {
    String value();

    String[] groups() default {};

    String description() default "";

    PluginCacheType cacheType() default PluginCacheType.CACHE;
}
