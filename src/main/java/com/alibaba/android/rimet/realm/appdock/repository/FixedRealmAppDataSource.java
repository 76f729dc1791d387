/*
 * Keeps a single in-memory RealmAppOrgModel as the app dock's data and answers queries from it,
 * with no storage or fetch of its own. The model arrives through handleJumpAppResult, which picks
 * the entries whose orgId matches the current org and passes each to applyOrgModel. That method
 * stores the model, or clears it when an enabled reset flag is set. It then pushes the org's menus
 * to MenuManager and, if enabled, tells RealmInterface that the org's apps changed. loadAppModel,
 * getDataModel, isLoaded and getAppPosition all read the cached model, so their results depend on
 * whether applyOrgModel has run; none of them uses corpId to select data.
 */
package com.alibaba.android.rimet.realm.appdock.repository;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.android.rimet.realm.appdock.model.EntEmpCustomOrgJumpAppModel;
import com.alibaba.android.rimet.realm.appdock.model.EntShortcutBarJumpAppResult;
import com.alibaba.android.rimet.realm.model.RealmAppGroupModel;
import com.alibaba.android.rimet.realm.model.RealmAppModel;
import com.alibaba.android.rimet.realm.model.RealmAppOrgModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

import unnamed.AppLog;
import unnamed.DataModel;
import unnamed.MenuManager;
import unnamed.NumberUtils;
import unnamed.SettingsHelper;
import unnamed.ThemeTarget;
import unnamed.LoadCallback;

public class FixedRealmAppDataSource extends RealmAppDataSource {
    private static transient IpChange $ipChange;


    /**
     * The one cached model read by the query methods; null means nothing has been applied yet or
     * the last applied model carried an enabled reset flag.
     */
    public RealmAppOrgModel orgModel = null;

