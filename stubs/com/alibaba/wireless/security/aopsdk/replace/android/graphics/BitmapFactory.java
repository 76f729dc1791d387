// Stand-in for the security AOP SDK's wrapper of android.graphics.BitmapFactory: passes straight
// through to Android's call.
package com.alibaba.wireless.security.aopsdk.replace.android.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class BitmapFactory {

    private BitmapFactory() {
    }

    public static Bitmap decodeFile(String path) {
        return android.graphics.BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeResource(Resources res, int id) {
        return android.graphics.BitmapFactory.decodeResource(res, id);
    }
}
