package com.alibaba.lightapp.runtime.dinamicx;

import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.widget.DXWidgetNode;

import unnamed.NoticeParams;

/** Helpers of the app's DinamicX widgets. */
public final class DXUtils {

    private DXUtils() {
    }

    /** The parameters the app handed the render of node, or null when it handed none. */
    public static NoticeParams getNoticeParams(DXWidgetNode node) {
        DXRuntimeContext context = node == null ? null : node.I();
        Object user = context == null ? null : context.getUserContext();
        return user instanceof NoticeParams ? (NoticeParams) user : null;
    }
}
