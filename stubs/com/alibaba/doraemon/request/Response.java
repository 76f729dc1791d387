// Stand-in for the Doraemon base SDK's network response.
package com.alibaba.doraemon.request;

import java.io.InputStream;

public interface Response {

    int getStatusCode();

    boolean isSuccess();

    /** The body, or null when the request failed. */
    InputStream getResponseBody();

    String getErrorDescription();
}
