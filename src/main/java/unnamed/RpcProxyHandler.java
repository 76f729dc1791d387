/*
 * Backs dynamic proxies of RPC service interfaces: each proxied call must end with a
 * RequestHandler and returns at once, while the result reaches that handler later. invoke builds a
 * URL from the interface, method and any Alias or UrlReplace annotation. It then gives the handler
 * a runnable that assembles an LWP request (headers, filter chain, encoded arguments, annotation
 * flags) and sends it with or without retry. Calls annotated with AntRpcCache share one in-flight
 * request when an equal call is already pending in pendingCalls. A ResponseDispatcher decodes the
 * reply for every attached handler and reports the outcome to NetInterceptors, and a reset empties
 * pendingCalls.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.net.NetInterceptor;
import com.selrovel.idl.Alias;
import com.selrovel.idl.AntRpcCache;
import com.selrovel.idl.NoAuth;
import com.selrovel.idl.client.BackupRequest;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.IUrlReplacer;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.client.UrlReplace;
import com.selrovel.idl.common.NoRetry;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.Cast;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.util.AndroidUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RpcProxyHandler implements InvocationHandler, ResetListener {

    /**
     * Shared by all instances: holds one replacer per service interface, created lazily in
     * buildUrl and reused for every later call on that interface.
     */
    public final static Map<Class, IUrlReplacer> replacerCache = new ConcurrentHashMap<>(); // 缓存替换器
    /**
     * When tenant is non-null, buildUrl inserts this static prefix into the URL; the tenant value
     * itself is not appended.
     */
    public static String    prefix    = "Adaptor";       // 设置前缀

    public String         tenant   = null; // 设置租户名，默认null
    public String         bizName  = null;
    public String         serviceName = null;

    /**
     * Registers with LWP as a logout listener, so onReset clears the pending cached calls.
     */
    public RpcProxyHandler(String tenantName, String serviceName, String bizName) {
        this.tenant = tenantName;
        this.bizName=bizName;
        this.serviceName = serviceName;
        LWP.addLogoutListener(this);
    }

    /**
     * Guarded by synchronizing on the list itself; holds the CallKeys of AntRpcCache calls still
     * waiting for a non-partial response.
     */
    public final List<CallKey> pendingCalls = new ArrayList<CallKey>(); // 保存当前连接缓存命中的请求

    /**
     * Always returns null for RPC methods; the real outcome goes to the trailing handler through
     * onSuccess, onPartialResult or caught.
     */
    @Override
    public Object invoke(Object object, final Method method, final Object[] args) throws Throwable {

        final Class declaringClass = method.getDeclaringClass();
        // Methods declared by Object are answered locally and never sent, e.g. hashCode gives 0,
        // equals gives false and toString gives "" through defaultValue.
        if (declaringClass == Object.class) {
            return defaultValue(method);
        } else {

            // 最后一个参数为handler
            Class[] types = method.getParameterTypes();
            // Precondition: the method needs at least one parameter, and the last one must be a
            // RequestHandler (declared so, or a callback parameter handed one).
            if (types.length == 0 || !(RequestHandler.class.isAssignableFrom(types[types.length - 1])
                    || args[types.length - 1] instanceof RequestHandler)) {
                throw new IllegalArgumentException("RequestHandler should be the last parameter at: " + method.getName());
            }
            // The proxy instance itself, handed to onCallStart as the call's key.
            final Object key=object;
			final RequestHandler handler = (RequestHandler) args[types.length - 1];
            final String url;

            try {

                // The handler's bizServer value is only used by a UrlReplace replacer, if the
                // interface has one.
                url = buildUrl(method, (String)handler.get("bizServer"));

                // The handler can veto the call; it then gets caught with both error and exception
                // null, and nothing is sent.
                if (!handler.handleRequest(url)) {
                    handler.caught(null, null);
                    return null;
                }

                // 执行请求
                Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            handler.onCallStart(key, method, args, url);
                            // 构建Request请求，平台使用LWP引擎
                            Request.Builder builder = Request.request(url);

                            Object mid = handler.get("mid");
                            if (mid != null) {
                                // The mid value gets " 0" appended, e.g. a mid of 42 is sent as
                                // "42 0".
                                builder.header("mid", mid + " 0");
                            }
                            // Stream handlers are flagged with a stream header, all others with
                            // rpc-msg.
                            if(handler instanceof StreamRequestHandler){
                                builder.header("stream", "new");
                            }else{
                                builder.header("rpc-msg", "new");
                            }
                            if(!TextUtils.isEmpty(getBizName(RpcProxyHandler.this))){//bizName
                                builder.attr(Attributes.REQUEST_BIZ_NAME, getBizName(RpcProxyHandler.this));
                            }

                            handler.setRequestBuilder(builder);
                            // Filter stage e runs before the arguments are encoded, so it can
                            // still set headers such as dt, which encodePayload reads to pick the
                            // Cast; stage d then sees the builder with its payload.
                            handler.getRequestFilterChain().e(handler);

                            handler.setRequestBuilder(encodePayload(handler.getRequestBuilder(),args));
                            handler.getRequestFilterChain().d(handler);

                            // Annotation flags are set on the built request, after every filter
                            // stage has run on the builder.
                            Request request = handler.getRequestBuilder().build();
                            if (method.isAnnotationPresent(NoAuth.class)) {
                                request.attr(Attributes.NO_AUTH).set(true);
                            }

                            if (method.isAnnotationPresent(BackupRequest.class)) {
                                request.attr(Attributes.BACKUP_REQUEST).set(true);
                            }
                            
                            if (AndroidUtils.isDebugOrRc()) {
                                // The stack trace was captured in invoke on the thread that called
                                // the proxy method, because this runnable may run later.
                                request.attr(Attributes.CALL_STACK).set(handler.getCallStack());
                            }

                            CallKey currentCall = null;
                            AntRpcCache antRpcCache = method.getAnnotation(AntRpcCache.class);
                            ResponseDispatcher dispatcher = new ResponseDispatcher(handler);
                            // Interceptors get the arguments without the trailing handler, e.g.
                            // (id, name, handler) becomes [id, name].
                            dispatcher.args = Arrays.copyOf(args, args.length - 1);
                            // For cached methods, an equal pending call (same method name and
                            // equal arguments apart from the handler) makes this handler join that
                            // call's dispatcher and return without sending; both handlers then get
                            // the same response.
                            if (antRpcCache != null) {
                                synchronized (getPendingCalls(RpcProxyHandler.this)) {
                                    currentCall = new CallKey(method.getName(), args);
                                    int i = getPendingCalls(RpcProxyHandler.this).indexOf(currentCall);
                                    if (i != -1) {
                                        currentCall = (CallKey) getPendingCalls(RpcProxyHandler.this).get(i);
                                        CallKey.getDispatcher(currentCall).addHandler(handler);
                                        return;
                                    }
                                    // The dispatcher keeps the key so that dispatchResponse can
                                    // drop it from pendingCalls when a final response arrives.
                                    dispatcher.setCurrentCall(currentCall);
                                    currentCall.setDispatcher(dispatcher);
                                    getPendingCalls(RpcProxyHandler.this).remove(currentCall);
                                    getPendingCalls(RpcProxyHandler.this).add(currentCall);
                                }
                            }

                            // NoRetry methods go out through askOnce, all others through ask.
                            boolean needRetry = !method.isAnnotationPresent(NoRetry.class);
                            // 发送LWP请求
                            sendRequest(RpcProxyHandler.this, request, dispatcher, needRetry);
                        } catch (Throwable t) {
                            handler.caught(null, t);
                        }
                    }
                };
                // Captured before onInvoke, on the calling thread, so debug and RC builds can
                // attach where the call was made.
                if (AndroidUtils.isDebugOrRc()) {
                    handler.setCallStack(Thread.currentThread().getStackTrace());
                }
                handler.onInvoke(runnable);
            } catch (Throwable t) {
                handler.caught(null, t);
            }

            return null;
        }
    }

    /**
     * Reply for one sent request; it fans a single response out to the first handler and to any
     * handlers that joined through the cache.
     */
    public class ResponseDispatcher implements Reply<Response> {

        /**
         * Index 0 is the handler that triggered the request; its builder and the first error are
         * what interceptors see.
         */
        public final List<RequestHandler<Object>> handlers = new ArrayList<RequestHandler<Object>>();
        public CallKey currentCall;
        /** The call's arguments less its handler, for the NetInterceptors. */
        Object[] args;

        public ResponseDispatcher(RequestHandler<Object> handlers) {
            addHandler(handlers);
        }

        /**
         * Synchronized with the dispatch block, so a joining handler is either fully served by a
         * response or not part of it.
         */
        public synchronized void addHandler(RequestHandler<Object> handler) {
            handlers.add(handler);
        }

        @Override
        public void on(Response response) {
            // Filters run before dispatch so that each handler already holds the response when its
            // callbacks fire.
            applyFilters(response, handlers);
            dispatchResponse(response, handlers);
        }

        public final void dispatchResponse(Response response, List<RequestHandler<Object>> handlers) {
            // Partial responses keep the call pending, so later equal calls still join the stream;
            // any other status removes it before delivery, so an equal call made from now on sends
            // a new request.
            if (Constants.Status.PARTIAL != response.status()) {
                synchronized (getPendingCalls(RpcProxyHandler.this)) {
                    getPendingCalls(RpcProxyHandler.this).remove(currentCall);
                }
            }
            synchronized (this) {
                try {
                    Constants.Status status = response.status();
                    byte[] buf = response.payload();
                    // The decoder is chosen from the response's dt header.
                    Cast cast = CastRegistry.getCast(response.header("dt"));
                    // Each handler decodes the payload into its own type; a Void type or an empty
                    // body gives onSuccess(null), and a decode failure is reported only to that
                    // handler, which is then skipped.
                    if (Constants.Status.OK == status || Constants.Status.PARTIAL == status) {
                        Object result = null;
                        for (RequestHandler<Object> handler : handlers) {
                            if (handler.getType() == Void.class || buf == null) {
                                handler.onSuccess(null);
                            } else {
                                Object t = null;
                                try {
                                    t = cast.cast(buf, handler.getType());
                                } catch (Throwable ex) {
                                    ex.printStackTrace();
                                    handler.caught(null, ex);
                                    continue;
                                }

                                // Partial results reach StreamRequestHandlers only; other handlers
                                // get nothing until the final OK.
                                if (Constants.Status.PARTIAL == status) {
                                    if (handler instanceof StreamRequestHandler) {
                                        ((StreamRequestHandler)handler).onPartialResult(t);
                                    }
                                } else {
                                    handler.onSuccess(t);
                                    // Interceptors receive the last value decoded in the loop, and
                                    // only for a final OK.
                                    result = t;
                                }
                            }
                        }
                        if (Constants.Status.OK == status) {
                            intercept(true, result, null, null);
                        }
                    } else if (Constants.Status.INTERNAL_SERVER_ERROR == status) {
                        for (RequestHandler<Object> handler : handlers) {
                            ResultError error = (ResultError) cast.cast(buf, ResultError.class);
                            handler.caught(error, null);
                            if (handler == handlers.get(0)) {
                                intercept(false, null, error, null);
                            }
                        }
                    } else if (Constants.Status.BAD_REQUEST == status) {
                        ResultError error = null;
                        try {
                            error = (ResultError) cast.cast(buf, ResultError.class);
                        } catch (Throwable t) {
                        }
                        if (error == null) {
                            error = new ResultError("" + status.code, buf != null ? new String(buf, "utf-8") : "");
                        }
                        for (RequestHandler<Object> handler : handlers) {
                            handler.caught(error, null);
                        }
                        intercept(false, null, error, null);
                    } else {
                        for (RequestHandler<Object> handler : handlers) {
                            ResultError error = null;
                            try {
                                error = (ResultError) cast.cast(buf, ResultError.class);
                            } catch (Throwable t) {
                            }
                            if (error == null) {
                                error = new ResultError("" + status.code, buf != null ? new String(buf, "utf-8") : "");
                            } else if (error.code == null || error.code.length() == 0) {
                                error.code = "" + status.code;
                            }
                            handler.caught(error, null);
                            if (handler == handlers.get(0)) {
                                intercept(false, null, error, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    for (RequestHandler<Object> handler : handlers) {
                        handler.caught(null, e);
                    }
                    intercept(false, null, null, e);
                }
            }
        }

        /** Hands the call's outcome to the registered NetInterceptors, once per response. */
        private void intercept(boolean success, Object result, ResultError error, Throwable t) {
            // With no handlers the interceptors get a null builder.
            Request.Builder builder = handlers.isEmpty() ? null : handlers.get(0).getRequestBuilder();
            for (NetInterceptor interceptor : NetInterceptor.REGISTERED) {
                if (success) {
                    interceptor.onRpcSuccessAsync(builder, args, result);
                } else {
                    interceptor.onRpcFailAsync(builder, args, error, t);
                }
            }
        }

        /**
         * Stores the response on BaseRequestHandlers and runs filter stage f for each one; an
         * exception stops the remaining filters but is swallowed, so dispatch still happens.
         */
        public final synchronized void applyFilters(Response response, List<RequestHandler<Object>> handlers) {
            try {
                for (RequestHandler<Object> handler : handlers) {
                    if (handler != null) {
                        if (handler instanceof BaseRequestHandler) {
                            ((BaseRequestHandler) handler).setResponse(response);
                        }
                        handler.getRequestFilterChain().f(handler);
                    }
                }
            } catch (Exception e) {
            }
        }

        public void setCurrentCall(CallKey currentCall) {
            this.currentCall = currentCall;
        }
    }

    /**
     * needRetry maps directly onto send's flag, where false means a single attempt.
     */
    public static void sendRequest(RpcProxyHandler rpcProxyHandler, Request request, Reply reply, boolean needRetry) {
        if (!needRetry) {
            rpcProxyHandler.send(request, reply, false);
        } else {
            rpcProxyHandler.send(request, reply, true);
        }
    }

    public final void send(Request request, Reply<Response> reply, boolean needRetry) {
        if (!needRetry) {
            LWP.askOnce(request, reply);
        } else {
            LWP.ask(request, reply);
        }
    }

    public static List getPendingCalls(RpcProxyHandler rpcProxyHandler) {
        return rpcProxyHandler.pendingCalls;
    }

    public static String getBizName(RpcProxyHandler rpcProxyHandler) {
        return rpcProxyHandler.bizName;
    }

    /**
     * Only int, boolean and String returns get non-null defaults (0, false, ""); any other return
     * type, including other primitives, gets null.
     */
    public final Object defaultValue(Method m) {

        if (m != null) {

            Class retClass = m.getReturnType();
            if (retClass == int.class) {
                return 0;
            } else if (retClass == boolean.class) {
                return false;
            } else if (retClass == String.class) {
                return "";
            }

        }

        return null;
    }

    /**
     * 构造请求url
     */
    public String buildUrl(Method method, String biz) {
        // 构建url
        Class clazz = method.getDeclaringClass();
        // The service name comes from the interface's simple name unless a serviceName was given
        // to the constructor, which replaces it.
        String service = RpcUrlFormat.toServiceName(clazz.getSimpleName());

        // The URL is URL_PREFIX, then prefix and SEPARATOR when a tenant is set, then service,
        // SEPARATOR and method name.
        StringBuilder builder = new StringBuilder(RpcUrlFormat.URL_PREFIX);
        //租户名
        if (tenant != null) {
            builder.append(prefix).append(RpcUrlFormat.SEPARATOR);
        }

        if (serviceName != null) {
            service = serviceName;
        }

        // 获取方法并拼接
        String methodName = method.getName();
        // An Alias annotation replaces the Java method name in the URL.
        Alias alias = method.getAnnotation(Alias.class);
        if(alias!=null){
            methodName = alias.value();
        }

        builder.append(service).append(RpcUrlFormat.SEPARATOR).append(methodName);
        String httpUrl = builder.toString();

        try {
            // 处理个性化替换
            UrlReplace urlReplace = (UrlReplace) clazz.getAnnotation(UrlReplace.class);
            // A replacer is built with its no-argument constructor the first time an annotated
            // interface is seen; any failure here is swallowed and the unreplaced URL is returned.
            if (urlReplace != null) {
                IUrlReplacer replacer = replacerCache.get(clazz);
                if (replacer == null) {
                    Class<? extends IUrlReplacer> replacerClass = urlReplace.value();
                    if (replacerClass != null) {
                        replacer = replacerClass.newInstance();
                        replacerCache.put(clazz, replacer);
                    }
                }

                if (replacer != null) {
                    httpUrl = replacer.replace(httpUrl, biz);
                }
            }
        } catch (Exception e) {
        }

        // 返回url
        return httpUrl;
    }

    /**
     * 请求参数打包
     */
    public Request.Builder encodePayload(Request.Builder builder, Object[] args) throws Exception {

        // Only the arguments before the trailing handler are encoded; a call whose sole argument
        // is the handler sends no payload.
        if (args != null && args.length > 1) {
            List<String> headers = builder.headers("dt");
            // The Cast is picked from the first dt header, or "p" when there is none.
            String type = headers == null || headers.isEmpty() ? "p" : headers.get(0);
            Object[] params = new Object[args.length - 1];
            for (int i = 0; i < params.length; i++) {
                params[i] = args[i];
            }
            // 打包参数并放入payload
            builder = builder.payload(CastRegistry.getCast(type).cast(params, false));
        }

        return builder;
    }

    @Override
    public void onReset() {
        synchronized (pendingCalls) {
            pendingCalls.clear();
        }
    }

    /**
     * Identifies a cached call by method name and arguments, and carries the dispatcher that later
     * equal calls join.
     */
    public static class CallKey {

        public String methodName;
        public Object[] args;
        public ResponseDispatcher dispatcher;

        public CallKey(String methodName, Object[] args) {
            this.methodName = methodName;
            this.args = args;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            CallKey key = (CallKey)o;
            if (this.methodName.equals(key.methodName)) {
                if (this.args == null || key.args == null || this.args.length != key.args.length) {
                    if (key.args == null && this.args == null) {
                        return true;
                    }
                    return false;
                }
                // 最后一个参数为handler，不参与比较
                for (int i = 0; i < this.args.length - 1; i++) {
                    Object arg = this.args[i];
                    if (arg != null) {
                        if (!arg.equals(key.args[i])) {
                            return false;
                        }
                    } else {
                        if (key.args[i] != null) {
                            return false;
                        }
                    }
                }
                return true;
            }

            return false;
        }

        public void setDispatcher(ResponseDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public static ResponseDispatcher getDispatcher(CallKey callKey) {
            return callKey.dispatcher;
        }
    }

}
