// Stand-in for the mozi RTC engine's interpretation service of a session: the interpretation
// channels the conference offers, the one the own user listens to, and whether the speaker's own
// sound (the source track) is heard.
package com.alibaba.android.mozisdk.conf.language;

import java.util.List;

import unnamed.ConfLanguage;

public interface LanguageService {

    List<ConfLanguage> getLanguageList();

    /** The channel listened to, or null when none is. */
    ConfLanguage getSelectedLanguage();

    boolean isListenSourceTrack();

    void setListenSourceTrack(boolean listen);
}
