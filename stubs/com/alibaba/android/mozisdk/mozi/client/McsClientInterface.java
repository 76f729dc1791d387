// Stand-in for the mozi RTC SDK's MCS client (an engine): the options renders read, and the OWT
// client under it (none unless a session made one).
package com.alibaba.android.mozisdk.mozi.client;

public interface McsClientInterface {

    class Options {
        /** Renders are made at once rather than when first shown. */
        public boolean useSoftHelper;
    }

    Options getOptions();

    default owt.conference.api.OwtClient getClient() {
        return null;
    }
}
