/*
 * Decides whether a mail address counts as logged in and reports the answer through an
 * ApiEventListener<Boolean>. checkLogin answers true at once when a token exists for the address;
 * otherwise OAuthStoreProvider loads the account and LoadAccountListener either hands the model to
 * doCheckLogin or, when alias loading is enabled, retries the load by alias through
 * AliasLoadListener. doCheckLogin answers from the token state of the model's account name, or
 * starts an auto-login behind a progress dialog whose outcome AccountLoginListener reports after
 * closing the dialog. Each listener object carries the same address, switch flag and caller
 * listener forward, and the current account is changed only on paths where a token has been
 * confirmed and the switch flag is set.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.alimei.db.model.CMailAccountModel
import com.alibaba.alimei.mail.account.MailDialogManager
import com.alibaba.alimei.mail.account.login.ILoginHandler
import com.alibaba.alimei.mail.utils.MailLoginState
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.lifecycle.LifecycleMonitor

/**
* 登录处理：检测邮箱是否已登录
*/

class OrgLoginHandler : ILoginHandler {
    
    /**
     * When MailLoginState.hasAccessToken accepts receiverEmail the listener gets true at once; otherwise the account is
     * loaded asynchronously. The load path receives switchOnLoad in its switchAccount slot.
     */
    override fun checkLogin(
        context: Context,
        receiverEmail: String?,
        needShowDialog: Boolean,
        switchAccount: Boolean,
        switchOnLoad: Boolean,
        listener: ApiEventListener<Boolean>?
    ) {
          AppLogger.log("OrgLoginHandler", "[checkLogin] begin receiverEmail: " + receiverEmail);
          // A null address never answers here; it takes the load path, which ends in "Invalid
          // Parameters" with code -1 if no model comes back.
          if (receiverEmail != null && MailLoginState.hasAccessToken(receiverEmail)) {
              listener?.onDataReceived(true);
          } else {
              // The caller's listener is handed on, so from here results and errors reach it only
              // through the nested listener classes.
              OAuthStoreProvider.getInstance().executeLoad(receiverEmail, LoadAccountListener(
                  receiverEmail,
                  this,
                  context,
                  switchOnLoad,
                  listener
              ));
          }
    }
    
    /**
     * Receives the result of executeLoad and keeps what is needed to continue the check once the
     * model arrives; all fields are set once in the constructor.
     */
    private class LoadAccountListener : ApiEventListener<CMailAccountModel> {
        private var handler: OrgLoginHandler
        private var context: Context? = null
        private var switchAccount = false
        private var listener: ApiEventListener<Boolean>? = null
        private var receiverEmail: String? = null
        
        constructor(
            receiverEmail: String?,
            handler: OrgLoginHandler,
            context: Context?,
            switchAccount: Boolean,
            listener: ApiEventListener<Boolean>?
        ) {
            this.receiverEmail = receiverEmail
            this.handler = handler
            this.context = context
            this.switchAccount = switchAccount
            this.listener = listener
        }
        
        /**
         * A non-null model goes straight to doCheckLogin. A null model ends in an error when alias
         * loading is off, or in a second load by alias when it is on; in both branches a null
         * address gives "Invalid Parameters" with code -1.
         */
        override fun onDataReceived(accountModel: CMailAccountModel?) {
            AppLogger.log("OrgLoginHandler", "[checkLogin] executeLoad success, receiverEmail: " + receiverEmail + ", accountModel: " + accountModel)
            if (accountModel != null) {
                handler.doCheckLogin(context, receiverEmail, accountModel, switchAccount, listener)
            } else {
                val email = receiverEmail
                if (!ImmerseModeUtils.isAliasLoadEnabled()) {
                    AppLogger.log("OrgLoginHandler", "[checkLogin] fail for accountModel null, receiverEmail: " + email)
                    if (email != null) {
                        // The resource string is used as a format pattern with the address as its
                        // argument.
                        listener?.onException(
                            "-1",
                            String.format(
                                ResourceUtils.getString(StringIds.dt_cmail_account_not_exisits_desc),
                                email
                            )
                        )
                    } else {
                        listener?.onException("-1", "Invalid Parameters")
                    }
                    // Returning here keeps the alias load below from being tried when the switch
                    // is off.
                    return
                }
                
                AppLogger.log("OrgLoginHandler", "[checkLogin] fail for accountModel null")
                if (email != null) {
                    // The account may be known only by an alias, so try loading it that way
                    AppLogger.log("OrgLoginHandler", "[checkLogin] fail for accountModel null, try to load alias account: " + email)
                    OAuthStoreProvider.getInstance().loadAccountAlias(
                        email,
                        AliasLoadListener(handler, context, email, switchAccount, listener)
                    )
                } else {
                    AppLogger.log("OrgLoginHandler", "[checkLogin] fail for accountModel null")
                    listener?.onException("-1", "Invalid Parameters")
                }
            }
        }
        
