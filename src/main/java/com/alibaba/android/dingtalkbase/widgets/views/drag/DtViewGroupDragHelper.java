package com.alibaba.android.dingtalkbase.widgets.views.drag;

/** Drags a view group's child; a background that can be dragged hands it its capture listener. */
public class DtViewGroupDragHelper {

    /** Hears a child being captured for a drag. */
    public interface OnCaptureListener {
    }
}
