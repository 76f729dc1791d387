// Stand-in for the open API's HTTPS servers that a chat's robot session (unnamed.ChatSession) calls:
// an HTTP server on this machine. It gives an app key its access token (the secret an app key first
// comes with is the app's; another is refused), and keeps the robot messages and the interactive
// cards sent with a token it gave, answering each with its id; a card is updated by the id it was
// sent with, an unknown one is refused (404). start() gives its address, which the settings
// "openapi.api" and "openapi.oapi" point ChatSession at.
package openapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenApiServer {

    private static HttpServer server;
    private static final Map<String, String> SECRETS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final List<JSONObject> MESSAGES = new CopyOnWriteArrayList<>();
    private static final Map<String, JSONObject> CARDS = new ConcurrentHashMap<>();

    private OpenApiServer() {
    }

    /** Starts the server once; its address, as http://HOST:PORT. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            // Served over plain HTTP on a free loopback port, whereas the real endpoints are
            // HTTPS.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", OpenApiServer::handle);
            server.start();
        }
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The robot messages kept, in the order sent. */
    public static List<JSONObject> messages() {
        return new ArrayList<>(MESSAGES);
    }

    /** The card kept under its outTrackId or cardBizId, as last sent or updated; null for none. */
    public static JSONObject card(String id) {
        return CARDS.get(id);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/gettoken")) {
                Map<String, String> query = new ConcurrentHashMap<>();
                for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                    if (pair.indexOf('=') > 0) {
                        query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                String key = query.get("appkey");
                String secret = query.get("appsecret");
                // Unlike the real service, which checks the secret registered for the app key,
                // this accepts whatever secret an app key first arrives with and refuses any other
                // secret for that key later.
                if (key == null || secret == null || !SECRETS.computeIfAbsent(key, k -> secret).equals(secret)) {
                    reply(exchange, 200, new JSONObject().put("errcode", 40089).put("errmsg", "invalid appkey or appsecret"));
                    return;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, key);
                // The token is reported as lasting 7200 seconds, but this server never expires it,
                // so every token it gave stays valid while the process runs.
                reply(exchange, 200, new JSONObject().put("errcode", 0).put("access_token", token).put("expires_in", 7200));
                return;
            }
            String token = null;
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                // Any header whose name ends in -access-token is taken, whereas the real service
                // reads one fixed header name.
                if (header.getKey().toLowerCase().endsWith("-access-token")) {
                    token = header.getValue().get(0);
                }
            }
            if (token == null || !TOKENS.containsKey(token)) {
                reply(exchange, 401, new JSONObject().put("code", "InvalidAuthentication").put("message", "no such access token"));
                return;
            }
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            String method = exchange.getRequestMethod();
            String id = UUID.randomUUID().toString();
            if ("POST".equals(method) && (path.equals("/v1.0/robot/oToMessages/batchSend") || path.equals("/v1.0/robot/privateChatMessages/send"))) {
                // Messages are only kept for messages() and are delivered to no one, unlike the
                // real send calls.
                MESSAGES.add(body.put("processQueryKey", id));
                reply(exchange, 200, new JSONObject().put("processQueryKey", id));
            } else if ("POST".equals(method) && (path.equals("/v1.0/im/interactiveCards/send") || path.equals("/v1.0/im/robot/interactiveCards/send"))) {
                String cardId = body.optString("outTrackId", body.optString("cardBizId"));
                if (cardId.isEmpty()) {
                    reply(exchange, 400, new JSONObject().put("code", "MissingParameter").put("message", "outTrackId or cardBizId is needed"));
                    return;
                }
                CARDS.put(cardId, body.put("processQueryKey", id));
                reply(exchange, 200, new JSONObject().put("success", true).put("result", new JSONObject().put("processQueryKey", id)));
            } else if ("PUT".equals(method) && (path.equals("/v1.0/im/interactiveCards") || path.equals("/v1.0/im/robots/interactiveCards"))) {
                String cardId = body.optString("outTrackId", body.optString("cardBizId"));
                JSONObject card = CARDS.get(cardId);
                if (card == null) {
                    reply(exchange, 404, new JSONObject().put("code", "CardNotFound").put("message", "no card " + cardId));
                    return;
                }
                card.put("cardData", body.opt("cardData"));
                reply(exchange, 200, new JSONObject().put("success", true).put("result", true));
            } else {
                reply(exchange, 404, new JSONObject().put("code", "NotFound").put("message", method + " " + path));
            }
        } catch (JSONException e) {
            reply(exchange, 400, "{\"code\":\"InvalidJSON\",\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