    /**
     * Nothing is set up here, because the model is supplied later through applyOrgModel; the body
     * only consults the hook.
     */
    @Override
    public void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"990971913")) {
            ipChange.ipc$dispatch("990971913", new Object[]{this});
        }
    }

    /**
     * Wraps the current orgModel in a new DataModel with no extra data; unlike loadAppModel, it
     * returns a DataModel even when orgModel is null.
     */
    @Override
    public DataModel getDataModel(long corpId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1980304918")) {
            return (DataModel) ipChange.ipc$dispatch("1980304918", new Object[]{this, Long.valueOf(corpId)});
        }
        DataModel dataModel = new DataModel();
        dataModel.orgModel = orgModel;
        dataModel.extraData = null;

        return dataModel;
    }

    /**
     * Answers synchronously on the calling thread; a null callback makes the call do nothing.
     */
    public void loadAppModel(long corpId, final LoadCallback<DataModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1306147256")) {
            ipChange.ipc$dispatch("1306147256", new Object[]{this, Long.valueOf(corpId), callback});
            return;
        }
        if (callback == null) {
            return;
        }

        if (orgModel == null) {
            AppLog.w("[FixedRealmAppData] app model is null");

            // A missing model is reported as a successful load with a null result, not as a
            // failure.
            callback.onLoadSuccess(null);
            return;
        }

        DataModel dataModel = new DataModel();
        dataModel.orgModel = this.orgModel;

        callback.onLoadSuccess(dataModel);
    }

    /**
     * Returns QuickStart if appId is in the quick-start list, otherwise More if any group contains
     * it, otherwise null. The quick-start list is checked first, so an app in both places reports
     * QuickStart. Null entries and empty groups are skipped, and TextUtils.equals treats two null
     * ids as equal.
     */
    public RealmAppDataSource.AppPosition getAppPosition(long corpId, String appId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1327258338")) {
            return (RealmAppDataSource.AppPosition) ipChange.ipc$dispatch("-1327258338", new Object[]{this, Long.valueOf(corpId), appId});
        }
        if (orgModel == null) {
            return null;
        }

        List<RealmAppModel> quickList = orgModel.quickStartAppList;
        if (quickList != null) {
            // Scans from the end of the list; since it stops at the first match, the direction
            // does not change the answer.
            for (int i = quickList.size() - 1; i >= 0; --i) {
                RealmAppModel appModel = orgModel.quickStartAppList.get(i);
                if (appModel == null) {
                    continue;
                }

                if (TextUtils.equals(appModel.appId, appId)) {
                    return RealmAppDataSource.AppPosition.QuickStart;
                }
            }
        }

        List<RealmAppGroupModel> realmAppGroupModelList = orgModel.appGroupModelList;
        if (realmAppGroupModelList != null && !realmAppGroupModelList.isEmpty()) {
            for (RealmAppGroupModel allItem : realmAppGroupModelList) {
                if (allItem == null || allItem.appModels == null || allItem.appModels.isEmpty()) {
                    continue;
                }

                for (RealmAppModel realmAppModel : allItem.appModels) {
                    if (realmAppModel == null) {
                        continue;
                    }

                    if (TextUtils.equals(realmAppModel.appId, appId)) {
                        return RealmAppDataSource.AppPosition.More;
                    }
                }

            }
        }
        return null;

    }

    /**
     * Applies every result entry whose orgId equals AppLog.getCurrentOrgId(); with several
     * matches, the last one applied is the one kept. The listener is called, with null, only when
     * appResult or its list is missing. targetTab and result are not read.
     */
    public void handleJumpAppResult(final ThemeTarget targetTab, final boolean result, EntShortcutBarJumpAppResult appResult, ApiEventListener<EntShortcutBarJumpAppResult> listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"881845280")) {
            ipChange.ipc$dispatch("881845280", new Object[]{this, targetTab, Boolean.valueOf(result), appResult, listener});
            return;
        }
        if (appResult != null && appResult.result != null) {
            for (RealmAppOrgModel orgModel : appResult.result) {
                if (orgModel == null) {
                    continue;
                }
                // orgId is a boxed Long, so it is checked for null before it is unboxed for the
                // comparison.
                if (orgModel.orgId != null && orgModel.orgId.longValue() == AppLog.getCurrentOrgId()) {
                    applyOrgModel(orgModel);
                }
            }
        } else {
            if (listener != null) {
                listener.onDataReceived(null);
            }
        }
    }


    /**
     * Models that are null or have no orgId are ignored entirely, leaving the cache and menus as
     * they were.
     */
    public final void applyOrgModel(RealmAppOrgModel orgModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1644141100")) {
            ipChange.ipc$dispatch("1644141100", new Object[]{this, orgModel});
            return;
        }
        if (orgModel == null || orgModel.orgId == null) {
            return;
        }

        this.orgModel = orgModel;

        // a reset flag from the server clears the cached model when that is enabled
        if (SettingsHelper.isOrgResetEnabled() && NumberUtils.toBoolean(orgModel.reset, false)) {
            this.orgModel = null;
        } else {
            this.orgModel = orgModel;
        }

        // Menus are updated from the incoming model even when a reset has just cleared the cache.
        MenuManager.getInstance().updateMenus(orgModel.orgId, orgModel.menus);

        // This change notice goes through RealmInterface, not through notifyChanged on this
        // source's own observers.
        if (SettingsHelper.isOrgRefreshEnabled()) {
            RealmInterface.getInstance().onOrgAppsUpdated(orgModel.orgId);
        }
    }


    /**
     * True once a model has been applied without an enabled reset flag, whatever corpId is passed.
     */
    @Override
    public boolean isLoaded(long corpId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"676324000")) {
            return ((Boolean) ipChange.ipc$dispatch("676324000", new Object[]{this, Long.valueOf(corpId)})).booleanValue();
        }
        return orgModel != null;
    }

    /**
     * Has no fetch of its own, so it reports null to the listener straight away; a null listener
     * is ignored.
     */
    public void fetchEmpCustomOrgJumpApps(long corpId, ApiEventListener<EntEmpCustomOrgJumpAppModel> listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"91580282")) {
            ipChange.ipc$dispatch("91580282", new Object[]{this, Long.valueOf(corpId), listener});
        } else if (listener != null) {
            listener.onDataReceived(null);
        }
    }
}
