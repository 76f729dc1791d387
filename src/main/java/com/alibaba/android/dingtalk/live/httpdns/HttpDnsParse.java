package com.alibaba.android.dingtalk.live.httpdns;

/** Resolves a play address's host to a CDN address. */
public class HttpDnsParse {

    public void parse(String url, ParseCallback callback) {
        String host = url == null ? null : android.net.Uri.parse(url).getHost();
        try {
            String ip = host == null ? null : java.net.InetAddress.getByName(host).getHostAddress();
            callback.onParsed(ip, ip != null);
        } catch (Exception e) {
            callback.onParsed(null, false);
        }
    }

    /** The address found, if any. */
    public interface ParseCallback {
        void onParsed(String ip, boolean success);
    }
}
