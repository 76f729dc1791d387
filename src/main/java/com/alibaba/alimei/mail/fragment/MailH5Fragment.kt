/*
 * Shows a web page inside a fragment: onCreate reads the URL from the "url" argument, and
 * onActivityCreated builds the web view and then loads it. ImmerseSwitch picks one of two modes.
 * When immersion is off, the fragment creates and owns a WebViewWrapper, passes pause, resume and
 * destroy on to it, and exposes a JavaScript bridge. When immersion is on, it asks the light-app
 * runtime for a container delegate that places its own view into the same container id, and the
 * lifecycle forwarding is skipped. Bridge calls from the page are posted to the main handler and
 * answered through the wrapper's callHandler. Every method first offers the call to the
 * instant-patch hook.
 */
package com.alibaba.alimei.mail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper
import com.alibaba.lightapp.runtime.immerse.IImmerseCtnrDelegate
import com.alibaba.wukong.Callback
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import com.uc.webview.export.WebSettings
import org.json.JSONException
import org.json.JSONObject
import unnamed.ImmerseSwitch
import unnamed.AppLogger
import unnamed.LayoutIds
import unnamed.MainHandler
import unnamed.ViewIds

open class MailH5Fragment : MailBaseFragment() {
    /**
     * Set only by setupWebView when immersion is off, so in immersive mode it stays null; that is
     * why the lifecycle and bridge code check it for null.
     */
    var webViewWrapper: WebViewWrapper? = null
    /**
     * Filled from the fragment arguments in initArguments and replaced by each non-null loadUrl
     * call.
     */
    var url: String? = null
    override fun getLayoutId(): Int {
        return if (AndroidInstantRuntime.support(`$ipChange`, "1407293909")) {
            `$ipChange`!!.`ipc$dispatch`(
                "1407293909",
                arrayOf<Any>(this) as Array<Any>
            ) as Int
        } else LayoutIds.alm_fragment_h5
    }

