/*
 * Loads the full raw message of one IMAP mail from the server and stores its body and summary in
 * the local database. execute first checks the context, network and login. It then looks up the
 * local Message row by a server id built from folder and uid, and asks ImapFetchManager to write
 * the EML file. The listener parses that file, fills a Body from its parts, updates summary and
 * body, passes the attachment parts to MailNotifier and records statistics. execute blocks on a
 * shared lock until either listener callback sets the fetched flag, so the task ends only after
 * the fetch has been handled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alimei.emailcommon.Account;
import com.alibaba.alimei.emailcommon.mail.MessagingException;
import com.alibaba.alimei.emailcommon.mail.Part;
import com.alibaba.alimei.emailcommon.mail.store.ImapStore;
import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.eventcenter.EventCenter;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.framework.task.AutoTryTaskPolicy;
import com.alibaba.alimei.restfulapi.support.GsonTools;
import com.alibaba.alimei.restfulapi.support.IOUtils;
import com.alibaba.alimei.sdk.datasource.DatasourceCenter;
import com.alibaba.alimei.sdk.datasource.MessageDatasource;
import com.alibaba.alimei.sdk.datasource.impl.MessageDatasourceImpl;
import com.alibaba.alimei.sdk.db.mail.entry.Body;
import com.alibaba.alimei.sdk.db.mail.entry.Message;
import com.alibaba.alimei.sdk.utils.EmailDataFormat;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FetchMailEmlTask extends AutoTryBaseTask {

    /**
     * Monitor shared by execute and the listener callbacks: execute waits on it, and each callback
     * sets fetched and notifies while holding it, so the flag is always read and written under
     * this one lock.
     */
    public Object lock = new Object();
    /** Set under lock when the fetch listener has answered, so a quick answer is not missed. */
    public boolean fetched;
    /**
     * Holds everything needed to rebuild the task; it is the object written and read as JSON by
     * serializeTaskContext and unserializeTaskContext, and execute refuses to run when it is null.
     */
    public TaskContext2 taskContext;

    public FetchMailEmlTask(String email, long accountId, long uid, long folderId) {
        // Passes the Wifi network policy and the Delete failure policy to the base class.
        // accountName is set on both the task and the context because unserializeTaskContext
        // restores the task's copy from the context.
        super(accountId, AutoTryTaskPolicy.AutoTryNetwork.Wifi, AutoTryTaskPolicy.AutoTryFailure.Delete, null);
        super.accountName = email;

        taskContext = new TaskContext2();
        taskContext.accountName = email;
        taskContext.accountId = accountId;
        taskContext.folderId = folderId;
        taskContext.messageUid = uid;
    }

    @Override
    public boolean execute() {
        // Returns false without posting any event when the context or account name is missing, or,
        // in the next check, when no network is available; every later outcome returns true.
        if (taskContext == null || TextUtils.isEmpty(accountName)) {
            //非法
            return false;
        }

        if (!NetworkChecker.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            return false;
        }

        EventCenter eventCenter = AppContextHolder.getEventCenter();
        // A logged-out account is reported by posting a basic_LoadMailBody event carrying
        // AccountNotLogin, and the task still returns true without fetching.
        if (!isAccountLogin()) {
            EventMessage eventMessage = new EventMessage("basic_LoadMailBody", accountName, 2);
            eventMessage.exception = AlimeiSdkException.buildSdkException(SDKError.AccountNotLogin);
            eventMessage.folderId = taskContext.folderId;
            eventCenter.postEventMessage(eventMessage);
            return true;
        }

        MessageDatasource messageDatasource = DatasourceCenter.getMessageDatasource();
        // The lookup key is built from the folder id and the uid by EmailDataFormat.c. The Message
        // row found with it supplies the mId and mServerId used by the later updates.
        String serverId = EmailDataFormat.c(taskContext.folderId, String.valueOf(taskContext.messageUid));
        Message mailDO = messageDatasource.queryMessageByServerId(taskContext.accountId, serverId);

        // Reported as a basic_LoadMailFull event with MailNotFoundInLocal; no fetch is started in
        // this case.
        if (mailDO == null) {  //mail 从本地被删除
            EventMessage eventMessage = new EventMessage("basic_LoadMailFull", accountName, 2);
            eventMessage.exception = AlimeiSdkException.buildSdkException(SDKError.MailNotFoundInLocal);
            eventMessage.folderId = taskContext.folderId;
            eventCenter.postEventMessage(eventMessage);
            return true;
        }

        TaskLogger.log("FetchMailEmlTask", LogFormatter.concat("fetch eml uid:",
                String.valueOf(taskContext.messageUid)));

        // The EML file is written into a directory chosen per account and folder, and the listener
        // receives the path of the written file.
        String emlDirectory = EmlPathHelper.getInstance().getEmlDirectory(taskContext.accountId, taskContext.folderId);
        ImapFetchManager.getInstance().fetchEml(account,
                emlDirectory, taskContext.messageUid, new EmlFetchListener() {
                    @Override
                    public void fetchEmlFinish(Account account, com.alibaba.alimei.emailcommon.mail.Message message,
                            String emlFilePath) {
                        super.fetchEmlFinish(account, message, emlFilePath);
                        // Only messages of type ImapStore.g are read and stored. Any other message
                        // skips straight to the notify below, so execute still wakes up.
                        if (message instanceof ImapStore.g) {
                            TaskLogger.log("FetchMailEmlTask", LogFormatter.concat("fetchEmlFinish ", message.m()));
                            InputStream inputStream = null;
                            FileInputStream fileInputStream = null;
                            try {
                                // Both variables point to the same stream; inputStream is the one
                                // closed in finally, which also runs when parsing throws.
                                inputStream = fileInputStream = new FileInputStream(emlFilePath);
                                ImapStore.g imapMessage = (ImapStore.g) message;
                                Context context = AppContextHolder.getInstance().getContext();
                                MediaContextHelper.init(context);
                                //解析eml文件
                                imapMessage.y(fileInputStream);
                                Body body = new Body();

                                ArrayList<Part> partList = new ArrayList<Part>();
                                ArrayList<Part> attachmentPartList = new ArrayList<Part>();
                                // Splits the parsed message into body parts and attachment parts.
                                // Only the body parts feed the Body, while the attachment list
                                // goes to MailNotifier.
                                MessagePartCollector.collectParts(imapMessage, partList, attachmentPartList);

                                MessageDatasourceImpl.buildMessageBodyFromPop3Message(body, mailDO, partList);
                                String summary = mailDO.mSnippet;

                                if (DebugLog.enabled) {
                                    DebugLog.debug("FetchMailEmlTask", "htmlText: " + body.mHtmlContent);
                                    DebugLog.debug("FetchMailEmlTask", "plainText: " + body.mTextContent);
                                    DebugLog.debug("FetchMailEmlTask", LogFormatter.concat("finish:",
                                            String.valueOf(taskContext.messageUid), " summary = ", summary));
                                }
                                // A null, empty or whitespace-only snippet is stored as a fixed
                                // marker string instead, so this path never writes a blank
                                // summary. For example, a snippet of two spaces trims to an empty
                                // string and is replaced.
                                if (TextUtils.isEmpty(summary) || TextUtils.isEmpty(summary.trim())) {
                                    summary = "DINGTALK_EMPTY_SUMMARY";
                                }
                                MessageDatasource messageDatasource = DatasourceCenter.getMessageDatasource();
                                // The summary is written by row id and the body by server id; both
                                // come from the mailDO looked up before the fetch started.
                                messageDatasource.updateMailSummary(taskContext.accountId,
                                        FetchMailEmlTask.this.accountName, mailDO.mId, summary);
                                messageDatasource.updateMailBody(taskContext.accountId, mailDO.mServerId,
                                        body.mHtmlContent, body.mTextContent);

                                MailNotifier.onMailBodyLoaded(context,
                                        MessageDatasourceImpl.buildMailDetailModel(mailDO), attachmentPartList);

                                // The success statistic is committed only after both writes and
                                // the notification have returned without throwing.
                                ImapStatistics.commitSuccess("imap_fetch_eml");
                            } catch (FileNotFoundException e) {
                                if (DebugLog.enabled) {
                                    e.printStackTrace();
                                }
                            } catch (MessagingException e) {
                                if (DebugLog.enabled) {
                                    e.printStackTrace();
                                }
                                MailErrorReporter.reportError("fetchMailEML", account.getEmail(), account.n(), e.getError().getErrorCode(), e.getMessage());
                                ImapStatistics.commitFailure("imap_fetch_eml", e.getError().getErrorCode(), e.getMessage());
                                MailErrorReporter.log("FetchMailEmlTask", LogFormatter.concat("fetchMailSummaryFromEML exception ", e.getMessage()));
                            } catch (IOException e) {
                                if (DebugLog.enabled) {
                                    e.printStackTrace();
                                }
                            } finally {
                                IOUtils.close(inputStream);
                                // Setting fetched and notifying in finally covers every outcome of
                                // the try block, including each catch path, so execute is released
                                // even when parsing fails.
                                synchronized (lock) {
                                    fetched = true;
                                    lock.notify();
                                }
                            }
                        }

                        synchronized (lock) {
                            fetched = true;
                            lock.notify();
                        }
                    }

                    @Override
                    public void fetchEmlFailed(Account account, String emlFilePath, Long uid, Exception exception) {
                        super.fetchEmlFailed(account, emlFilePath, uid, exception);
                        // Failure statistics use the MessagingException error code and text when
                        // available, otherwise SDKError.Unknown with an empty message. fetched is
                        // set either way so execute can return.
                        if (exception instanceof MessagingException) {
                            ImapStatistics.commitFailure("imap_fetch_eml",
                                    ((MessagingException) exception).getError().getErrorCode(), ((MessagingException) exception).getMessage());
                        } else {
                            ImapStatistics.commitFailure("imap_fetch_eml", SDKError.Unknown.getErrorCode(), "");
                        }

                        synchronized (lock) {
                            fetched = true;
                            lock.notify();
                        }
                    }
                });

        // Blocks the task thread until a listener callback has set fetched. The loop re-checks the
        // flag after each wake-up and skips waiting if the callback already ran. An interrupt ends
        // the wait early, and the task still returns true.
        synchronized (lock) {
            try {
                while (!fetched) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                TaskLogger.e("fetchMailSummaryFromEML Interrupted");
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void unserializeTaskContext(String serializedContext) {
        // Restores the context written by serializeTaskContext. If the JSON yields null,
        // taskContext becomes null and execute returns false.
        this.taskContext = GsonTools.getGsonInstance().fromJson(serializedContext, TaskContext2.class);
        if (this.taskContext != null)
            this.accountName = this.taskContext.accountName;
    }

    @Override
    public AutoTryTaskPolicy.AutoTryFailureHandler getAutoTryFailureHandler() {
        return null;
    }

    /**
     * Its fields are public but its constructor is private, so only the enclosing task builds it
     * directly; the JSON round trip fills the same four fields.
     */
    public static class TaskContext2 {
        public String accountName;
        public long folderId;
        public long messageUid;
        public long accountId;

        private TaskContext2() {
        }
    }

    @Override
    public int getMaxTry() {
        // Reported to the base class as the maximum number of tries.
        return 2;
    }

    @Override
    public String getTaskName() {
        // The same string is used as the log tag inside execute.
        return "FetchMailEmlTask";
    }

    @Override
    public String serializeTaskContext() {
        return GsonTools.getGsonInstance().toJson(taskContext);
    }
}
