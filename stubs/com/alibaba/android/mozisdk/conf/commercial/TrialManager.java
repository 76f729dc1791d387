// Stand-in for the mozi RTC engine's trial manager (a billing service): it answers unpaid, with
// no function on trial, so it sends no trial events and no guide.
package com.alibaba.android.mozisdk.conf.commercial;

import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziTrialFunctionMessageModel;

public class TrialManager implements ITrialManager {

    @Override
    public TrialingState getState(String functionId) {
        return TrialingState.None;
    }

    @Override
    public MoziTrialFunctionMessageModel getActionData(String functionId) {
        return null;
    }

    @Override
    public long getTimeLeftS(String functionId) {
        return 0;
    }

    @Override
    public void addStatusChangeListener(OnTrialStatusChangeListener listener) {
    }

    @Override
    public void removeStatusChangeListener(OnTrialStatusChangeListener listener) {
    }
}
