// Stand-in for the mail SDK's collection helper.
package com.alibaba.alimei.restfulapi.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
