/*
 * Fetches care-order data for one account from the mail service and passes it to the mailbox and
 * tag datasources. execute looks up the account by name and stops with a log entry if none is
 * found. Otherwise it builds a callback and starts the request. The callback keeps the account
 * model looked up in execute, so results are stored under that account's id and name. Failures are
 * only logged.
 */
package unnamed;

import com.alibaba.alimei.framework.model.UserAccountModel;
import com.alibaba.alimei.restfulapi.AlimeiResfulApi;
import com.alibaba.alimei.restfulapi.exception.NetworkException;
import com.alibaba.alimei.restfulapi.exception.ServiceException;
import com.alibaba.alimei.restfulapi.response.data.CareOrderResult;
import com.alibaba.alimei.restfulapi.service.RpcCallback;
import com.alibaba.alimei.sdk.datasource.DatasourceCenter;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.IOException;
import java.util.Map;

public class SyncCareOrdersTask extends BaseTask {
    private static transient IpChange $ipChange;
    /**
     * Used both for the datasource lookup and to select the mail service the request goes through.
     */
    public String accountName;

    public SyncCareOrdersTask(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String getTaskName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-926274960")) {
            return (String) ipChange.ipc$dispatch("-926274960", new Object[]{this});
        }
        // Same string is used as the log tag throughout this class.
        return "SyncCareOrdersTask";
    }

    @Override
    public boolean execute() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1779577349")) {
            return ((Boolean) ipChange.ipc$dispatch("1779577349", new Object[]{this})).booleanValue();
        }
        final UserAccountModel queryAccountByAccountName = DatasourceCenter.getAccountDatasource().queryAccountByAccountName(this.accountName);
        if (queryAccountByAccountName == null) {
            SdkLogger.log("SyncCareOrdersTask", "syncCareOrdersTask fail for account is null");
            // Returns true even though nothing was requested, so a missing account shows up only
            // in the log.
            return true;
        }
        // Anonymous callback; its only state is the captured account model, which is final so the
        // inner methods can read it.
        RpcCallback<CareOrderResult> rpcCallback = new RpcCallback<CareOrderResult>() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.alimei.restfulapi.service.RpcCallback
            public void onServiceException(ServiceException serviceException) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-414967904")) {
                    ipChange.ipc$dispatch("-414967904", new Object[]{this, serviceException});
                    return;
                }
                // Service and network errors are logged with the same message and leave both
                // datasources untouched.
                SdkLogger.logError("SyncCareOrdersTask", "getCareOrderResult fail===>", serviceException);
            }

            @Override // com.alibaba.alimei.restfulapi.service.RpcCallback
            public void onNetworkException(NetworkException networkException) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1904101970")) {
                    ipChange.ipc$dispatch("1904101970", new Object[]{this, networkException});
                    return;
                }
                SdkLogger.logError("SyncCareOrdersTask", "getCareOrderResult fail===>", networkException);
            }

            @Override
            public void onPreExecute(String s, Map map) throws IOException {
                // Has no hook check and passes this callback, the string and the map straight to
                // RpcCallbackDefaults.
                RpcCallbackDefaults.onPreExecute(this, s, map);
            }

            @Override
            public void onSuccess(CareOrderResult careOrderResult) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-23565118")) {
                    ipChange.ipc$dispatch("-23565118", new Object[]{this, careOrderResult});
                    return;
                }
                SdkLogger.log("SyncCareOrdersTask", "getCareOrderResult success: " + careOrderResult);
                // The mailbox datasource is updated before the tag datasource, and both receive
                // the same result object.
                DatasourceCenter.getMailboxDatasource().handleCareOrdersResult(queryAccountByAccountName.getId(), queryAccountByAccountName.accountName, careOrderResult);
                DatasourceCenter.getTagDatasource().handleCareOrdersResult(queryAccountByAccountName.getId(), queryAccountByAccountName.accountName, careOrderResult);
            }

            @Override
            public void onPostExecute(CareOrderResult careOrderResult) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1812902412")) {
                    // Apart from the hook dispatch this method does nothing.
                    ipChange.ipc$dispatch("-1812902412", new Object[]{this, careOrderResult});
                }
            }
        };
        // execute inspects no outcome here; results reach the datasources only through
        // rpcCallback, so the returned true does not mean the sync succeeded.
        AlimeiResfulApi.getMailService(this.accountName, false).getCareOrderResult(rpcCallback);
        return true;
    }
}
