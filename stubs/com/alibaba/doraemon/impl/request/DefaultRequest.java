// Stand-in for the Doraemon base SDK's network request: an HTTP GET through java.net.HttpURLConnection
// on a worker thread; the body is read fully before the receiver is called.
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultRequest implements Request {

    private String url;
    private ResponseReceiver receiver;

    @Override
    public void setRequestUrl(String url) {
        this.url = url;
    }

    @Override
    public void setResponseReceiver(ResponseReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void start() {
        java.lang.Thread worker = new java.lang.Thread(new Runnable() {
            @Override
            public void run() {
                Response response = execute();
                if (receiver != null) {
                    receiver.onRequestFinsh(DefaultRequest.this, response);
                }
            }
        }, "doraemon-request");
        worker.setDaemon(true);
        worker.start();
    }

    private Response execute() {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return new Result(0, null, "bad url: " + url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? null : readAll(in);
            return new Result(status, body, status < 400 ? null : connection.getResponseMessage());
        } catch (IOException e) {
            return new Result(0, null, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Reads in to its end and closes it. */
    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static final class Result implements Response {
        final int status;
        final byte[] body;
        final String error;

        Result(int status, byte[] body, String error) {
            this.status = status;
            this.body = body;
            this.error = error;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public boolean isSuccess() {
            return status >= 200 && status < 300 && body != null;
        }

        @Override
        public InputStream getResponseBody() {
            return body == null ? null : new ByteArrayInputStream(body);
        }

        @Override
        public String getErrorDescription() {
            return error;
        }
    }
}
