// Stand-in for the mozi RTC engine's live-subtitle service of a session: the language the own user
// speaks, the one their subtitles are translated into, bilingual subtitles, and the listeners told
// of each change; the subtitle messages pushed to observers, and the setting observers told of a
// change of the listen language or of bilingual subtitles.
package com.alibaba.android.mozisdk.conf.subtitle;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziControlCommonResultModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubTitleImMsgModel;
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult;
import com.alibaba.android.mozisdk.utils.DDCallback;

public interface SubtitleService {

    interface SubtitleListener {
        void onListenLanguageChanged(String language);

        void onBilingualChanged(boolean bilingual);
    }

    interface SubtitleMessageObserver {
        void onReceiveSubtitleMessage(MoziSubTitleImMsgModel msgModel);
    }

    interface SubtitleSettingObserver {
        void onListenChanged();

        void onBilingualChanged();
    }

    boolean isSubtitleActive();

    String getCurrentSpeakLanguage();

    void setCurrentSpeakLanguage(String language);

    String getCurrentListenLanguage();

    boolean isBilingual();

    /** Asks the server to recognise the own speech in language. */
    void changeSpeakLanguage(String language, DDCallback<MoziControlCommonResultModel> callback);

    /** Subscribes to subtitles translated into language, with the original line too when bilingual. */
    void subscribeSubtitle(String language, boolean bilingual, DDCallback<SubtitleServiceResult> callback);

    void notifyListenChanged(String language);

    void notifyBilingualChanged(boolean bilingual);

    void addSubtitleListener(SubtitleListener listener);

    void addSubtitleMessageObserver(SubtitleMessageObserver observer);

    void removeSubtitleMessageObserver(SubtitleMessageObserver observer);

    void addSettingObserver(SubtitleSettingObserver observer);

    void removeSettingObserver(SubtitleSettingObserver observer);

    /** The own user stops subtitles: no more messages come until subtitles are started again. */
    void leaveSubtitle();
}
