// Stand-in for the mozi RTC engine's live-subtitle service of a session: the language the own user
// speaks, the one their subtitles are translated into, bilingual subtitles, and the listeners told
// of each change.
package com.alibaba.android.mozisdk.conf.subtitle;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziControlCommonResultModel;
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult;
import com.alibaba.android.mozisdk.utils.DDCallback;

public interface SubtitleService {

    interface SubtitleListener {
        void onListenLanguageChanged(String language);

        void onBilingualChanged(boolean bilingual);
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
}
