// Stand-in for the mozi RTC engine's voice activity detection of a session: whether its detection
// stream runs, who speaks, and the member who spoke last (the active member).
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.conf.ConfMember;

public interface VoiceActiveDetectService extends ApiService {

    boolean isVadStreamActivated();

    boolean isSpeaking(String uid);

    ConfMember getActiveMember();
}
