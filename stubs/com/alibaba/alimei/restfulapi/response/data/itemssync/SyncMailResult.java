// Stand-in for the mail SDK's result of one mail sync batch: the next sync key, whether more
// mails wait, the mails, and the id of the oldest of them.
package com.alibaba.alimei.restfulapi.response.data.itemssync;

import java.util.ArrayList;
import java.util.List;

public class SyncMailResult {
    public String syncKey;
    public boolean more;
    public String oldestItemId;
    public final List<Mail> mails = new ArrayList<>();

    /** A synced mail: its id on the server, subject, sender and time. */
    public static class Mail {
        public String serverId;
        public String subject;
        public String from;
        public long timeStamp;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public boolean isMore() {
        return more;
    }

    public int getCount() {
        return mails.size();
    }

    public String getOldestItemId() {
        return oldestItemId;
    }
}
