// Stand-in for the LWP IDL library's @AntRpcCache annotation: equal calls of this method that are in flight at once share one request.
package com.selrovel.idl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AntRpcCache {
}
