package com.alibaba.android.dingtalk.live.ui.setting;

import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;

import java.util.List;

/** Told when the share setting view's watch range changes. */
public interface IShareSettingViewListener {
    void onShareChanged(int publicType, List<Long> orgIdList, List<String> shareToCids);

    /** The range with its view scope and watch password; a listener that keeps only the range gets the first three. */
    default void onShareChanged(int publicType, List<Long> orgIdList, List<String> shareToCids,
                                ViewScopeInfoObject viewScope, AuthPasswordObject authPassword) {
        onShareChanged(publicType, orgIdList, shareToCids);
    }
}
