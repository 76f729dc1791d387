/*
 * Supplies the fixed server key, provider type and folder names for one IMAP server kind through
 * IImapServer; every getter returns a constant, so nothing is stored or computed.
 */
package unnamed;

import com.alibaba.alimei.emailcommon.mail.store.server.IImapServer;

public class CoremailImapServer implements IImapServer {
    public CoremailImapServer() {
    }

    @Override
    public String getImapServerKey() {
        return "coremail";
    }

    @Override
    public int getImapServerProviderType() {
        return 4;
    }

    @Override
    public String getInboxFolder() {
        return "INBOX";
    }

    /**
     * Sent, draft, deleted and junk use Chinese folder names, while the inbox keeps the standard
     * IMAP name INBOX.
     */
    @Override
    public String getSentFolder() {
        return "已发送";
    }

    @Override
    public String getDraftFolder() {
        return "草稿箱";
    }

    @Override
    public String getDeleteFolder() {
        return "已删除";
    }

    @Override
    public String getJunkFolder() {
        return "垃圾邮件";
    }
}
