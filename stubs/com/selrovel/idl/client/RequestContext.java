// Stand-in for the LWP IDL library's RequestContext: what a request filter sees of a call (its
// request being built, and after the answer, the response).
package com.selrovel.idl.client;

import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

public interface RequestContext {
    Request.Builder getRequestBuilder();

    Response getResponse();
}
