// Stand-in for the DinamicX engine's render context: the Context a template renders in.
package com.taobao.android.dinamicx;

import android.content.Context;

public class DXRuntimeContext {

    private final Context context;

    public DXRuntimeContext(Context context) {
        this.context = context;
    }

    /** The Context of the render. */
    public Context f() {
        return context;
    }
}
