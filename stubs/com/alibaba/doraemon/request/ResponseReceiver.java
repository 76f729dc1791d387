// Stand-in for the Doraemon base SDK's network response callback (the misspelt name is the SDK's).
package com.alibaba.doraemon.request;

public interface ResponseReceiver {

    void onRequestFinsh(Request request, Response response);
}
