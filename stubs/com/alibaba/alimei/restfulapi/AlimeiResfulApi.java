// Stand-in for the mail SDK's RESTful API client and the mail server it calls: the server keeps each
// account's care orders (putCareOrders) and answers them; an account it does not know is refused.
package com.alibaba.alimei.restfulapi;

import com.alibaba.alimei.restfulapi.exception.ServiceException;
import com.alibaba.alimei.restfulapi.response.data.CareOrderResult;
import com.alibaba.alimei.restfulapi.service.RpcCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AlimeiResfulApi {

    private static final Map<String, CareOrderResult> CARE_ORDERS = new ConcurrentHashMap<>();

    private AlimeiResfulApi() {
    }

    /** The server side: the account's care orders as the user last set them. */
    public static void putCareOrders(String accountName, CareOrderResult orders) {
        CARE_ORDERS.put(accountName, orders);
    }

    public static MailService getMailService(String accountName, boolean forceNew) {
        return new MailService(accountName);
    }

    /** An account's mail requests. */
    public static final class MailService {
        private final String accountName;

        MailService(String accountName) {
            this.accountName = accountName;
        }

        public void getCareOrderResult(RpcCallback<CareOrderResult> callback) {
            Map<String, String> headers = new HashMap<>();
            headers.put("account", accountName);
            try {
                callback.onPreExecute("getCareOrder", headers);
            } catch (IOException e) {
                return;
            }
            CareOrderResult orders = CARE_ORDERS.get(accountName);
            if (orders == null) {
                callback.onServiceException(new ServiceException("unknown account " + accountName));
                return;
            }
            callback.onSuccess(orders);
            callback.onPostExecute(orders);
        }
    }
}
