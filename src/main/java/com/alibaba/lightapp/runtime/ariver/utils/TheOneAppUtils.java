package com.alibaba.lightapp.runtime.ariver.utils;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The runtime's view of the signed-in user: the corp of the organisation picked now ("" for none). */
public class TheOneAppUtils {
    public static String getSelectedCorpId() {
        ContactInterface contact = ContactInterface.getInterfaceImpl();
        String corpId = contact.getCorpIdByOrgId(contact.getCurrentOrgId());
        return corpId == null ? "" : corpId;
    }
}
