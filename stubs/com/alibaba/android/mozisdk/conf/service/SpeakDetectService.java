// Stand-in for the mozi RTC engine's speaker detection of a session: the members the media layer
// hears speaking, the first to start speaking first.
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.conf.ConfMember;

import java.util.List;

public interface SpeakDetectService extends ApiService {

    List<ConfMember> getSpeakers();
}
