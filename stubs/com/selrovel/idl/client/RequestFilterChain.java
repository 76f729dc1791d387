// Stand-in for the LWP IDL library's filter chain of one call. Its three points keep the
// library's short names, as callers use them: e() before the payload is encoded, d() after it,
// f() when the response has come. The program adds filters only before encoding.
package com.selrovel.idl.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestFilterChain {

    private final List<RequestFilter> before = new CopyOnWriteArrayList<>();

    public void addBefore(RequestFilter f) {
        before.add(f);
    }

    /** Runs the filters that come before the payload is encoded. */
    public void e(RequestContext context) {
        for (RequestFilter f : before) {
            f.filter(context);
        }
    }

    /** The point after encoding: no filter is added there. */
    public void d(RequestContext context) {
    }

    /** The point when the response has arrived: no filter is added there. */
    public void f(RequestContext context) {
    }
}
