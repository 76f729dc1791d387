// Stand-in for the mail RESTful API's failure to reach the mail server.
package com.alibaba.alimei.restfulapi.exception;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
