// Stand-in for the LWP IDL library's filter chain of one call. Its three points keep the
// library's short names, as callers use them: e() before the payload is encoded, d() after it,
// f() when the response has come.
package com.selrovel.idl.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestFilterChain {

    private final List<RequestFilter> before = new CopyOnWriteArrayList<>();
    private final List<RequestFilter> afterEncode = new CopyOnWriteArrayList<>();
    private final List<RequestFilter> after = new CopyOnWriteArrayList<>();

    public void addBefore(RequestFilter f) {
        before.add(f);
    }

    public void addAfterEncode(RequestFilter f) {
        afterEncode.add(f);
    }

    public void addAfter(RequestFilter f) {
        after.add(f);
    }

    /** Runs the filters that come before the payload is encoded. */
    public void e(RequestContext context) {
        for (RequestFilter f : before) {
            f.filter(context);
        }
    }

    /** Runs the filters that come after the payload is encoded. */
    public void d(RequestContext context) {
        for (RequestFilter f : afterEncode) {
            f.filter(context);
        }
    }

    /** Runs the filters that come when the response has arrived. */
    public void f(RequestContext context) {
        for (RequestFilter f : after) {
            f.filter(context);
        }
    }
}
