// Stand-in for the native Exchange ActiveSync SDK's answer to a mail sync: the folder's next sync
// key, whether more mails wait, and the mails of this batch.
package com.alibaba.alimei.eas.jni;

import java.util.ArrayList;
import java.util.List;

public class EasSyncMailResult {
    public String syncKey;
    public boolean more;
    public List<EasMail> mails = new ArrayList<>();

    /** A mail as the server lists it: its id on the server, subject, sender and time. */
    public static class EasMail {
        public String serverId;
        public String subject;
        public String from;
        public long timeStamp;
    }
}
