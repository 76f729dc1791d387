// Stand-in for the column annotation of the maker's "bee" database library: marks a field of an
// entry as a column, with its name, whether it may be NULL, and its place among the columns (sort).
package com.alibaba.bee.impl.table;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBColumn {
    String name();

    boolean nullable() default true;

    int sort();
}
