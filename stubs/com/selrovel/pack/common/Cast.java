// Stand-in for the maker's "pack" codec (com.selrovel.pack): turns objects into the bytes of a
// request or response and back. This stand-in hands the work to Gson (UTF-8 JSON text).
package com.selrovel.pack.common;

import java.lang.reflect.Type;

public interface Cast {
    /** The bytes of an object (an Object[] of call arguments encodes as a list). */
    byte[] cast(Object value, boolean compact);

    /** The object the bytes stand for, read as the given type (a class or a generic type). */
    <T> T cast(byte[] data, Type type);
}
