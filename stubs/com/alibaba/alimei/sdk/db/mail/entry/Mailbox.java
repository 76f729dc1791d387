// Stand-in for the mail SDK's folder record: its local id, account, name, id on the server and the
// sync key its mails were synced to.
package com.alibaba.alimei.sdk.db.mail.entry;

public class Mailbox {
    public long mId;
    public long mAccountKey;
    public String mDisplayName;
    public String mServerId;
    public String mSyncKey;
}