        /**
         * Load errors go to the caller with their code and message unchanged.
         */
        override fun onException(errorCode: String?, errorMessage: String?) {
              AppLogger.log("OrgLoginHandler", "[checkLogin] exception code: " + errorCode + ", reason: " + errorMessage)
              listener?.onException(errorCode, errorMessage)
        }
        
        override fun onProgress(data: Any?, progress: Int) {
        }
        
        /**
         * Second attempt, made only after the first load returned no model and alias loading is
         * enabled; it finishes the same way as LoadAccountListener, through doCheckLogin or an
         * error.
         */
        private class AliasLoadListener : ApiEventListener<CMailAccountModel> {
            private var receiverEmail: String? = null
            private var handler: OrgLoginHandler
            private var context: Context? = null
            private var switchAccount = false
            private var listener: ApiEventListener<Boolean>? = null
            
            constructor(
                handler: OrgLoginHandler,
                context: Context?,
                receiverEmail: String?,
                switchAccount: Boolean,
                listener: ApiEventListener<Boolean>?
            ) {
                this.handler = handler
                this.context = context
                this.receiverEmail = receiverEmail
                this.switchAccount = switchAccount
                this.listener = listener
            }
            
            override fun onDataReceived(accountModel: CMailAccountModel?) {
                if (accountModel != null) {
                    handler.doCheckLogin(
                        context,
                        receiverEmail,
                        accountModel,
                        switchAccount,
                        listener
                    )
                } else {
                    val email: String? = receiverEmail
                    AppLogger.log("OrgLoginHandler", "[checkLogin] loadAccountAlias fail for accountModel null")
                    // The address is never null here, because this listener is only created after
                    // the address was checked to be non-null.
                    if (listener != null) {
                        val errorMessage: String =
                            String.format(ResourceUtils.getString(StringIds.dt_cmail_account_not_exisits_desc), email)
                        listener?.onException("-1", errorMessage)
                    }
                }
            }
            
            override fun onException(errorCode: String?, errorMessage: String?) {
                AppLogger.log("OrgLoginHandler", "[checkLogin] loadAccountAlias fail for accountModel code: " + errorCode + ", reason: " + errorMessage)
                listener?.onException(errorCode, errorMessage)
            }
            
            override fun onProgress(data: Any?, progress: Int) {
            }
        }
    }
    