    /**
     * Subclasses may override this to keep the host activity open when there is no URL; the
     * default, true, finishes it.
     */
    open fun shouldFinishOnError(): Boolean {
        return if (AndroidInstantRuntime.support(`$ipChange`, "285629510")) {
            `$ipChange`!!.`ipc$dispatch`(
                "285629510",
                arrayOf<Any>(this) as Array<Any>
            ) as Boolean
        } else true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1208558494")) {
            `$ipChange`!!.`ipc$dispatch`("-1208558494", arrayOf<Any?>(this, savedInstanceState))
        } else {
            super.onCreate(savedInstanceState)
            // Reading the URL here means it is ready before onActivityCreated calls initData.
            initArguments()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1850707473")) {
            `$ipChange`!!.`ipc$dispatch`(
                "1850707473",
                arrayOf<Any?>(this, savedInstanceState)
            )
        } else {
            super.onActivityCreated(savedInstanceState)
            // The wrapper must exist before initData runs, because in normal mode loadUrl loads
            // only through webViewWrapper and does nothing while it is null.
            setupWebView()
            initData()
        }
    }

    override fun onDestroy() {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1550153182")) {
            `$ipChange`!!.`ipc$dispatch`("-1550153182", arrayOf<Any>(this) as Array<Any>)
        } else {
            super.onDestroy()
            // Teardown runs only in the mode where this fragment created the wrapper:
            // prepareDestroy, handleDestroy and release are called in that order, and any
            // exception they throw is printed so that the field is still cleared.
            if (!ImmerseSwitch.isImmerseEnabled()) {
                if (webViewWrapper != null) {
                    try {
                        webViewWrapper!!.prepareDestroy()
                        webViewWrapper!!.handleDestroy()
                        webViewWrapper!!.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Cleared even after a failed teardown, so later bridge dispatches find no wrapper
                // and do nothing.
                webViewWrapper = null
            }
        }
    }

    override fun onPause() {
        if (AndroidInstantRuntime.support(`$ipChange`, "519667814")) {
            `$ipChange`!!.`ipc$dispatch`("519667814", arrayOf<Any>(this) as Array<Any>)
        } else {
            super.onPause()
            if (!ImmerseSwitch.isImmerseEnabled()) {
                if (webViewWrapper != null) {
                    webViewWrapper!!.handlePause()
                }
            }
        }
    }

    override fun onResume() {
        if (AndroidInstantRuntime.support(`$ipChange`, "577619553")) {
            `$ipChange`!!.`ipc$dispatch`("577619553", arrayOf<Any>(this) as Array<Any>)
        } else {
            super.onResume()
            if (!ImmerseSwitch.isImmerseEnabled()) {
                if (webViewWrapper != null) {
                    webViewWrapper!!.handleResume()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        if (AndroidInstantRuntime.support(`$ipChange`, "1407771935")) {
            `$ipChange`!!.`ipc$dispatch`("1407771935", arrayOf<Any>(this) as Array<Any>)
        } else if (!ImmerseSwitch.isImmerseEnabled()) {
            webViewWrapper = LightAppRuntimeReverseInterface.getInterfaceImpl().createWebViewWrapper(activity)
            val webviewContainer = mRootView.findViewById<FrameLayout>(ViewIds.webview_container)
            val lp = FrameLayout.LayoutParams(-1, -1)
            webviewContainer.addView(webViewWrapper, lp)
            val settings: WebSettings? = webViewWrapper?.settings
            settings?.javaScriptEnabled = true
            settings?.allowFileAccess = true
            settings?.allowFileAccessFromFileURLs = false
            settings?.allowUniversalAccessFromFileURLs = false
            settings?.cacheMode = 2
            webViewWrapper?.addSecureJavascriptInterface(
                JsCallHandler(),
                WebViewWrapper.SECURE_INTERFACE_NAME
            )
            webViewWrapper?.handleCreate()
        }
    }

    fun initArguments() {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1014463639")) {
            `$ipChange`!!.`ipc$dispatch`("-1014463639", arrayOf<Any>(this) as Array<Any>)
            return
        }
        // Null when the argument is absent, which initData then treats as an error.
        url = mArguments.getString("url")
    }

    fun initData() {
        if (AndroidInstantRuntime.support(`$ipChange`, "895759795")) {
            `$ipChange`!!.`ipc$dispatch`("895759795", arrayOf<Any>(this) as Array<Any>)
        } else {
            // Both null and "" count as missing. In that case the failure is logged, the host
            // activity is finished if shouldFinishOnError allows it, and no load is attempted.
            if (TextUtils.isEmpty(url)) {
                AppLogger.log("MailH5Fragment", "[initData] fail for mUrl null")
                if (shouldFinishOnError()) {
                    val activity = activity
                    activity?.finish()
                }
                return
            }
            loadUrl(url)
        }
    }

    /**
     * A null URL is ignored entirely. Otherwise the URL is stored. In immersive mode a container
     * delegate is then requested asynchronously, with the URL and a translucent-navigation flag as
     * its arguments; in normal mode the URL goes straight to the wrapper.
     */
    fun loadUrl(url: String?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1315154078")) {
            `$ipChange`!!.`ipc$dispatch`(
                "1315154078",
                arrayOf<Any?>(this, url)
            )
        } else if (url != null) {
            this.url = url
            if (ImmerseSwitch.isImmerseEnabled()) {
                val args = Bundle()
                args.putString("navTranslucent", "true")
                args.putString("url", this.url)
                LightAppRuntimeReverseInterface.getInterfaceImpl()
                    .getImmerseCtnrDelegate(activity, args, object : Callback<IImmerseCtnrDelegate> {
                        // Progress reports are not acted on beyond the patch hook.
                        override fun onProgress(iImmerseCtnrDelegate: IImmerseCtnrDelegate?, i: Int) {
                            if (AndroidInstantRuntime.support(`$ipChange`, "-1931963541")) {
                                `$ipChange`!!.`ipc$dispatch`(
                                    "-1931963541",
                                    arrayOf<Any?>(this, iImmerseCtnrDelegate, i)
                                )
                            }
                        }

                        override fun onSuccess(iImmerseCtnrDelegate: IImmerseCtnrDelegate?) {
                            if (AndroidInstantRuntime.support(`$ipChange`, "-1987787300")) {
                                `$ipChange`!!.`ipc$dispatch`(
                                    "-1987787300",
                                    arrayOf<Any?>(this, iImmerseCtnrDelegate)
                                )
                            } else if (iImmerseCtnrDelegate != null) {
                                // Places the delegate's view into webview_container under the
                                // "mail_h5_tag" tag; a null delegate is dropped without any
                                // message.
                                iImmerseCtnrDelegate.commmitView(
                                    this@MailH5Fragment.getActivity(),
                                    ViewIds.webview_container,
                                    "mail_h5_tag"
                                )
                            }
                        }

                        override fun onException(code: String?, reason: String?) {
                            if (AndroidInstantRuntime.support(`$ipChange`, "-1005444589")) {
                                `$ipChange`!!.`ipc$dispatch`(
                                    "-1005444589",
                                    arrayOf<Any?>(this, code, reason)
                                )
                            } else {
                                // A failure here is only logged, and no fallback to the plain
                                // wrapper is made.
                                AppLogger.log("MailH5Fragment", "[getImmerseCtnrDelegate] fail for code: $code, reason: $reason")
                            }
                        }
                    })
            } else if (this.url != null) {
                webViewWrapper?.loadUrl(this.url)
            }
        }
    }

    inner class JsCallHandler : WebViewWrapper.ISecureJavascriptInterface {
        /**
         * Only the "callHandler" api is handled. It requires api, jsonArgs and callbackId in args,
         * and if any one is missing a JSONException is thrown, printed, and the call dropped; a
         * missing __realUrl becomes an empty string instead. Every path returns an empty string to
         * the page.
         */
        override fun invoke(api: String, args: JSONObject): String {
            if (AndroidInstantRuntime.support(`$ipChange`, "2124440103")) {
                val result = `$ipChange`!!.`ipc$dispatch`(
                    "2124440103",
                    arrayOf(this, api, args) as Array<Any>
                ) as String
                return result
            } else {
                if ("callHandler" == api) {
                    try {
                        postCallHandler(
                            args.getString("api"), args.getString(
                                "jsonArgs"
                            ), args.getString("callbackId"), args.optString("__realUrl")
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                return ""
            }
        }

        fun postCallHandler(
            api: String?,
            jsonArgs: String?,
            callbackId: String?,
            realUrl: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-2122710381")) {
                `$ipChange`!!.`ipc$dispatch`(
                    "-2122710381",
                    arrayOf<Any?>(this, api, jsonArgs, callbackId, realUrl)
                )
            } else {
                // The dispatch is posted to the main handler rather than run on the calling
                // thread, so the wrapper is touched only from that handler's thread.
                MainHandler.getHandler().post { dispatchCall(api, this@MailH5Fragment, jsonArgs, callbackId) }
            }
        }
    }

    companion object {
        // Patch hook, set by name by the instant-patch runtime
        @Transient private var `$ipChange`: IpChange? = null
        private fun dispatchCall(api: String?, fragment: MailH5Fragment, jsonArgs: String?, callbackId: String?) {
            if (AndroidInstantRuntime.support(`$ipChange`, "345423908")) {
                `$ipChange`!!.`ipc$dispatch`(
                    "345423908",
                    arrayOf<Any?>(api, fragment, jsonArgs, callbackId)
                )
            } else {
                // A null or empty api name is dropped. With no wrapper, as in immersive mode or
                // after onDestroy, the call is also lost without any message.
                if (!TextUtils.isEmpty(api)) {
                    val wrapper = getWebViewWrapper(fragment)
                    wrapper?.callHandler(api, jsonArgs, callbackId)
                }
            }
        }

        private fun getWebViewWrapper(fragment: MailH5Fragment): WebViewWrapper? {
            return fragment.webViewWrapper
        }
    }
}
