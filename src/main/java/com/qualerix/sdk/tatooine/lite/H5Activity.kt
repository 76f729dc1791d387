/*
 * Shows a full-screen WebView that loads the intent's "H5URL" extra, or one of two built-in
 * addresses chosen by GlobalConfig.mSourceType. onCreate resolves the URL and sets the orientation
 * before inflating the layout and wiring the back button. onResume then builds the WebView once
 * and attaches it to the container. The back key and the back button both step back through web
 * history and finish the activity when no history remains. Camera and microphone requests from the
 * page are mapped to Android runtime permissions; if any is missing, the request is parked in the
 * chrome client and settled in onRequestPermissionsResult under request code 100.
 */
package com.qualerix.sdk.tatooine.lite

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.uitl.BaseActivity

import unnamed.LayoutIds
import unnamed.R_id

open class H5Activity : BaseActivity() {
    companion object {
        /**
         * Taken from the H5Activity class literal, so subclasses such as ProcessH5Activity also
         * log under "H5Activity".
         */
        private val TAG = H5Activity::class.java.simpleName

        fun printDebug(msg: String) {
            RLog.d(TAG, msg)
        }

        fun printError(msg: String) {
            RLog.e(TAG, msg)
        }

        /**
         * Any resource other than video or audio capture maps to an empty string, which
         * resolvePermissions drops.
         */
        fun mapPermission(permission: String): String {
            return when (permission) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    Manifest.permission.CAMERA
                }
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    Manifest.permission.RECORD_AUDIO
                }
                else -> {
                    ""
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun resolvePermissions(request: PermissionRequest): Array<String> {
            val rs = request.resources
            val ps = ArrayList<String>(rs.size)

            rs.forEach {
                mapPermission(it).takeIf { p -> p.isNotEmpty() }?.let(ps::add)
            }

            return ps.toTypedArray()
        }
    }

    /**
     * Null until the first onResume and again after onDestroy; showWebPage uses it to tell whether
     * the view already exists.
     */
    private var webView: WebView? = null
    private var webContainer: FrameLayout? = null
    private var pageUrl: String? = null
    private var chromeClient: PageChromeClient? = null
    private var webViewClient: PageViewClient? = null
    private var backButton: ImageView? = null

    private fun resolveUrl(): String {
        // A non-null extra is used exactly as given; only when it is absent does GlobalConfig
        // choose the address.
        val customUrl = intent.getStringExtra("H5URL")
        if (customUrl != null) {
            return customUrl
        }

        // Source type 0 selects the first built-in address and any other value selects the second;
        // updateOrientation compares against these same two strings.
        return if (GlobalConfig.mSourceType == 0) {
            "https://portal-lite.example/app"
        } else {
            "https://portal.example/app"
        }
    }

    private fun goBackOrFinish() {
        // Copied to a local so the null check and the later calls see the same instance.
        val local = webView

        if (local != null && local.canGoBack()) {
            local.goBack()
        } else {
            finish()
        }
    }