    /**
     * Empty account name gives false, a name that passes MailLoginState.hasAccessToken gives true, an auto-login-capable
     * account gives a later result through AccountLoginListener, and anything else gives false.
     */
    private fun doCheckLogin(
        context: Context?,
        receiverEmail: String?,
        accountModel: CMailAccountModel,
        switchAccount: Boolean,
        listener: ApiEventListener<Boolean>?
    ) {
        // The token check uses the model's account name rather than receiverEmail, so after an
        // alias load the name the account is stored under is the one checked.
        val accountName: String? = accountModel.getAccountName()
        if (TextUtils.isEmpty(accountName)) {
            listener?.onDataReceived( false)
        } else {
            if (MailLoginState.hasAccessToken(accountName)) {
                // The current account changes only when a token already exists, and it changes
                // before the listener is told true.
                if (switchAccount) {
                    OAuthStoreProvider.getInstance().setCurrentAccountName(accountName)
                }
                AppLogger.log("OrgLoginHandler", "[checkLogin] success accountName: " + accountName + " has login, switchAccount: " + switchAccount)
                listener?.onDataReceived( true)
            } else if (accountModel.canAutoLogin()) {
               // Show the progress dialog on the foreground activity when there is one
               val obContext: Context? = if (ImmerseModeUtils.isTopActivityFallbackEnabled()) {
                    // With the fallback flag on, a missing monitor and a monitor with no
                    // foreground activity both fall back to the given context.
                    val lifecycleMonitor: LifecycleMonitor? =
                        Doraemon.getArtifact("LIFECYCLE") as LifecycleMonitor?
                  val  activity: Activity? = lifecycleMonitor?.getForegroundTopActivity()
                      if (activity != null) {
                          activity
                      } else {
                          context
                      }
                } else {
                    // With the flag off, context is used only when no monitor artifact exists; a
                    // monitor with no foreground activity yields null, and that null is what
                    // reaches the dialog call.
                    val lifecycleMonitor2: LifecycleMonitor? =
                        Doraemon.getArtifact("LIFECYCLE") as LifecycleMonitor?
                      if (lifecycleMonitor2 != null) {
                          lifecycleMonitor2.getForegroundTopActivity()
                      } else {
                          context
                      }
               }
               // The dialog is created before autoLogin starts and handed to AccountLoginListener,
               // which dismisses it if non-null on both the result and the error path.
               val dlg: DDProgressDialog? = MailDialogManager.D().X(obContext, null,
                   ResourceUtils.getString(StringIds.loading), true)
               // The !! cannot throw here, because TextUtils.isEmpty above already sent a null
               // name to the false branch.
               MailAccountLoginHelper.autoLogin(accountName!!, switchAccount, false, AccountLoginListener(
                   accountName,
                   switchAccount,
                   dlg,
                   listener)
               )
            } else {
                // Neither a token nor auto-login support: the caller gets false rather than an
                // error.
                AppLogger.log("OrgLoginHandler", "[checkLogin] receiverEmail: " + receiverEmail + " fail for " + accountModel + " not support autoLogin")
                listener?.onDataReceived( false)
            }
        }
    }
    
    /**
     * Carries autoLogin's callback back to the caller and owns the progress dialog opened for that
     * attempt.
     */
    private class AccountLoginListener : ApiEventListener<Any?> {
        private val accountName: String?
        private val switchAccount: Boolean
        private val dialog: DDProgressDialog?
        private val listener: ApiEventListener<Boolean>?
        
        constructor(
            accountName: String?,
            switchAccount: Boolean,
            dialog: DDProgressDialog?,
            listener: ApiEventListener<Boolean>?
        ) {
            this.accountName = accountName
            this.switchAccount = switchAccount
            this.dialog = dialog
            this.listener = listener
        }
        
        private fun onLoginResult(result: Int) {
            // Success is decided by running MailLoginState.hasAccessToken on the account name after login, not by the
            // result value passed in.
            val success: Boolean = MailLoginState.hasAccessToken(accountName)
            // For example, with a token present after login and switchAccount false, the caller
            // gets true and the current account stays as it was.
            if (success && switchAccount) {
                OAuthStoreProvider.getInstance().setCurrentAccountName(accountName)
            }
            // The dialog is closed before the caller is told, so no dialog stays open when the
            // caller reacts.
            if (dialog != null) {
                dialog!!.dismiss()
            }
            listener?.onDataReceived(success)
        }
        
        /**
         * Errors also close the dialog, then pass code and message through unchanged.
         */
        override fun onException(errorCode: String?, errorMessage: String?) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            listener?.onException(errorCode, errorMessage)
        }
        
        override fun onDataReceived(data: Any?) {
          // The login callback must deliver a Number; the cast throws on null or any other type.
          onLoginResult((data as Number).toInt())
        }
        
        override fun onProgress(data: Any?, progress: Int) {
        }
    }
}
