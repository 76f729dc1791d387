package com.alibaba.dingtalk.dingtalkframework.api.slot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A named place in a plugin's or container's config that the annotated getter reads. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
public @interface Slot {
    String value();

    String description() default "";

    SlotDefaultValue defaultValue() default SlotDefaultValue.EMPTY;
}
