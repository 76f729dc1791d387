/*
 * Turns the server's subtitle-language answer into the form the audience page uses. Each language
 * type string becomes a SubtitleLanObject. The default target languages are kept both as the full
 * list and as its first entry.
 */
package com.alibaba.android.dingtalk.live.rpc.model.subtitle;

import com.alibaba.android.dingtalk.live.idl.models.subtitle.GetAudienceSubtitleLanListRspModel;
import com.alibaba.android.dingtalk.livebase.model.SubtitleLanObject;

import java.util.ArrayList;
import java.util.List;

/** The subtitle languages a live's audience may pick, and the ones shown by default. */
public class GetAudienceSubtitleLanListRspObject {
    public List<SubtitleLanObject> audienceSubtitleLanList;
    public List<String> audienceDefaultTargetLans;
    /** The first default language (older servers name only one). */
    public String defaultTargetLansForAudience;

    /**
     * The model must not be null, because it is read without a check. A null languageTypes gives
     * an empty list, not a null one.
     */
    public static GetAudienceSubtitleLanListRspObject fromIdl(GetAudienceSubtitleLanListRspModel model) {
        GetAudienceSubtitleLanListRspObject object = new GetAudienceSubtitleLanListRspObject();
        object.audienceSubtitleLanList = new ArrayList<>();
        if (model.languageTypes != null) {
            for (String type : model.languageTypes) {
                SubtitleLanObject lan = new SubtitleLanObject();
                lan.languageType = type;
                object.audienceSubtitleLanList.add(lan);
            }
        }
        object.audienceDefaultTargetLans = model.defaultTargetLans;
        // Example: a defaultTargetLans of [a, b] gives a. A null or empty list gives null, so the
        // field is only set when there is an entry to take.
        object.defaultTargetLansForAudience = model.defaultTargetLans == null || model.defaultTargetLans.isEmpty()
                ? null : model.defaultTargetLans.get(0);
        return object;
    }
}