    private fun initWebView() {
        val context: Context = this
        val local = WebView(context)
        // Wide viewport plus overview mode make the page honour its viewport meta tag and start
        // zoomed out to the screen width.
        local.settings.useWideViewPort = true
        local.settings.loadWithOverviewMode = true
        local.settings.domStorageEnabled = true
        // Fixes text at 100% so the system font scale does not resize the page's text.
        local.settings.textZoom = 100
        local.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        local.settings.javaScriptCanOpenWindowsAutomatically = true
        local.settings.javaScriptEnabled = true

        // Both clients receive the same pageFinish callback, and the chrome client also receives
        // the permission launcher.
        webViewClient = PageViewClient(this::pageFinish)
        chromeClient = PageChromeClient(context, this::permissionDelegate, this::pageFinish)

        // The non-null assertion cannot fail because the field was assigned two lines above.
        local.webViewClient = webViewClient!!
        local.webChromeClient = chromeClient

        try {
            // setWebContentsDebuggingEnabled is static, so it is looked up by reflection and
            // invoked with a null receiver.
            val setWebContentsDebuggingEnabledMethod =
                WebView::class.java.getMethod("setWebContentsDebuggingEnabled", Boolean::class.java)
            setWebContentsDebuggingEnabledMethod.isAccessible = true
            // Remote debugging is switched on only when the app is built with FLAG_DEBUGGABLE.
            setWebContentsDebuggingEnabledMethod.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (ignore: Exception) {}

        // pageUrl is set in onCreate, and showWebPage is reached only from onResume with a
        // non-null URL.
        local.loadUrl(pageUrl!!)
        webView = local
    }

    private fun showWebPage() {
        // onResume runs on every return to the screen, so this guard stops a second WebView from
        // being built and the page from reloading.
        if (webView != null) {
            return
        }

        initWebView()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The layout hook runs before the WebView is added to the container.
        prepareLayout()
        // MATCH_PARENT in both directions makes the page fill the container found in onCreate.
        webContainer?.addView(webView, lp)
        printDebug("loadWebPage")
    }

    private fun updateOrientation() {
        // Landscape is used only for an exact match with a built-in address. A custom H5URL, even
        // the same address with a query string added, gets portrait.
        val url = pageUrl ?: return
        requestedOrientation =
            if (url == "https://portal-lite.example/app" || url == "https://portal.example/app") {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The URL must be resolved first because updateOrientation reads pageUrl.
        pageUrl = resolveUrl()
        updateOrientation()
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_h5)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        webContainer = findViewById(R_id.ar_web_view_container)
        backButton = findViewById(R_id.iv_back)
        backButton?.setOnClickListener { goBackOrFinish() }
    }

    override fun onDestroy() {
        super.onDestroy()

        val local = webView

        if (local != null) {
            // The fields are cleared first so no later call reaches the view that is about to be
            // destroyed.
            webViewClient = null
            chromeClient = null
            webView = null
            val vp = local.parent

            if (vp != null) {
                (vp as ViewGroup).removeAllViews()
            }

            local.removeAllViews()
            local.destroy()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        printDebug("onKeyUp: $keyCode")
        // Returning true stops super.onKeyUp from running its own back handling after
        // goBackOrFinish.
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBackOrFinish()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        val url = pageUrl

        if (url == null) {
            finish()
        }

        if (url != null) {
            // Safe to call on every resume because showWebPage builds the view only once.
            showWebPage()
        }
    }

    /**
     * Callback handed to both clients; it logs the code and the error, then closes the activity.
     */
    private fun pageFinish(code: Int, error: String?) {
        printError("pageFinish: code:$code, error:$error")
        finish()
    }

    private fun permissionDelegate(permissions: Array<String>) {
        // Request code 100 must match the check in onRequestPermissionsResult, or the parked page
        // request is never answered.
        ActivityCompat.requestPermissions(this, permissions, 100)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty result, such as a cancelled dialog, counts as denied. For example,
            // [GRANTED, DENIED] gives false, so the page request is denied.
            chromeClient?.onPermissionsResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    private fun prepareLayout() {
        // Hook for preparing the layout before the web view is attached; nothing to do here.
    }

    /**
     * Mostly logs page events; only URL loading changes the default behaviour.
     */
    private class PageViewClient(private val pageFinishCallback: (Int, String?) -> Unit) :
        WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            printDebug("onLoadResource: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            printDebug("onPageFinished: $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            printDebug("onPageStarted: $url, $favicon")
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            H5Activity.printDebug("onReceivedError: $errorCode, $errorCode description：$description")
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            printDebug("onReceivedSslError: ${error?.url} $error")
            // Certificate errors are never bypassed; the default handling cancels the load.
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            printDebug("shouldOverrideUrlLoading: $request ")
            // Every navigation that has a URL is loaded into this same WebView. Returning true
            // stops the default handling, so links never open another app.
            request?.url?.let {
                view?.loadUrl(it.toString())
            }

            // Also returned when the request or its URL is null, in which case nothing loads.
            return true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            printDebug("onReceivedError: $error $request")
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Answers page permission requests and holds at most one parked request at a time; a later
     * request replaces the parked one.
     */
    private class PageChromeClient(
        private val appContext: Context,
        private val permissionDelegate: (permissions: Array<String>) -> Unit,
        private val pageFinishCallback: (Int, String?) -> Unit
    ) : WebChromeClient() {
        private var pendingRequest: PermissionRequest? = null
        private var pendingResources: Array<String>? = null

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            printDebug("onCloseWindow")
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            printDebug("onConsoleMessage: " + consoleMessage?.message())
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            printDebug("onProgressChanged: $newProgress")
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            printDebug("onReceiveIcon: $icon")
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (title == null) {
                return
            }

            printDebug("onReceiveTitle: $title")

            title.startsWith("http")
        }

        override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
            super.onReceivedTouchIconUrl(view, url, precomposed)
            printDebug("onReceivedTouchIconUrl: $url, $precomposed")
        }

        override fun onRequestFocus(view: WebView?) {
            printDebug("onRequestFocus")
            super.onRequestFocus(view)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) {
                return
            }

            printDebug("onPermissionRequestCanceled: ${request.origin} ${
                request.resources?.joinToString {
                    "&&"
                }
            }")

            val permission = resolvePermissions(request)

            // None of the page's resources needs a runtime permission, so everything the page
            // asked for is granted as-is.
            if (permission.isEmpty()) {
                request.grant(request.resources)
                return
            }

            val needRequire = mutableListOf<String>()

            // Keeps only the mapped permissions the app does not already hold.
            permission.forEach {
                val check = ContextCompat.checkSelfPermission(appContext, it)
                if (check != PackageManager.PERMISSION_GRANTED) {
                    needRequire.add(it)
                }
            }

            val arrays = needRequire.toTypedArray()

            // Every needed permission is already held, so the page is granted at once without a
            // dialog.
            if (arrays.isEmpty()) {
                request.grant(request.resources)
                return
            }

            // The request is parked until onPermissionsResult receives the answer to the system
            // dialog.
            pendingRequest = request
            pendingResources = arrays
            permissionDelegate(arrays)
        }

        /** The page's parked request is granted once the user allowed every permission it needs. */
        fun onPermissionsResult(granted: Boolean) {
            val request = pendingRequest ?: return
            // Cleared before answering so that a repeated result finds nothing and returns.
            pendingRequest = null
            pendingResources = null
            if (granted) request.grant(request.resources) else request.deny()
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            if (request == null) {
                return
            }

            printDebug("onPermissionRequestCanceled: ${request.origin} ${
                request.resources?.joinToString {
                    "&&"
                }
            }")
        }
    }
}
