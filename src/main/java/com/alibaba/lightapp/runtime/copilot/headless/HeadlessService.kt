/*
 * Hosts the immersive web containers for one headless session inside an Android service. Each
 * start command with usable extras makes the service foreground on API 26+. The first one also
 * fixes the session id and attaches the service to that session. Each such command then asks the
 * runtime for a container delegate. Every delegate that arrives is stored in instances, tagged
 * with the session id, and given close, maximize and minimize callbacks that forward to the
 * session. The attach methods move the first container between this service and an activity on the
 * main thread, and onDestroy releases every container fragment.
 */
package com.alibaba.lightapp.runtime.copilot.headless

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface
import com.alibaba.lightapp.runtime.ariver.manager.TheOneContainerTaskManager
import com.alibaba.lightapp.runtime.fragment.ImmerseCtnrInstance
import com.alibaba.lightapp.runtime.fragment.ImmerseWebViewFragment
import com.alibaba.lightapp.runtime.immerse.IImmerseCtnrDelegate
import com.alibaba.lightapp.runtime.immerse.IImmerseNavUICallback
import com.alibaba.wukong.Callback
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.HeadlessSessions
import unnamed.Logger3

class HeadlessService : Service() {
    companion object {}

    /**
     * Assigned before createImmerseContainer first runs, so the container callbacks can read it
     * without hitting an uninitialized lateinit.
     */
    lateinit var sessionId: String
    /**
     * Unlike sessionId, replaced by the extras of every later start command.
     */
    lateinit var bundle: Bundle

    /**
     * Holds one entry per delegate the runtime delivered successfully; onDestroy empties it.
     */
    val instances = mutableListOf<ImmerseCtnrInstance>()

    /**
     * Only this first container is affected by the attach methods; later containers keep their
     * context.
     */
    val firstInstance: ImmerseCtnrInstance?
        get() = instances.firstOrNull()

    /**
     * Binding returns null, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From API 26 a channel and a notification are needed to run in the foreground; on older
        // versions the service stays a background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "WebViewService", "My WebView Service", NotificationManager.IMPORTANCE_NONE
            ).apply {
                lightColor = Color.BLUE
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            val notification: Notification = NotificationCompat.Builder(this, "WebViewService")
                .setOngoing(true)
                .setContentTitle("App is running in background")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()

            // Runs on every start command with the same id, so the existing notification is
            // replaced rather than duplicated.
            startForeground(101, notification)
        }

        val bundle = intent?.extras
        // Without extras there is no session to host, so the service stops itself.
        if (bundle == null) {
            stopSelf()
            return START_STICKY
        }
        // The session id is taken only from the first start command
        if (!this::sessionId.isInitialized) {
            sessionId = bundle.getString("headlessId")
                ?: ""
            // A missing extra is handled like an empty id and also stops the service.
            if (sessionId.isEmpty()) {
                stopSelf()
                return START_STICKY
            }
            // If no session is found, the service keeps running but is not attached to anything.
            HeadlessSessions.getSession(sessionId)?.attachService(this)
        }

        this.bundle = bundle
        createImmerseContainer(intent?.extras)
        return START_STICKY
    }


    private fun createImmerseContainer(bundle: Bundle?) {
        LightAppRuntimeReverseInterface.getInterfaceImpl()
            .getImmerseCtnrDelegate(this, bundle, object : Callback<IImmerseCtnrDelegate> {
                override fun onSuccess(delegate: IImmerseCtnrDelegate?) {
                    // Delegates of any other type are dropped and never tracked.
                    val ins = delegate as? ImmerseCtnrInstance ?: return
                    instances.add(ins)
                    (ins.getImmerseContainer() as? ImmerseWebViewFragment)?.setSessionId(sessionId)
                    ins.setImmerseCtnrUICallback(object : IImmerseNavUICallback {
                        override fun onClose() {
                            val fragment = ins.getImmerseContainer() as? ImmerseWebViewFragment ?: return
                            // Closing prompts only when the fragment asks for confirmation;
                            // otherwise this handler does nothing.
                            if (!fragment.needsCloseConfirm()) {
                                return
                            }
                            // If the container context is not an Activity, for example while
                            // attached to this service, the dialog falls back to the top activity;
                            // with no screen in front there is none to ask on.
                            val activity: Activity =
                                ins.context as? Activity ?: run {
                                    TheOneContainerTaskManager.getInstance().topActivity
                                } ?: return
                            // The session is looked up from the fragment's own id when the dialog
                            // is built. If none is found, both buttons only dismiss the dialog.
                            val l = (ins.getImmerseContainer() as ImmerseWebViewFragment).getSessionId().let {
                                HeadlessSessions.getSession(it)
                            }
                            DDAppCompatAlertDialog.Builder(activity)
                                .setTitle("即将退出")
                                .setMessage("是否退出当前页面？")
                                .setPositiveButton("退出") { di, _ ->
                                    di.dismiss()
                                    // Exit confirms the session, and the negative button cancels
                                    // it.
                                    l?.confirm()
                                }
                                .setNegativeButton("最小化") { di, _ ->
                                    di.dismiss()
                                    l?.cancel()
                                }.show()
                        }

                        override fun onMaximize() {
                            HeadlessSessions.getSession(sessionId)?.maximize()
                        }

                        override fun onMinimize() {
                            HeadlessSessions.getSession(sessionId)?.minimize()
                        }
                    })

                }

                override fun onException(code: String?, message: String?) {
                    // On failure, nothing is added to instances and the service keeps running.
                    Logger3.d("HeadlessService", "createImmerseContainer fail $code $message")
                }

                override fun onProgress(delegate: IImmerseCtnrDelegate?, progress: Int) {
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each fragment's session id is cleared before that fragment's onDestroy is called.
        instances.forEach {
            (it.getImmerseContainer() as? ImmerseWebViewFragment)?.let { ft ->
                ft.setSessionId(null)
                ft.onDestroy()
            }
        }
        instances.clear()
    }

    fun attachServiceOnMain() {
        // Posted to the main thread. It does nothing if no container has arrived yet or the first
        // one is not an ImmerseWebViewFragment.
        ExecutorUtils.runOnMain {
            (firstInstance?.getImmerseContainer() as? ImmerseWebViewFragment)?.attachContext(this)
        }
    }

    fun attachActivityOnMain(activity: FragmentActivity) {
        // Same as attachServiceOnMain, but it hands the first container the given activity as its
        // context.
        ExecutorUtils.runOnMain {
            (firstInstance?.getImmerseContainer() as? ImmerseWebViewFragment)?.attachContext(activity)
        }
    }

}
