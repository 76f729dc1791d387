// Stand-in for the LWP IDL library's @UrlReplace annotation: the replacer that rewrites the URLs of a service interface.
package com.selrovel.idl.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UrlReplace {
    Class<? extends IUrlReplacer> value();
}
