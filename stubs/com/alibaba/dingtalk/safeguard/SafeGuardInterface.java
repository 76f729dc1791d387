// Stand-in for the security SDK's native command channel (libsafeguard). The library is not in
// this build, so SafeGuardMain never finds it loaded and sends no command; a command sent anyway
// gets an empty answer and its listener an empty report.
package com.alibaba.dingtalk.safeguard;

public final class SafeGuardInterface {
    private static final SafeGuardInterface INSTANCE = new SafeGuardInterface();

    public static SafeGuardInterface getInterface() {
        return INSTANCE;
    }

    public String execCmd(CommandType type, CommandArgv argv, SafeGuardListener listener) {
        if (listener != null) {
            return listener.doLast(new ReportData());
        }
        return "";
    }
}
