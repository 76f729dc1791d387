// Stand-in for the LWP IDL library's RequestFilter: runs on a call at one point of its life.
package com.selrovel.idl.client;

public interface RequestFilter {
    void filter(RequestContext context);
}
