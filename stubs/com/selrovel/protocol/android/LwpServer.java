// Stand-in for the servers behind the LWP connection. Request URLs name a service and a method
// ("/r/Service/method"); a service registered here answers from the request's decoded
// arguments. A call to a service nobody registered is answered NOT_FOUND, with the reason.
package com.selrovel.protocol.android;

import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LwpServer {

    /** One server-side service: answers a method call, given the request. */
    public interface Service {
        Response handle(String method, Request request);
    }

    private static final LwpServer INSTANCE = new LwpServer();

    private final Map<String, Service> services = new ConcurrentHashMap<>();

    public static LwpServer get() {
        return INSTANCE;
    }

    public void register(String serviceName, Service service) {
        services.put(serviceName, service);
    }

    public void unregister(String serviceName) {
        services.remove(serviceName);
    }

    public Response handle(Request request) {
        String url = request.url();
        String[] parts = url.replaceFirst("^/+", "").split("/");
        if (parts.length < 2) {
            return error(Constants.Status.BAD_REQUEST, "400", "bad url " + url);
        }
        String method = parts[parts.length - 1];
        String serviceName = parts[parts.length - 2];
        Service s = services.get(serviceName);
        if (s == null) {
            return error(Constants.Status.NOT_FOUND, "404", "no service " + serviceName + " on this server");
        }
        try {
            return s.handle(method, request);
        } catch (RuntimeException e) {
            return error(Constants.Status.INTERNAL_SERVER_ERROR, "500", String.valueOf(e.getMessage()));
        }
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
