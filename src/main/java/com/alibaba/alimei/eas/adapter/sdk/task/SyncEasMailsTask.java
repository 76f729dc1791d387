/*
 * Synchronizes one mail folder for an account by paging through the remote mail service. execute
 * resolves the account and the folder, chooses the starting sync key and sync type, posts a start
 * event, and then calls loadMailSync with a callback. The callback hands each successful page to
 * the message datasource and then asks shouldContinueSync whether to request another page, so
 * paging is driven from inside the callback. Instance fields carry the sync key, counters and last
 * exception between pages, and each outcome is posted as a SyncMailsEvent whose message type
 * follows the current sync type. FeatureSwitch2 selects between two variants of persistence,
 * continuation and event timing.
 */
package com.alibaba.alimei.eas.adapter.sdk.task;

import android.text.TextUtils;

import com.alibaba.alimei.eas.adapter.sdk.AliEasAdapterSDK;
import com.alibaba.alimei.eas.adapter.sdk.ExceptionConvert;
import com.alibaba.alimei.eas.adapter.sdk.ExchangeModelConvertUtils;
import com.alibaba.alimei.eas.jni.AliEasSDK;
import com.alibaba.alimei.eas.jni.EasException;
import com.alibaba.alimei.eas.jni.EasRpcSyncMailCallback;
import com.alibaba.alimei.eas.jni.EasSyncMailResult;
import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.framework.model.UserAccountModel;
import com.alibaba.alimei.restfulapi.response.data.itemssync.SyncMailResult;
import com.alibaba.alimei.restfulapi.utils.StringUtils;
import com.alibaba.alimei.sdk.datasource.DatasourceCenter;
import com.alibaba.alimei.sdk.db.mail.entry.Mailbox;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.SdkLogger;
import unnamed.ErrorReporter;
import unnamed.SyncMailsEvent;
import unnamed.SdkServiceCenter;
import unnamed.StackTraceUtils;
import unnamed.DebugConfig;
import unnamed.SyncConfig;
import unnamed.FeatureSwitch2;

/**
 * Each method first checks $ipChange. When AndroidInstantRuntime reports support for that method's
 * key, the call goes through ipc$dispatch and the body is skipped; methods with a return value
 * return the dispatched result instead.
 */
public class SyncEasMailsTask extends EasBaseTask {
    private static transient /* synthetic */ IpChange $ipChange;
    /**
     * A history sync only picks its own event message type and makes isSearchNew true in the
     * callback.
     */
    public static final int SYNC_HISTORY_MAILS = 4;
    /**
     * A full sync starts from sync key "0", and handleMailSyncResults receives it as the full-sync
     * flag.
     */
    public static final int SYNC_MAIL_FULL = 1;
    /**
     * When the switch is on, shouldContinueSync switches to this type once the server returns a
     * key other than "0".
     */
    public static final int SYNC_MAIL_INCREMENT = 2;
    public static final int SYNC_NEW_MAILS = 3;
    private static final String TAG = "SyncEasMailsTask";
    /**
     * Caps how many requests one task may issue, counted in mSyncTimes.
     */
    private static int MAX_SYNC_TIMES = 2000;
    /**
     * Static, so execute's reassignment from SyncConfig is shared by every instance; it caps total
     * mails per task and is the page threshold in the switch-off continuation test.
     */
    private static int MAX_WINDOW_SIZE = 200;

    /**
     * "0" means start from scratch; it is replaced by the server's key between pages.
     */
    private String mCurrentSyncKey;
    private long mDbFolderId;
    private String mFolderServerId;
    private boolean mIsTrashFolder;
    /**
     * Can change during a run (forced to full on an empty stored key, to increment on a new key),
     * so later events may use a different message type than the start event.
     */
    private int mCurrentSyncType;
    private int mSyncTimes;
    /**
     * Last error converted in onException; the no-argument notifySyncFailed posts it.
     */
    private AlimeiSdkException mException;
    /**
     * Running total of positive page counts, compared with MAX_WINDOW_SIZE.
     */
    private int mHasSyncCount;
    /**
     * Passed unchanged to handleMailSyncResults for every page.
     */
    private boolean mPushSync;

