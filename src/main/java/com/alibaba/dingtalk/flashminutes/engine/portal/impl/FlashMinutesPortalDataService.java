package com.alibaba.dingtalk.flashminutes.engine.portal.impl;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The flash minutes portal's data: the corp the user works in now. */
public final class FlashMinutesPortalDataService {
    private static final FlashMinutesPortalDataService INSTANCE = new FlashMinutesPortalDataService();

    public static FlashMinutesPortalDataService getInstance() {
        return INSTANCE;
    }

    /** The corp of the org the user has selected; null when it has none. */
    public String getCurrentCorpId() {
        ContactInterface contact = ContactInterface.getInterfaceImpl();
        return contact.getCorpIdByOrgId(contact.getCurrentOrgId());
    }
}
