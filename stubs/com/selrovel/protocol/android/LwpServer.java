// Stand-in for the servers behind the LWP connection. Request URLs name a service and a method
// ("/r/Service/method"); a service registered here answers from the request's decoded
// arguments, at once or later; a service method may take the answer as a handler or as a callback. A call to a service nobody registered is answered NOT_FOUND, with the reason.
package com.selrovel.protocol.android;

import com.alibaba.android.dingtalk.wallet.idl.service.AlipayBindIService;
import com.alibaba.android.avbase.idl.service.CommerceIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveCommentService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.userbase.idl.LoginIService;
import com.alibaba.android.dingtalkim.models.idl.service.GroupRecommendationService;
import com.alibaba.android.user.device.rpc.idl.LoginDeviceStatusService;
import com.alibaba.android.user.idl.services.AiAvatarIService;
import com.alibaba.android.user.idl.services.BoxControlIService;
import com.alibaba.dingtalk.globaltag.base.idl.GlobalTagIService;
import com.alibaba.android.user.idl.services.OwnnessIService;
import com.alibaba.laiwang.alive.idl.xpn.services.DeviceIService;
import com.alibaba.wukong.Callback;
import com.alibaba.lightapp.runtime.view.stick.service.AIClientI;
import com.selrovel.idl.Alias;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.PackCast;
import com.selrovel.protocol.android.server.AccountServer;
import com.selrovel.protocol.android.server.AgentServer;
import com.selrovel.protocol.android.server.AiAvatarServer;
import com.selrovel.protocol.android.server.BoxControlServer;
import com.selrovel.protocol.android.server.CircleServer;
import com.alibaba.android.dingtalk.circle.idl.concircle.WorkspaceRedPointIService;
import com.alibaba.android.dingtalk.circle.profession.idl.service.WsCircleNoticeIService;
import com.selrovel.protocol.android.server.OwnnessServer;
import com.selrovel.protocol.android.server.DeviceServer;
import com.selrovel.protocol.android.server.GlobalTagServer;
import com.selrovel.protocol.android.server.GroupRecommendationServer;
import com.selrovel.protocol.android.server.LoginDeviceServer;
import com.selrovel.protocol.android.server.LiveServer;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveAI;
import com.selrovel.protocol.android.server.WalletServer;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LwpServer {

    /** One server-side service: answers a method call, given the request, now or later. */
    public interface Service {
        void handle(String method, Request request, Reply<Response> reply);
    }

    private static final PackCast CODEC = new PackCast();
    private static final LwpServer INSTANCE = new LwpServer();

    private final Map<String, Service> services = new ConcurrentHashMap<>();

    private LwpServer() {
        registerIdl(GroupRecommendationService.class, new GroupRecommendationServer());
        registerIdl(com.alibaba.android.dingtalkim.models.idl.service.CustomMessageIService.class, new com.selrovel.protocol.android.server.CustomMessageServer());
        registerIdl(DeviceIService.class, new DeviceServer());
        LiveServer live = new LiveServer();
        servePartly(LiveStreamService.class, live);
        registerIdl(CommerceIService.class, live);
        servePartly(com.alibaba.android.dingtalk.live.idl.client.LiveOrgCommerceService.class, live);
        registerIdl(LiveAnchorService.class, live);
        servePartly(OnePunchLiveService.class, live);
        servePartly(LiveClipService.class, live);
        servePartly(LiveRecordService.class, live);
        servePartly(LiveCommentService.class, live);
        servePartly(LiveRoomService.class, live);
        servePartly(LiveAI.class, live);
        servePartly(com.alibaba.android.dingtalk.live.idl.client.LiveOpenService.class, live);
        registerIdl(LoginIService.class, new AccountServer());
        registerIdl(LoginDeviceStatusService.class, new LoginDeviceServer());
        registerIdl(BoxControlIService.class, new BoxControlServer());
        registerIdl(AiAvatarIService.class, new AiAvatarServer());
        registerIdl(GlobalTagIService.class, new GlobalTagServer());
        registerIdl(com.alibaba.lightapp.runtime.coop.commonreddot.idl.CoopToolong2IService.class, new com.selrovel.protocol.android.server.CoopBadgeServer());
        registerIdl(com.alibaba.android.knockRelief.idl.KnockReliefIService.class, new com.selrovel.protocol.android.server.KnockReliefServer());
        registerIdl(OwnnessIService.class, new OwnnessServer());
        registerIdl(AIClientI.class, new AgentServer());
        registerIdl(AlipayBindIService.class, new WalletServer());
        CircleServer circle = new CircleServer();
        registerIdl(WorkspaceRedPointIService.class, circle);
        registerIdl(WsCircleNoticeIService.class, circle);
        registerIdl(com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicIService.class, circle);
        register("AdriveInnerDingtalkUser", new com.selrovel.protocol.android.server.AdriveTokenServer());
        register("FlashMinutesConfDocI", com.selrovel.protocol.android.server.ConfDocServer.get());
    }

    public static LwpServer get() {
        return INSTANCE;
    }

    public void register(String serviceName, Service service) {
        services.put(serviceName, service);
    }

    public void handle(Request request, Reply<Response> reply) {
        String url = request.url();
        String[] parts = url.replaceFirst("^/+", "").split("/");
        if (parts.length < 2) {
            reply.on(error(Constants.Status.BAD_REQUEST, "400", "bad url " + url));
            return;
        }
        String method = parts[parts.length - 1];
        String serviceName = parts[parts.length - 2];
        Service s = services.get(serviceName);
        if (s == null) {
            reply.on(error(Constants.Status.NOT_FOUND, "404", "no service " + serviceName + " on this server"));
            return;
        }
        try {
            s.handle(method, request, reply);
        } catch (RuntimeException e) {
            reply.on(error(Constants.Status.INTERNAL_SERVER_ERROR, "500", String.valueOf(e.getMessage())));
        }
    }

    /**
     * Serves a remote service interface with a server-side implementation of (some of) its methods,
     * the others answering NOT_FOUND: each call's
     * arguments are decoded by the method's parameter types and handed to impl with a handler
     * whose onSuccess or caught becomes the response. The service is named as the client names
     * it, by the interface's simple name.
     */
    public <T> void registerIdl(final Class<T> iface, final T impl) {
        serveIdl(iface, impl);
    }

    /** Serves the methods of iface that impl has (by name and parameters); the others answer NOT_FOUND. */
    public void servePartly(final Class<?> iface, final Object impl) {
        serveIdl(iface, impl);
    }

    private void serveIdl(final Class<?> iface, final Object impl) {
        register(iface.getSimpleName(), new Service() {
            @Override
            public void handle(String methodName, Request request, final Reply<Response> reply) {
                Method m = find(iface, methodName);
                if (m == null) {
                    reply.on(error(Constants.Status.NOT_FOUND, "404", "no method " + methodName + " in " + iface.getSimpleName()));
                    return;
                }
                Type[] all = m.getGenericParameterTypes();
                Type[] types = new Type[all.length - 1];
                System.arraycopy(all, 0, types, 0, types.length);
                Object[] args = new Object[all.length];
                Object[] decoded;
                try {
                    decoded = CODEC.readArguments(request.payload(), types);
                } catch (RuntimeException e) {
                    reply.on(error(Constants.Status.BAD_REQUEST, "400", "bad arguments: " + e.getMessage()));
                    return;
                }
                System.arraycopy(decoded, 0, args, 0, decoded.length);
                final BaseRequestHandler<Object> handler = new BaseRequestHandler<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        reply.on(new Response(Constants.Status.OK, result == null ? null : CODEC.cast(result, false)));
                    }

                    @Override
                    public void caught(ResultError e, Throwable t) {
                        if (e != null) {
                            reply.on(error(Constants.Status.BAD_REQUEST, e.code, e.reason));
                        } else {
                            reply.on(error(Constants.Status.INTERNAL_SERVER_ERROR, "500", t == null ? "" : String.valueOf(t.getMessage())));
                        }
                    }
                };
                args[all.length - 1] = RequestHandler.class.isAssignableFrom(m.getParameterTypes()[all.length - 1])
                        ? handler : new Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        handler.onSuccess(result);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        handler.caught(new ResultError(code, reason), null);
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                    }
                };
                Method target = m;
                try {
                    if (!iface.isInstance(impl)) {
                        target = impl.getClass().getMethod(m.getName(), m.getParameterTypes());
                    }
                } catch (NoSuchMethodException e) {
                    reply.on(error(Constants.Status.NOT_FOUND, "404", "method " + methodName + " of " + iface.getSimpleName() + " not served"));
                    return;
                }
                try {
                    target.invoke(impl, args);
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    reply.on(error(Constants.Status.INTERNAL_SERVER_ERROR, "500", String.valueOf(cause.getMessage())));
                }
            }
        });
    }

    private static Method find(Class<?> iface, String name) {
        for (Method m : iface.getMethods()) {
            Alias alias = m.getAnnotation(Alias.class);
            String served = alias != null ? alias.value() : m.getName();
            Class<?>[] p = m.getParameterTypes();
            if (served.equals(name) && p.length > 0 && (RequestHandler.class.isAssignableFrom(p[p.length - 1])
                    || p[p.length - 1] == Callback.class)) {
                return m;
            }
        }
        return null;
    }

    /** An error answer whose payload is a ResultError in JSON. */
    public static Response error(Constants.Status status, String code, String reason) {
        String json = "{\"code\":" + quote(code) + ",\"reason\":" + quote(reason) + "}";
        return new Response(status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return new com.google.gson.Gson().toJson(s);
    }
}
