/*
 * Keeps an in-memory map from organization id to the current account's mail org info. It fills the
 * map first from the local store and refreshes it from the server when the stored copy is missing
 * or stale. A load reads the store asynchronously, caches any hit and notifies listeners, then may
 * start a server request whose result is saved back to the store and cached. An observer
 * registered at construction rereads the store whenever org-info group data changes, and onRelease
 * must remove it. Only one server request runs at a time, guarded by an atomic flag shared by all
 * org ids.
 */
package com.alibaba.alimei.db.displayer

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter
import com.alibaba.alimei.db.model.CMailUserOrgInfoGroupModel
import com.alibaba.alimei.db.model.CMailUserOrgInfoModel
import com.alibaba.alimei.framework.AlimeiContentObserver
import com.alibaba.alimei.framework.SDKListener
import com.alibaba.alimei.framework.exception.AlimeiSdkException
import com.alibaba.alimei.idl.model.CMailUserOrgInfosResp
import com.alibaba.alimei.restfulapi.utils.CollectionUtils
import com.alibaba.alimei.sdk.displayer.Displayer
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import unnamed.AppLogger
import unnamed.AppContextHolder
import unnamed.ApiManager
import unnamed.OAuthStoreProvider
import unnamed.OrgInfoConverter
import unnamed.OrgInfoRequests
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class CMailUserOrgInfoDisplayer(uid: String) : Displayer<CMailUserOrgInfoModel>(uid) {

    /**
     * Cache read by getUserOrgInfoModel and written from both the store callback and the server
     * callback, keyed by org id.
     */
    private val mUserOrgInfoMap = LinkedHashMap<Long, CMailUserOrgInfoModel>()
    /**
     * True while a server request is in flight; it is set by compareAndSet before sending and
     * cleared in both onDataReceived and onException, so a call that arrives meanwhile for any org
     * id is dropped rather than queued.
     */
    private val mRpcRequsting = AtomicBoolean(false)

    private val mContentObserver: AlimeiContentObserver

    /**
     * Unregisters the observer added in init, so the store stops calling back into this displayer
     * after release.
     */
    override fun onRelease() {
        CMailDatasourceCenter.getInstance().unregisterContentObserver(CMailUserOrgInfoGroupModel::class.java, mContentObserver)
    }

    init {

        // Reloads with loadRpc false, so a store change only rereads local data and never starts a
        // server request by itself.
        this.mContentObserver = AlimeiContentObserver { _, model ->
            if (model !is CMailUserOrgInfoGroupModel) {
                return@AlimeiContentObserver
            }
            loadFromLocal(false)
        }
        CMailDatasourceCenter.getInstance().registerContentObserver(CMailUserOrgInfoGroupModel::class.java, mContentObserver)
    }

    /**
     * Uses the current account's orgId; when there is no current account, nothing is loaded and no
     * notification is sent.
     */
    private fun loadFromLocal(loadRpc: Boolean) {
        val userModel = OAuthStoreProvider.getAccountApi().currentAccountModel
        if (userModel != null) {
            loadFromLocal(userModel.orgId!!, loadRpc)
        }
    }

    override fun executeLoad() {
        loadFromLocal(true)
    }

    /**
     * Non-positive ids are rejected before the in-flight flag is touched, so they never block a
     * later valid request.
     */
    fun loadUserOrgInfoRpc(orgId: Long) {
        if (orgId <= 0) {
            AppLogger.log("CMailUserOrgInfoDisplayer", "[loadUserOrgInfoRpc] fail, orgId: $orgId")
            return
        }

        // Moving the flag from false to true lets exactly one caller through until one of the
        // callbacks resets it.
        if (mRpcRequsting.compareAndSet(false, true)) {
            AppLogger.log("CMailUserOrgInfoDisplayer", "[loadUserOrgInfoRpc] reqesting, orgId: $orgId")
            ApiManager.getInstance().sendRequest(OrgInfoRequests.buildUserOrgInfosRequest(orgId),
                    object : ApiEventListener<CMailUserOrgInfosResp> {
                        override fun onException(code: String?, reason: String?) {
                            mRpcRequsting.set(false)
                            AppLogger.log("CMailUserOrgInfoDisplayer",
                                    "[loadUserOrgInfoRpc] onException, orgId: $orgId, code: $code, reason: $reason")
                        }

                        override fun onProgress(data: Any?, progress: Int) {
                        }

                        // Only the first converted model is saved and cached, and it is stored
                        // under the requested orgId rather than an id read from the model.
                        override fun onDataReceived(resp: CMailUserOrgInfosResp?) {
                            mRpcRequsting.set(false)

                            if (resp != null) {
                                val models = OrgInfoConverter.Companion.toUserOrgInfoModels(AppContextHolder.getInstance().context, resp.orgInfoList)
                                if (!CollectionUtils.isEmpty(models)) {
                                    OAuthStoreProvider.getUserOrgInfoApi().saveOrUpdateCMailUserOrgInfoModel(
                                            accountName.toLong(), models[0] as CMailUserOrgInfoModel, null
                                    )

                                    mUserOrgInfoMap[orgId] = models[0] as CMailUserOrgInfoModel
                                    notifyDataChanged()
                                } else {
                                    AppLogger.log("CMailUserOrgInfoDisplayer", "[loadUserOrgInfoRpc] onDataReceived, orgId: $orgId, models is empty")
                                }

                            } else {
                                AppLogger.log("CMailUserOrgInfoDisplayer", "[loadUserOrgInfoRpc] onDataReceived, orgId: $orgId, infos is null")
                            }
                        }
                    })
        } else {
            AppLogger.log("CMailUserOrgInfoDisplayer", "[loadUserOrgInfoRpc] reqesting, orgId: $orgId, so return")
        }
    }

    fun executeLoad(orgId: Long) {
        loadFromLocal(orgId, true)
    }

    /**
     * Looks up the stored model for this account and org. A hit is cached and announced at once,
     * and a server request follows only if needToLoadRpc is set and lastSyncTime is more than
     * 259,200,000 ms in the past. A miss starts the request directly when allowed, without
     * notifying.
     */
    private fun loadFromLocal(orgId: Long, needToLoadRpc: Boolean) {
        OAuthStoreProvider.getUserOrgInfoApi().queryCMailUserOrgInfoByUid(
                accountName.toLong(), orgId, object : SDKListener<CMailUserOrgInfoModel>() {
            override fun onSuccess(model: CMailUserOrgInfoModel?) {
                model?.let {
                    mUserOrgInfoMap[it.orgId] = it
                    notifyDataChanged()
                    // refresh from the server when the cached info is older than three days
                    if (needToLoadRpc && System.currentTimeMillis() - it.lastSyncTime > 3 * 24 * 3600 * 1000) {
                        loadUserOrgInfoRpc(orgId)
                    }
                } ?: run {
                    if (needToLoadRpc) {
                        loadUserOrgInfoRpc(orgId)
                    }
                }
            }

            // Store failures are only logged; the map and listeners are left unchanged.
            override fun onException(exception: AlimeiSdkException?) {
                AppLogger.logError("CMailUserOrgInfoDisplayer", "[loadFromLocal] fail", "[loadFromLocal] onException", exception)
            }
        })
    }

    /**
     * Returns null until some load for this org has completed successfully.
     */
    fun getUserOrgInfoModel(orgId: Long): CMailUserOrgInfoModel? {
        return mUserOrgInfoMap[orgId]
    }
}
