// Stand-in for fastjson's JSONException (the maker's JSON library): thrown on text that does not
// parse or a value that does not convert.
package com.alibaba.fastjson;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
