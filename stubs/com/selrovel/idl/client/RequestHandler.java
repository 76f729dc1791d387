// Stand-in for the LWP IDL library's RequestHandler: the last argument of every remote call. It
// carries the call's options and filters, builds the request, and gets the decoded answer
// (onSuccess) or the error (caught).
package com.selrovel.idl.client;

import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public interface RequestHandler<T> extends RequestContext {

    void onSuccess(T result);

    void caught(ResultError error, Throwable t);

    /** The type the answer is decoded into. */
    Type getType();

    Object get(String key);

    void put(String key, Object value);

    /** False to refuse sending to this URL. */
    boolean handleRequest(String url);

    void onCallStart(Object proxy, Method method, Object[] args, String url);

    /** Runs the sending; the default handler runs it at once. */
    void onInvoke(Runnable send);

    void setRequestBuilder(Request.Builder builder);

    RequestFilterChain getRequestFilterChain();

    StackTraceElement[] getCallStack();

    void setCallStack(StackTraceElement[] stack);
}
