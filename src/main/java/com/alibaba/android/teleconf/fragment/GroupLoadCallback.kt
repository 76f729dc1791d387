/*
 * Renders the manage list once a group load finishes. On success it inserts the fetched group at
 * index 0, so it shows above the given groups. On failure it renders only the given groups.
 */
package com.alibaba.android.teleconf.fragment

import com.alibaba.android.mozisdk.utils.DDCallback
import unnamed.ApiError

class GroupLoadCallback(val groups: ArrayList<TeleConfHomeManageFragmentV2.ConfHomeManageGroup>, val fragment: TeleConfHomeManageFragmentV2) :
    DDCallback<TeleConfHomeManageFragmentV2.ConfHomeManageGroup> {
    override fun onSuccess(data: TeleConfHomeManageFragmentV2.ConfHomeManageGroup) {
        groups.add(0, data)
        fragment.renderGroups(groups)
    }

    override fun onFail(error: ApiError?) {
        fragment.renderGroups(groups)
    }
}
