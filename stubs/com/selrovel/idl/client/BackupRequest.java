// Stand-in for the LWP IDL library's @BackupRequest annotation: the call may be sent to a backup server too.
package com.selrovel.idl.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BackupRequest {
}
