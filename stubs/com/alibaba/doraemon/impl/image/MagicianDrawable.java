// Stand-in for the Doraemon base SDK's drawable of a loaded image: a BitmapDrawable that remembers
// its URL.
package com.alibaba.doraemon.impl.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class MagicianDrawable extends BitmapDrawable {

    public final String url;

    public MagicianDrawable(Resources res, Bitmap bitmap, String url) {
        super(res, bitmap);
        this.url = url;
    }
}
