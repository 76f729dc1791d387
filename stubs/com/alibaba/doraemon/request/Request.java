// Stand-in for the Doraemon base SDK's network request artifact ("REQUEST"): an HTTP GET, handed
// on to java.net.HttpURLConnection off the main thread.
package com.alibaba.doraemon.request;

public interface Request {

    void setRequestUrl(String url);

    void setResponseReceiver(ResponseReceiver receiver);

    /** Starts the request; the receiver hears the result on a worker thread. */
    void start();
}
