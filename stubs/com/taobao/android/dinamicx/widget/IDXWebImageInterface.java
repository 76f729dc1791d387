// Stand-in for the DinamicX engine's network image hook: the app makes the image view and loads
// URLs into it.
package com.taobao.android.dinamicx.widget;

import android.content.Context;
import android.widget.ImageView;

public interface IDXWebImageInterface {

    ImageView buildView(Context context);

    void setImage(ImageView imageView, String url, DXImageWidgetNode.c options);
}
