// Stand-in for the DinamicX engine's fast text view, handed on to Android's TextView.
package com.taobao.android.dinamicx.view;

import android.content.Context;
import android.widget.TextView;

public class DXNativeFastText extends TextView {

    public DXNativeFastText(Context context) {
        super(context);
    }
}
