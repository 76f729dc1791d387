package unnamed;

import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/**
 * A mail sync's progress for an account's folder: its type ("basic_SyncMail", ...), status 0
 * started, 1 finished, 2 failed (with the failure and result code 2).
 */
public class SyncMailsEvent {
    public final String messageType;
    public final String accountName;
    public final int status;
    public long folderId;
    public AlimeiSdkException exception;
    public int resultCode;

    public SyncMailsEvent(String messageType, String accountName, int status) {
        this.messageType = messageType;
        this.accountName = accountName;
        this.status = status;
    }
}
