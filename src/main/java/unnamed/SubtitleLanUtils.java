package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.SubtitleLanObject;

import java.util.List;

/** Looks up subtitle languages. */
public final class SubtitleLanUtils {
    private SubtitleLanUtils() {
    }

    /** The language of the list with this type, or null when the list lacks it. */
    public static String findLanguage(String languageType, List<SubtitleLanObject> list) {
        if (TextUtils.isEmpty(languageType) || list == null) {
            return null;
        }
        for (SubtitleLanObject lan : list) {
            if (lan != null && languageType.equals(lan.languageType)) {
                return lan.languageType;
            }
        }
        return null;
    }
}
