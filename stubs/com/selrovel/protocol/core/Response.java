// Stand-in for the LWP SDK's Response: the status, headers and payload a server answered.
package com.selrovel.protocol.core;

import java.util.HashMap;
import java.util.Map;

public class Response {

    private final Constants.Status status;
    private final Map<String, String> headers = new HashMap<>();
    private final byte[] payload;

    public Response(Constants.Status status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Constants.Status status() {
        return status;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public byte[] payload() {
        return payload;
    }
}
