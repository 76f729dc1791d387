// Stand-in for the UT analytics SDK's host binding: what the app tells the SDK about itself.
package com.ut.mini;

import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

public interface IUTApplication {

    boolean isAliyunOsSystem();

    String getUTAppVersion();

    String getUTChannel();

    boolean isUTLogEnable();

    boolean isUTCrashHandlerDisable();

    /** The misspelt name is the SDK's own. */
    IUTCrashCaughtListner getUTCrashCraughtListener();

    IUTRequestAuthentication getUTRequestAuthInstance();
}
