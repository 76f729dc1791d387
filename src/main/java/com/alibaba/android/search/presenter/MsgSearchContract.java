/*
 * Declares the view-presenter contract for message search. The presenter holds the search
 * settings: a cid, a MsgNarrowModel, a FilterCombineParam and a flag for filtering disturb
 * conversations, with getters that read several of them back. The view receives a
 * UserRightsVOObject, the remote-message support flag and a narrow-view state.
 */
package com.alibaba.android.search.presenter;

import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.search.base.model.MsgNarrowModel;
import com.alibaba.android.dingtalkim.base.markdown.IMdBizProvider;
import com.alibaba.android.search.SearchGroupType;
import com.alibaba.android.search.model.idl.models.FilterCombineParam;
import com.alibaba.android.search.model.idl.objects.UserRightsVOObject;

import unnamed.MsgSearchContext;

public interface MsgSearchContract {

    /**
     * Bound to MsgSearchContract.Presenter through the generic base view, and exposes its
     * ListView.
     */
    interface View extends BaseSearchContract.View<MsgSearchContract.Presenter> {
        void onMessageBoxContentLoaded(UserRightsVOObject voObject);
        void setSupportRemoteMsg(boolean supportRemoteMsg);
        void showNarrowView(int localState);
        ListView getListView();
    }

    interface Presenter extends BaseSearchContract.Presenter {
        void setCid(String cid);
        void setNarrowModel(MsgNarrowModel model);
        void setSearchFilterCombineParam(FilterCombineParam param);
        FilterCombineParam getSearchFilterCombineParam();
        void setFilterDisturbConversation(boolean isFilterDisturbConversation);
        MsgNarrowModel getNarrowModel();
        boolean isSupportRemoteMsg();
        void resetFilterTips();
        String getFilterTips();
        /**
         * Implementations must not return null, so callers can use the context without a null
         * check.
         */
        @NonNull MsgSearchContext getMsgSearchContext();

        /**
         * Deprecated members remain part of the interface, so every implementation still has to
         * provide them.
         */
        @Deprecated
        void setAllowServerMergedMsg(boolean isAllowMerged);
        @Deprecated
        boolean isAllowServerMergeMsg();
        @Deprecated
        void setTableName(String tableName);
        @Deprecated
        void setTab(SearchGroupType tab);
        @Deprecated
        void getMessageBoxContent();

        IMdBizProvider getMdBizProvider();
    }
}
