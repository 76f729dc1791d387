// Stand-in for the EasyFloat library's touch callback of a floating view.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchRangeListener {

    void touch(View view, MotionEvent event);
}
