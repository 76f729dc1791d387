// Stand-in for the mozi RTC engine's trial manager (a billing service): the trial state of each
// paid conference function, its time left and the guide the server sends, with listeners.
package com.alibaba.android.mozisdk.conf.commercial;

import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziTrialFunctionMessageModel;

public interface ITrialManager {

    enum TrialingState {
        None, Trialing, End
    }

    interface OnTrialStatusChangeListener {
        void onTrialStatusChange(String functionId, boolean trial);

        void onTrialTimeChange(String functionId);
    }

    TrialingState getState(String functionId);

    MoziTrialFunctionMessageModel getActionData(String functionId);

    long getTimeLeftS(String functionId);

    void addStatusChangeListener(OnTrialStatusChangeListener listener);

    void removeStatusChangeListener(OnTrialStatusChangeListener listener);
}
