// Stand-in for the UC web core's report of the core that runs (or why it failed).
package com.uc.webview.export.extension;

public interface IRunningCoreInfo {

    /** Why loading the UC core failed, or null. */
    FailedInfo failedInfo();

    interface FailedInfo {
        int errorCode();

        String reason();
    }
}
