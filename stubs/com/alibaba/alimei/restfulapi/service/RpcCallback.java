// Stand-in for the mail RESTful API's callback of one request: before it goes out (its API and
// headers), then its result or failure, then after it.
package com.alibaba.alimei.restfulapi.service;

import com.alibaba.alimei.restfulapi.exception.NetworkException;
import com.alibaba.alimei.restfulapi.exception.ServiceException;

import java.io.IOException;
import java.util.Map;

public interface RpcCallback<T> {
    void onPreExecute(String api, Map headers) throws IOException;

    void onSuccess(T result);

    void onServiceException(ServiceException exception);

    void onNetworkException(NetworkException exception);

    void onPostExecute(T result);
}