    /**
     * Leaves mPushSync false.
     */
    public SyncEasMailsTask(String accountName, long folderId, int syncType) {
        super(accountName);
        this.mDbFolderId = folderId;
        this.mCurrentSyncType = syncType;
    }

    public SyncEasMailsTask(String accountName, long folderId, int syncType, boolean pushSync) {
        super(accountName);
        this.mDbFolderId = folderId;
        this.mCurrentSyncType = syncType;
        this.mPushSync = pushSync;
    }


    /**
     * Counts the attempt before sending, so mSyncTimes already includes the request whose result
     * shouldContinueSync later checks.
     */
    private void loadMailSync(final Mailbox folder, EasRpcSyncMailCallback callback) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-962526164")) {
            change.ipc$dispatch("-962526164", new Object[]{this, folder, callback});
        } else {
            ++this.mSyncTimes;
            SdkLogger.info(TAG, "accountName: " + this.mAccountName + ", loadMailSync currentSyncKey: " + this.mCurrentSyncKey + ", folderServerId: " + this.mFolderServerId + ", folderId: " + folder.mId + ", folderName: " + folder.mDisplayName);

            // The request uses the current key, the folder's server id and the trash flag; results
            // arrive only through the callback.
            AliEasSDK.getMailService(this.mAccountName, false).syncMailsWithoutFilter(this.mCurrentSyncKey, this.mFolderServerId, this.mIsTrashFolder, "20", callback);
        }
    }

    /**
     * Used for the early exits in execute, where no request was made and the exception is built
     * from an SDKError code rather than mException.
     */
    private void notifySyncFailed(SDKError error) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-953854996")) {
            change.ipc$dispatch("-953854996", new Object[]{this, error});
        } else {
            // Status 2 and resultCode 2 match the values posted by the no-argument failure
            // overload.
            String messageType = this.getMessageTypeBySyncType();
            SyncMailsEvent event = new SyncMailsEvent(messageType, this.mAccountName, 2);
            event.folderId = this.mDbFolderId;
            event.exception = AlimeiSdkException.buildSdkException(error);
            event.resultCode = 2;
            SdkServiceCenter.getEventCenter().postEventMessage(event);
        }
    }

    private void notifySyncMailsFinish() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-388639133")) {
            change.ipc$dispatch("-388639133", new Object[]{this});
        } else {
            String messageType = this.getMessageTypeBySyncType();
            SyncMailsEvent event = new SyncMailsEvent(messageType, this.mAccountName, 1);
            event.folderId = this.mDbFolderId;
            SdkServiceCenter.getEventCenter().postEventMessage(event);
        }
    }

    /**
     * Posted first thing in execute, so even an early exit for a missing account or folder follows
     * a start event.
     */
    private void notifySyncMailsStart() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1977868114")) {
            change.ipc$dispatch("1977868114", new Object[]{this});
        } else {
            String messageType = this.getMessageTypeBySyncType();
            SyncMailsEvent event = new SyncMailsEvent(messageType, this.mAccountName, 0);
            event.folderId = this.mDbFolderId;
            SdkServiceCenter.getEventCenter().postEventMessage(event);
        }
    }

    /**
     * Checks run in order: logged-in account, total mail count against MAX_WINDOW_SIZE, request
     * count against MAX_SYNC_TIMES, then the switch-specific test. For example, with a window of
     * 200 and pages of 80, totals of 80 and 160 pass, and 240 stops.
     */
    private boolean shouldContinueSync(SyncMailResult syncMailResult) {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "-454477731")) {
            if (!SdkServiceCenter.getAccountApi().hasLogin(this.mAccountName)) {
                SdkLogger.warn(TAG, StringUtils.getAppendString("shouldContinueSync false for accountName: ", this.mAccountName, " has not login!!!"));
                return false;
            } else if (this.mHasSyncCount >= MAX_WINDOW_SIZE) {
                SdkLogger.warn(TAG, this.mAccountName + " 服务器端的返回more值有问题，达到最大的" + MAX_WINDOW_SIZE + "条数量后，还要求继续同步!");
                if (DebugConfig.isEnabled()) {
                    SdkLogger.console("SyncEasMailsTask " + this.mAccountName + " 服务器端的返回more值有问题，达到最大的" + MAX_WINDOW_SIZE + "条数量后，还要求继续同步!");
                }

                return false;
            } else if (this.mSyncTimes >= MAX_SYNC_TIMES) {
                SdkLogger.debug(TAG, "has sync times: " + this.mSyncTimes + ", max sync times: " + MAX_SYNC_TIMES);
                return false;
            } else {
                String syncKey;
                if (FeatureSwitch2.isEnabled()) {
                    syncKey = syncMailResult.getSyncKey();
                    // With the switch on, a new non-empty key is adopted, but the answer depends
                    // only on isMore, even when the key did not change.
                    if (!TextUtils.isEmpty(syncKey) && !this.mCurrentSyncKey.equals(syncKey)) {
                        this.mCurrentSyncKey = syncKey;
                        // A fresh "0" key keeps the type, so a full sync stays full until the
                        // server returns a real key.
                        if (!"0".equalsIgnoreCase(syncKey)) {
                            this.mCurrentSyncType = SYNC_MAIL_INCREMENT;
                        }
                    }

                    return syncMailResult.isMore();
                } else if (!syncMailResult.isMore() && syncMailResult.getCount() < MAX_WINDOW_SIZE) {
                    return false;
                } else {
                    syncKey = syncMailResult.getSyncKey();
                    // Continues only on a changed, non-empty key, so the same key is never
                    // requested twice in a row.
                    if (!TextUtils.isEmpty(syncKey) && !this.mCurrentSyncKey.equals(syncKey)) {
                        this.mCurrentSyncKey = syncKey;
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } else {
            return ((Boolean)change.ipc$dispatch("-454477731", new Object[]{this, syncMailResult})).booleanValue();
        }
    }

    /**
     * Returns false only when the account or folder is missing; once a request is issued it
     * returns true whatever the sync outcome.
     */
    @Override
    public boolean execute() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1702841443")) {
            return ((Boolean)change.ipc$dispatch("-1702841443", new Object[]{this})).booleanValue();
        } else {
            this.notifySyncMailsStart();
            // Refreshes the shared window before any page is counted against it.
            MAX_WINDOW_SIZE = SyncConfig.getWindowSize();
            final UserAccountModel accountModel = this.getUserAccount();
            if (accountModel == null) {
                SdkLogger.error("Account do not exist for accountName---->>" + this.mAccountName);
                this.notifySyncFailed(SDKError.AccountNotLogin);
                return false;
            } else {
                // The folder row supplies both the stored sync key and the server id used in every
                // request.
                final Mailbox mailbox = DatasourceCenter.getMailboxDatasource().queryMailboxByIdForSyncKey(this.mDbFolderId);
                if (mailbox == null) {
                    SdkLogger.error("Mailbox do not exist for folderId---->>" + this.mDbFolderId);
                    this.notifySyncFailed(SDKError.FolderNotFound);
                    return false;
                } else {
                    // A full sync ignores the stored key and restarts from "0".
                    if (this.mCurrentSyncType == SYNC_MAIL_FULL) {
                        this.mCurrentSyncKey = "0";
                    } else {
                        this.mCurrentSyncKey = mailbox.mSyncKey;
                    }

                    this.mFolderServerId = mailbox.mServerId;
                    // A null, empty or blank stored key (for example "  ", which trims to length
                    // 0) also forces a full sync from "0".
                    if (TextUtils.isEmpty(this.mCurrentSyncKey) || this.mCurrentSyncKey.trim().length() == 0) {
                        this.mCurrentSyncKey = "0";
                        this.mCurrentSyncType = SYNC_MAIL_FULL;
                    }

                    SdkLogger.info(TAG, "before sync accountName: " + this.mAccountName + ", folderName: " + mailbox.mDisplayName + ", folderId: " + mailbox.mId + ", folderServerId: " + mailbox.mServerId + ", syncKey: " + this.mCurrentSyncKey + ", mCurrentSyncType: " + this.mCurrentSyncType);

                    // This one callback instance is reused for every page through
                    // loadMailSync(mailbox, this).
                    loadMailSync(mailbox, new EasRpcSyncMailCallback() {
                        @Override
                        public void onException(EasException easException) {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "-1414024479")) {
                                change.ipc$dispatch("-1414024479", new Object[]{this, easException});
                            } else {
                                SyncEasMailsTask.this.mException = ExceptionConvert.convertAlimeiException(easException);
                                String log = TAG + "accountName: " + SyncEasMailsTask.this.mAccountName + ", sync mails error-->" + easException.errMsg + ",syncKey:" + SyncEasMailsTask.this.mCurrentSyncKey + ",folderServerId:" + SyncEasMailsTask.this.mFolderServerId;
                                SdkLogger.warn(TAG, log);
                                if (DebugConfig.isEnabled()) {
                                    SdkLogger.console(log);
                                }

                                // With the switch on, the failure event is posted here; with it
                                // off, the block after loadMailSync decides.
                                if (FeatureSwitch2.isEnabled()) {
                                    SyncEasMailsTask.this.notifySyncFailed();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(EasSyncMailResult easSyncResult) {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "1127329021")) {
                                change.ipc$dispatch("1127329021", new Object[]{this, easSyncResult});
                            } else {
                                // With the switch on, a finish event is posted for every
                                // successful page, before the page is saved.
                                if (FeatureSwitch2.isEnabled()) {
                                    SyncEasMailsTask.this.notifySyncMailsFinish();
                                }

                                SyncMailResult syncMailResult = ExchangeModelConvertUtils.buildSyncMailResultFromEasSyncResult(accountModel.getId(), SyncEasMailsTask.this.mDbFolderId, easSyncResult);
                                SdkLogger.info(TAG, "after sync accountName: " + SyncEasMailsTask.this.mAccountName + ", folderName: " + mailbox.mDisplayName + ", folderId: " + mailbox.mId + ", folderServerId: " + mailbox.mServerId + ", syncKey: " + syncMailResult.getSyncKey() + ", mCurrentSyncType: " + SyncEasMailsTask.this.mCurrentSyncType);

                                int count = syncMailResult.getCount();
                                // Only positive counts are added, so an empty page does not move
                                // the total toward MAX_WINDOW_SIZE.
                                if (count > 0) {
                                    SyncEasMailsTask.this.mHasSyncCount += syncMailResult.getCount();
                                }

                                // Only a key equal to "" leaves the stored key untouched; any
                                // other value, including null, asks the datasource to update it.
                                boolean updateSyncKey = !"".equals(easSyncResult.syncKey);
                                boolean success = false;

                                try {
                                    boolean isSearchNew;
                                    // Treats the page as a fresh search for history syncs, full
                                    // syncs, or any run still on key "0".
                                    if (SyncEasMailsTask.this.mCurrentSyncType == SYNC_HISTORY_MAILS || (SyncEasMailsTask.this.mCurrentSyncType == SYNC_MAIL_FULL || "0".equals(SyncEasMailsTask.this.mCurrentSyncKey))) {
                                        isSearchNew = true;
                                    } else {
                                        isSearchNew = false;
                                    }

                                    boolean checkNewItemIdEqualWithLocalOldestItem;
                                    // Switch on: any page with a non-empty server key is saved,
                                    // even an empty page. Switch off: the page also needs a
                                    // positive count.
                                    if (FeatureSwitch2.isEnabled()) {
                                        if (!TextUtils.isEmpty(easSyncResult.syncKey)) {
                                            // The oldest-item comparison is requested for fresh
                                            // searches or whenever the page reports an oldest item
                                            // id.
                                            if (isSearchNew || !TextUtils.isEmpty(syncMailResult.getOldestItemId())) {
                                                checkNewItemIdEqualWithLocalOldestItem = true;
                                            } else {
                                                checkNewItemIdEqualWithLocalOldestItem = false;
                                            }

                                            // The full-sync flag comes from the type at this
                                            // moment, which shouldContinueSync may already have
                                            // changed to increment on an earlier page.
                                            DatasourceCenter.getMessageDatasource().handleMailSyncResults(accountModel.getId(), SyncEasMailsTask.this.mAccountName, SyncEasMailsTask.this.mDbFolderId, SyncEasMailsTask.this.mCurrentSyncType == SYNC_MAIL_FULL, updateSyncKey, syncMailResult, checkNewItemIdEqualWithLocalOldestItem, true, SyncEasMailsTask.this.mPushSync, 0, AliEasAdapterSDK.getMailApi(SyncEasMailsTask.this.mAccountName));
                                        }
                                    } else {
                                        if (count > 0 && !TextUtils.isEmpty(easSyncResult.syncKey)) {
                                            if (isSearchNew || !TextUtils.isEmpty(syncMailResult.getOldestItemId())) {
                                                checkNewItemIdEqualWithLocalOldestItem = true;
                                            } else {
                                                checkNewItemIdEqualWithLocalOldestItem = false;
                                            }

                                            DatasourceCenter.getMessageDatasource().handleMailSyncResults(accountModel.getId(), SyncEasMailsTask.this.mAccountName, SyncEasMailsTask.this.mDbFolderId, SyncEasMailsTask.this.mCurrentSyncType == SYNC_MAIL_FULL, updateSyncKey, syncMailResult, checkNewItemIdEqualWithLocalOldestItem, true, SyncEasMailsTask.this.mPushSync, 0, AliEasAdapterSDK.getMailApi(SyncEasMailsTask.this.mAccountName));
                                        }
                                    }

                                    // Reached only if saving did not throw; a failed save is
                                    // logged and reported, and no further page is requested.
                                    success = true;
                                } catch (Throwable t) {
                                    SdkLogger.exception(TAG, t);
                                    ErrorReporter.report(TAG, String.valueOf(2), StackTraceUtils.getStackTraceString(t), null);
                                }

                                if (success) {
                                    // This call may update mCurrentSyncKey and mCurrentSyncType,
                                    // and the next request uses the updated values.
                                    boolean isContinue = SyncEasMailsTask.this.shouldContinueSync(syncMailResult);
                                    if (DebugConfig.isEnabled()) {
                                        SdkLogger.debug(TAG, "accountName: " + SyncEasMailsTask.this.mAccountName + ", isContinue: " + isContinue + ", count: " + count + ", nextSyncKey: " + syncMailResult.getSyncKey() + ": newOldestItemId: " + syncMailResult.getOldestItemId() + ", mCurrentSyncType: " + SyncEasMailsTask.this.mCurrentSyncType + ", isUpdateSyncKey: " + updateSyncKey + ", folderServerId: " + SyncEasMailsTask.this.mFolderServerId + ", folderId: " + SyncEasMailsTask.this.mDbFolderId + ", folderName: " + mailbox.mDisplayName + ", hasMore: " + syncMailResult.isMore() + ", hasSyncCount: " + SyncEasMailsTask.this.mHasSyncCount + ", mSyncTimes: " + SyncEasMailsTask.this.mSyncTimes);
                                    }

                                    if (isContinue) {
                                        SyncEasMailsTask.this.loadMailSync(mailbox, this);
                                    }
                                }

                            }
                        }
                    });
                    // With the switch off, one terminal event is chosen from what the callbacks
                    // have set: synced mail means finish, otherwise a recorded exception means
                    // failure, otherwise finish.
                    if (!FeatureSwitch2.isEnabled()) {
                        if (this.mHasSyncCount > 0) {
                            this.notifySyncMailsFinish();
                        } else if (this.mException != null) {
                            this.notifySyncFailed();
                        } else {
                            this.notifySyncMailsFinish();
                        }
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Posts the exception stored by onException rather than one built from an error code.
     */
    private void notifySyncFailed() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1794122405")) {
            change.ipc$dispatch("-1794122405", new Object[]{this});
        } else {
            String messageType = this.getMessageTypeBySyncType();
            SyncMailsEvent event = new SyncMailsEvent(messageType, this.mAccountName, 2);
            event.folderId = this.mDbFolderId;
            event.exception = this.mException;
            event.resultCode = 2;
            SdkServiceCenter.getEventCenter().postEventMessage(event);
        }
    }

    /**
     * Only new and history syncs get their own message types; full, increment and any other value
     * share "basic_SyncMail".
     */
    private String getMessageTypeBySyncType() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1330760517")) {
            return (String)change.ipc$dispatch("-1330760517", new Object[]{this});
        } else {
            String messageType;
            switch(this.mCurrentSyncType) {
                case SYNC_NEW_MAILS:
                    messageType = "basic_SyncNewMail";
                    break;
                case SYNC_HISTORY_MAILS:
                    messageType = "basic_SyncHistoryMail";
                    break;
                default:
                    messageType = "basic_SyncMail";
            }

            return messageType;
        }
    }
}
