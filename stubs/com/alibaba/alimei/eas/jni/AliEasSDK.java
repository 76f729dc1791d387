// Stand-in for the native Exchange ActiveSync SDK and the Exchange server it talks to: the server
// keeps each account's folders and the mails that reach them (deliver), in arrival order; a sync
// key is the count of a folder's mails already handed out ("0": none), and a sync answers the next
// window of mails with the key after them. An unknown folder or a key the server never gave is
// refused.
package com.alibaba.alimei.eas.jni;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AliEasSDK {

    private static final Map<String, List<EasSyncMailResult.EasMail>> FOLDERS = new ConcurrentHashMap<>();

    private AliEasSDK() {
    }

    private static String key(String accountName, String folderServerId) {
        return accountName + "/" + folderServerId;
    }

    /** The server side: a mail reaches the account's folder (made on its first mail). */
    public static void deliver(String accountName, String folderServerId, EasSyncMailResult.EasMail mail) {
        FOLDERS.computeIfAbsent(key(accountName, folderServerId), k -> new CopyOnWriteArrayList<>()).add(mail);
    }

    public static MailService getMailService(String accountName, boolean forceNew) {
        return new MailService(accountName);
    }

    /** An account's mail calls. */
    public static final class MailService {
        private final String accountName;

        MailService(String accountName) {
            this.accountName = accountName;
        }

        public void syncMailsWithoutFilter(String syncKey, String folderServerId, boolean isTrash, String windowSize,
                EasRpcSyncMailCallback callback) {
            List<EasSyncMailResult.EasMail> mails = FOLDERS.get(key(accountName, folderServerId));
            if (mails == null) {
                callback.onException(new EasException(EASERRORCODE.EAS_DEFAULT, "no folder " + folderServerId));
                return;
            }
            int from;
            try {
                from = Integer.parseInt(syncKey);
            } catch (NumberFormatException e) {
                from = -1;
            }
            if (from < 0 || from > mails.size()) {
                callback.onException(new EasException(EASERRORCODE.EAS_DEFAULT, "invalid sync key " + syncKey));
                return;
            }
            int to = Math.min(mails.size(), from + Integer.parseInt(windowSize));
            EasSyncMailResult result = new EasSyncMailResult();
            result.mails.addAll(mails.subList(from, to));
            result.syncKey = String.valueOf(to);
            result.more = to < mails.size();
            callback.onSuccess(result);
        }
    }
}
