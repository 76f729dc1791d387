// Stand-in for the LWP IDL library's BaseRequestHandler: a RequestHandler that keeps the call's
// options, filters, request and response, and reads its answer type from its type argument
// (new BaseRequestHandler<Foo>() { ... } answers with a Foo).
package com.selrovel.idl.client;

import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseRequestHandler<T> implements RequestHandler<T> {

    private final Map<String, Object> options = new ConcurrentHashMap<>();
    private final RequestFilterChain chain = new RequestFilterChain();
    private volatile Request.Builder builder;
    private volatile Response response;
    private volatile StackTraceElement[] callStack;
    private Type type;

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void caught(ResultError error, Throwable t) {
    }

    @Override
    public synchronized Type getType() {
        if (type == null) {
            type = findType(getClass());
        }
        return type;
    }

    public synchronized void setType(Type type) {
        this.type = type;
    }

    /** The class's argument for T (a class or a generic type), walking up the superclasses; Object when erased. */
    private static Type findType(Class<?> c) {
        Map<TypeVariable<?>, Type> bound = new java.util.HashMap<>();
        while (c != null && c != Object.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Class<?> raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type a = args[i];
                    while (a instanceof TypeVariable && bound.containsKey(a)) {
                        a = bound.get(a);
                    }
                    bound.put(vars[i], a);
                }
                if (raw == BaseRequestHandler.class) {
                    Type t = bound.get(vars[0]);
                    return t instanceof Class || t instanceof ParameterizedType ? t : Object.class;
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }

    @Override
    public Object get(String key) {
        return key == null ? null : options.get(key);
    }

    @Override
    public void put(String key, Object value) {
        if (value == null) {
            options.remove(key);
        } else {
            options.put(key, value);
        }
    }

    @Override
    public boolean handleRequest(String url) {
        return url != null && !url.isEmpty();
    }

    @Override
    public void onCallStart(Object proxy, Method method, Object[] args, String url) {
    }

    @Override
    public void onInvoke(Runnable send) {
        send.run();
    }

    @Override
    public void setRequestBuilder(Request.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Request.Builder getRequestBuilder() {
        return builder;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public Response getResponse() {
        return response;
    }

    @Override
    public RequestFilterChain getRequestFilterChain() {
        return chain;
    }

    @Override
    public StackTraceElement[] getCallStack() {
        return callStack;
    }

    @Override
    public void setCallStack(StackTraceElement[] stack) {
        this.callStack = stack;
    }
}
