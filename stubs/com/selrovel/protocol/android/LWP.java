// Stand-in for the LWP SDK's LWP (the app's long-lived connection to its servers). Requests go
// to the in-process LwpServer instead of the network; ask() retries once when the server is
// unavailable, askOnce() does not. The app supplies no external extension here.
package com.selrovel.protocol.android;

import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LWP {

    private static final List<ResetListener> LOGOUT_LISTENERS = new CopyOnWriteArrayList<>();
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final IExternalExtension EXTERNAL_EXTENSION = null;

    private LWP() {
    }

    public static void ask(final Request request, final Reply<Response> reply) {
        LwpServer.get().handle(request, new Reply<Response>() {
            @Override
            public void on(Response r) {
                if (r.status() == Constants.Status.SERVICE_UNAVAILABLE) {
                    LwpServer.get().handle(request, reply);
                } else {
                    reply.on(r);
                }
            }
        });
    }

    public static void askOnce(Request request, Reply<Response> reply) {
        LwpServer.get().handle(request, reply);
    }

    public static void addLogoutListener(ResetListener listener) {
        if (listener != null && !LOGOUT_LISTENERS.contains(listener)) {
            LOGOUT_LISTENERS.add(listener);
        }
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /** The server's clock; the server runs in this process, so it is this clock. */
    public static long currentServerTime() {
        return System.currentTimeMillis();
    }

    /** Whether the connection was made to the mainland region (by the device's country). */
    public static boolean isFromChina() {
        return "CN".equalsIgnoreCase(java.util.Locale.getDefault().getCountry());
    }

    public static IExternalExtension getExternalExtension() {
        return EXTERNAL_EXTENSION;
    }
}
