// Stand-in for the mozi RTC engine's business service of a session: the paid functions' trials.
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.conf.commercial.ITrialManager;

public interface ConfBusinessService {

    ITrialManager getTrialManager();
}
