package com.alibaba.android.portal;

import android.content.Context;
import android.widget.FrameLayout;

/** The portal's bucket: the view on a screen that holds the portal items. */
public class BasePortalBucketView extends FrameLayout {

    public BasePortalBucketView(Context context) {
        super(context);
    }
}
