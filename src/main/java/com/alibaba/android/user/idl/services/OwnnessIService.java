/*
 * Every call returns nothing and is answered through the RequestHandler passed last. A status is
 * named by its uniqueKey, which getOwnness, deleteOwnness and deleteAutoReplyText take.
 */
package com.alibaba.android.user.idl.services;

import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.user.personstatus.UpdateTextSelectedStatusReqModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that keeps the signed-in user's working statuses and their auto-reply texts. */
@AppName("DD")
public interface OwnnessIService extends SRemote {
    void getOwnness(String uniqueKey, RequestHandler<OwnnessObject> handler);

    void saveOwnness(OwnnessObject ownness, RequestHandler<OwnnessObject> handler);

    void deleteOwnness(String uniqueKey, RequestHandler<Void> handler);

    /**
     * Removes one auto-reply text, picked by textId, from the status named by uniqueKey.
     */
    void deleteAutoReplyText(String uniqueKey, String textId, RequestHandler<Void> handler);

    void updateTextSelectedStatus(UpdateTextSelectedStatusReqModel model, RequestHandler<Void> handler);
}
