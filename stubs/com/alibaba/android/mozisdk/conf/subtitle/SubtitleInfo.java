// Stand-in for the mozi RTC engine's subtitle description: the languages its speech recognition
// hears (speak) and those it translates into (listen).
package com.alibaba.android.mozisdk.conf.subtitle;

import java.util.Arrays;
import java.util.List;

public class SubtitleInfo {

    /** One language: its code, the name shown, and a hint (null when none). */
    public static class Language {
        public final String type;
        public final String displayName;
        public final String tips;

        public Language(String type, String displayName, String tips) {
            this.type = type;
            this.displayName = displayName;
            this.tips = tips;
        }
    }

    /** The languages this engine recognises and translates. */
    public static final List<Language> LANGUAGES = Arrays.asList(
            new Language("zh-CN", "中文", null),
            new Language("en-US", "English", null),
            new Language("ja-JP", "日本語", null));

    public static boolean isSupported(String type) {
        for (Language language : LANGUAGES) {
            if (language.type.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
