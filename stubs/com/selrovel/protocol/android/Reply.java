// Stand-in for the LWP SDK's Reply: receives the answer to one request.
package com.selrovel.protocol.android;

public interface Reply<T> {
    void on(T answer);
}
