package com.alibaba.mobileim.kit.photodeal.dealaction;

import android.graphics.Canvas;

/** One edit on a photo, built up from touch points (start, next…, stop) and drawn on a canvas. */
public interface Action {
    void execute(Canvas canvas);

    void start(Object... values);

    void next(Object... values);

    void stop(Object... values);
}
