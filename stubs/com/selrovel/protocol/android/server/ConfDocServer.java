// Stand-in for the minutes server's conference documents ("FlashMinutesConfDocI"): it keeps the
// minutes document each conference got (put by the minutes engine, played by tests) and answers
// getConfDocUrl with it as JSON ({"url"}); a conference without one answers no url, a request
// without a conference is refused.
package com.selrovel.protocol.android.server;

import com.selrovel.protocol.android.LwpServer;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfDocServer implements LwpServer.Service {
    private static final ConfDocServer INSTANCE = new ConfDocServer();
    private final Map<String, String> docs = new ConcurrentHashMap<>();

    public static ConfDocServer get() {
        return INSTANCE;
    }

    /** The minutes engine made the conference's document. */
    public void putDoc(String confId, String url) {
        docs.put(confId, url);
    }

    @Override
    public void handle(String method, Request request, Reply<Response> reply) {
        if (!"getConfDocUrl".equals(method)) {
            reply.on(LwpServer.error(Constants.Status.NOT_FOUND, "404", "no method " + method));
            return;
        }
        String confId;
        try {
            confId = new JSONObject(new String(request.payload(), StandardCharsets.UTF_8)).optString("confId", null);
        } catch (JSONException e) {
            confId = null;
        }
        if (confId == null) {
            reply.on(LwpServer.error(Constants.Status.BAD_REQUEST, "400", "no conference"));
            return;
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("url", docs.get(confId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        reply.on(new Response(Constants.Status.OK, answer.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
