package com.alibaba.alimei.emailcommon.mail.store.server;

/**
 * What an IMAP provider needs to declare: its key, its provider type, and the names of its
 * standard folders (inbox, sent, drafts, deleted, junk).
 */
public interface IImapServer {
    String getImapServerKey();

    int getImapServerProviderType();

    String getInboxFolder();

    String getSentFolder();

    String getDraftFolder();

    String getDeleteFolder();

    String getJunkFolder();
}
