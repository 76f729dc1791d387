// Stand-in for the server's cloud-drive token service ("AdriveInnerDingtalkUser"): it issues the
// signed-in user a drive access token and answers it as JSON ({"result":{"accessToken","uid"}}),
// the same token for the same user until the process ends. With nobody signed in it refuses.
package com.selrovel.protocol.android.server;

import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.LwpServer;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.core.Request;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AdriveTokenServer implements LwpServer.Service {
    private final Map<Long, String> tokens = new ConcurrentHashMap<>();

    @Override
    public void handle(String method, Request request, Reply<Response> reply) {
        if (!"getUserNewAdriveToken".equals(method)) {
            reply.on(LwpServer.error(Constants.Status.NOT_FOUND, "404", "no method " + method));
            return;
        }
        if (!AuthService.getInstance().isLogin()) {
            reply.on(LwpServer.error(Constants.Status.UNAUTHORIZED, "401", "not signed in"));
            return;
        }
        long uid = AuthService.getInstance().getOpenId();
        String token = tokens.computeIfAbsent(uid, u -> UUID.randomUUID().toString());
        String json = "{\"result\":{\"accessToken\":\"" + token + "\",\"uid\":\"" + uid + "\"}}";
        reply.on(new Response(Constants.Status.OK, json.getBytes(StandardCharsets.UTF_8)));
    }
}
