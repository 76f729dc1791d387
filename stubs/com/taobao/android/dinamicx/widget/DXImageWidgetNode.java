// Stand-in for the DinamicX engine's image widget: its load options (c), load result (d) and load
// listener.
package com.taobao.android.dinamicx.widget;

import android.graphics.drawable.Drawable;

public class DXImageWidgetNode extends DXWidgetNode {

    /** Load options: a corner radii, g placeholder resource id, j result listener. */
    public static class c {
        public int[] a;
        public int g;
        public ImageLoadListener j;
    }

    /** Load result: a the loaded drawable. */
    public static class d {
        public Drawable a;
    }

    public interface ImageLoadListener {
        void onHappen(d result);
    }
}
