// Stand-in for the Tixel media SDK's function type: maps a T to an R.
package com.taobao.tixel.api.function;

public interface Function<T, R> {

    R apply(T value);
}
