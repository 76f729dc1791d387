// Stand-in for the host of the live server's replays, on this machine: a replay's length is what
// a player reads at its address, and the sprite sheets the live server draws of the replays (one
// solid tile per slice, ten to a row) are served by an HTTP server here, as the open API's
// stand-in serves its answers.
package com.selrovel.protocol.android.server;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReplayHost {

    private static HttpServer server;
    private static final Map<String, byte[]> SHEETS = new ConcurrentHashMap<>();

    private ReplayHost() {
    }

    /** The replay's length in ms, as a player reads it at its address; 0 when none can. */
    static long length(String playUrl) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(playUrl);
            player.prepare();
            return player.getDuration();
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            player.release();
        }
    }

    /** Draws a sheet of count landscape tiles, each width wide, and gives the address it is served at. */
    static synchronized String sheet(String name, int count, int width) {
        int height = width * 9 / 16;
        Bitmap sheet = Bitmap.createBitmap(width * Math.min(count, 10), height * ((count + 9) / 10), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        Paint paint = new Paint();
        for (int i = 0; i < count; i++) {
            paint.setColor(Color.HSVToColor(new float[]{i * 36 % 360, 0.5f, 0.9f}));
            canvas.drawRect(i % 10 * width, i / 10 * height, (i % 10 + 1) * width, (i / 10 + 1) * height, paint);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        sheet.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        SHEETS.put("/" + name, jpeg.toByteArray());
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", ReplayHost::handle);
                server.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/" + name;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] sheet = SHEETS.get(exchange.getRequestURI().getPath());
        if (sheet == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, sheet.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(sheet);
        }
    }
}
