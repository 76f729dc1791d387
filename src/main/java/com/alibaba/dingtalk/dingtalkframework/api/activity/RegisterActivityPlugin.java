package com.alibaba.dingtalk.dingtalkframework.api.activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a screen whose config is registered under this id (it reads it as its RawConfig). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterActivityPlugin {
    String value();
}
