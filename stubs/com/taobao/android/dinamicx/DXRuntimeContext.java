// Stand-in for the DinamicX engine's render context: the Context a template renders in, and the
// object the app that renders hands its widgets (its user context).
package com.taobao.android.dinamicx;

import android.content.Context;

public class DXRuntimeContext {

    private final Context context;
    private Object userContext;

    public DXRuntimeContext(Context context) {
        this.context = context;
    }

    /** The Context of the render. */
    public Context f() {
        return context;
    }

    public Object getUserContext() {
        return userContext;
    }

    public void setUserContext(Object userContext) {
        this.userContext = userContext;
    }
}
