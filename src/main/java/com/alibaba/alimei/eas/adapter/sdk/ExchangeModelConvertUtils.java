package com.alibaba.alimei.eas.adapter.sdk;

import com.alibaba.alimei.eas.jni.EasSyncMailResult;
import com.alibaba.alimei.restfulapi.response.data.itemssync.SyncMailResult;

/** Turns the Exchange SDK's answers into the mail SDK's models. */
public final class ExchangeModelConvertUtils {
    private ExchangeModelConvertUtils() {
    }

    /** A sync batch of the account's folder: its key, whether more wait, its mails and the oldest one's id. */
    public static SyncMailResult buildSyncMailResultFromEasSyncResult(long accountId, long folderId, EasSyncMailResult eas) {
        SyncMailResult result = new SyncMailResult();
        result.syncKey = eas.syncKey;
        result.more = eas.more;
        SyncMailResult.Mail oldest = null;
        for (EasSyncMailResult.EasMail m : eas.mails) {
            SyncMailResult.Mail mail = new SyncMailResult.Mail();
            mail.serverId = m.serverId;
            mail.subject = m.subject;
            mail.from = m.from;
            mail.timeStamp = m.timeStamp;
            result.mails.add(mail);
            if (oldest == null || mail.timeStamp < oldest.timeStamp) {
                oldest = mail;
            }
        }
        result.oldestItemId = oldest == null ? null : oldest.serverId;
        return result;
    }
}
