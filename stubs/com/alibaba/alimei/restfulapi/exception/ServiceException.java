// Stand-in for the mail RESTful API's error answered by the mail server.
package com.alibaba.alimei.restfulapi.exception;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
