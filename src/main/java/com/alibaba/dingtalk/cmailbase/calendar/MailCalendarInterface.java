package com.alibaba.dingtalk.cmailbase.calendar;

import android.text.TextUtils;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The mail calendar module's services to other parts (plugin "module_mailCalendar", implemented by
 * "module_mailCalendar_impl", which is not in the build).
 */
@RegisterPlugin("module_mailCalendar")
public class MailCalendarInterface extends BaseModuleInterface {

    public MailCalendarInterface() {
    }

    public MailCalendarInterface(boolean mock) {
        super(mock);
    }

    public static MailCalendarInterface getInstance() {
        return ModuleManager.getInstance().getModule(MailCalendarInterface.class);
    }

    /** Whether the address belongs to the same organisation as the account: both under one mail domain. */
    public boolean isInternalAccount(String account, String address) {
        String domain = domain(account);
        return domain != null && domain.equalsIgnoreCase(domain(address));
    }

    private static String domain(String address) {
        int at = TextUtils.isEmpty(address) ? -1 : address.lastIndexOf('@');
        return at < 0 || at == address.length() - 1 ? null : address.substring(at + 1);
    }
}
