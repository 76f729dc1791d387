/*
 * Implements TatooineLiteApi by checking scene URLs and launching a scene or H5 activity for them,
 * either in the current process or in a separate one. The choice depends on
 * GlobalConfig.isSingleProcess, which init copies from Config. Log output reaches the caller's
 * ILog in one of two ways. In single-process mode, installLogProxy puts a LogForwarder into RLog;
 * otherwise setLiteLog binds AidlService, and onServiceConnected registers a LogCallback through
 * IRemoteService. The fields appContext, liteLog, serviceBinder and remoteService are shared by
 * these paths and cleared together by release, so init should run before setLiteLog and loadScene.
 */
package com.qualerix.sdk.tatooine.lite

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import com.qualerix.sdk.tatooine.lite.aidl.AidlService
import com.qualerix.sdk.tatooine.lite.api.Config
import com.qualerix.sdk.tatooine.lite.api.IDynamicSoEventListener
import com.qualerix.sdk.tatooine.lite.api.ILog
import com.qualerix.sdk.tatooine.lite.api.TatooineLiteApi
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.arsupport.core.RKDeviceSupport
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.net.URL
import java.util.regex.Pattern

open class BaseLiteImpl : TatooineLiteApi {
  private val tag = "BaseLite"

  private var serviceBinder: IBinder? = null

  private var appContext: Context? = null
  /**
   * Created lazily by getDynamicSoEventListener, but public, so a value assigned from outside is
   * returned instead.
   */
  var dynamicSoListener: IDynamicSoEventListener? = null

  /**
   * Guards only the creation of dynamicSoListener; no other field is accessed under it.
   */
  private val lock = Object()
  private var config: Config? = null

  private var liteLog: ILog? = null
  private var remoteService: IRemoteService? = null

  /**
   * Regex source that isArSceneUrl searches for, not fully matches, in host plus path; the escaped
   * dot matches only a literal dot.
   */
  private val liteUrlPattern = "qualerix\\.com/h5"

  /**
   * Registered by bindAidlService and unregistered by release; its callbacks arrive later, not
   * inside bindService.
   */
  private val serviceConnection: ServiceConnection = object : ServiceConnection {
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
      RLog.i(tag + LogGlobalBusiness.lifeCycle, "onServiceConnected logProxy:${liteLog}")
      serviceBinder = service
      // setLiteLog sets liteLog before binding, so it is null here only if release ran in between,
      // and then no callback is registered.
      if (liteLog != null) {
        registerLogCallback()
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      RLog.i(tag + LogGlobalBusiness.lifeCycle, "onServiceDisconnected")
      serviceBinder = null
      // release clears liteLog and unbinds, so after a disconnect no remote log lines are
      // forwarded until setLiteLog is called again.
      release()
    }
  }

  override fun checkDeviceAvailability(context: Context): Int {
    RLog.i(tag + LogGlobalBusiness.userActive, "checkDeviceAvailability ")
    // Only the API level is checked: below VERSION_CODES.N (24) the result is -1001, otherwise 0.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return -1001
    }
    return 0
  }

  override fun getDynamicSoEventListener(context: Context): IDynamicSoEventListener {
    // Double-checked creation: the application context of the first caller is kept, and the
    // context arguments of later calls are ignored.
    if (dynamicSoListener == null) {
      synchronized(lock) {
        if (dynamicSoListener == null) {
          dynamicSoListener = DynamicSoEventManager(context.applicationContext)
        }
      }
    }
    return dynamicSoListener!!
  }

  override fun init(config: Config) {
    this.config = config
    // setLiteLog and loadScene read this global flag, so calling them before init uses whatever
    // value GlobalConfig already held.
    GlobalConfig.isSingleProcess = config.isSingleProcess
  }

  override fun isValid(liteUrl: URL): Boolean {
    return this.isValid(liteUrl.toString())
  }

  override fun isValid(liteUrl: String): Boolean {
    RLog.i(tag + LogGlobalBusiness.userActive, "isValid liteUrl:$liteUrl")
    if (liteUrl.isEmpty()){
      return false
    }
    // Only this test trims the input; the later substring tests run on the untrimmed string.
    if ("^https://(shortlink-service-(dev|test)\\.rokid\\.com|s\\.rokid\\.com)/.+$".toRegex().
      matches(liteUrl.trim())) {
      return true
    }
    // Checks run in order and the first match wins; after this, URLs containing qualerix.com are
    // accepted by the later substring tests.
    if (!liteUrl.contains("qualerix.com")) {
      return false
    }

    val mUri = Uri.parse(liteUrl)
    if (ArPoseTracker.isSceneUri(mUri)) {
      return true
    }

    if (liteUrl.contains("api/qrCode/")) {
      return true
    }

    // contains is case-sensitive: a URL whose only parameter is xSceneId=5 fails this test because
    // its S is upper case, and the next test accepts it.
    if (liteUrl.contains("sceneId")) {
      return true
    }

    if (liteUrl.contains("xSceneId")) {
      return true
    }
    return false
  }

  override fun loadScene(context: Context, liteUrl: URL): Int {
    return this.loadScene(context, liteUrl.toString())
  }

  override fun setLiteLog(context: Context, logProxy: ILog) {
    this.appContext = context.applicationContext
    this.liteLog = logProxy
    //单进程模式下，直接安装log代理
    //多进程模式下，绑定AIDL服务
    if (GlobalConfig.isSingleProcess) {
      // Nothing is bound in this mode; loadScene installs the forwarder again on each
      // single-process call.
      installLogProxy(logProxy)
    } else {
      // Binding is asynchronous; the LogCallback is registered only when onServiceConnected runs.
      appContext?.let { bindAidlService(it) }
    }
  }

  /**
   * Also called from onServiceDisconnected. Exceptions, such as the IllegalArgumentException that
   * unbindService throws when nothing was bound, are caught and only logged, and the two fields
   * after that call then keep their values.
   */
  fun release() {
    try {
      RLog.i(tag + LogGlobalBusiness.lifeCycle, "release")
      liteLog = null
      appContext?.unbindService(serviceConnection)
      serviceBinder = null
      remoteService = null
    } catch (e: Exception) {
      RLog.i(tag + LogGlobalBusiness.lifeCycle, "release e:${e.message}")
    }
  }

  private fun registerLogCallback() {
    // Each method reads liteLog at call time, so lines arriving after release are dropped, as are
    // lines with a null tag or message.
    val logCallback = object : LogCallback.Stub() {
      override fun v(tag: String?, message: String?) {
        if (tag != null && message != null) {
          liteLog?.v(tag, message)
        }
      }

      override fun d(tag: String?, message: String?) {
        if (tag != null && message != null) {
          liteLog?.d(tag, message)
        }
      }

      override fun i(tag: String?, message: String?) {
        if (tag != null && message != null) {
          liteLog?.i(tag, message)
        }
      }

      override fun w(tag: String?, message: String?) {
        if (tag != null && message != null) {
          liteLog?.w(tag, message)
        }
      }

      override fun e(tag: String?, message: String?) {
        if (tag != null && message != null) {
          liteLog?.e(tag, message)
        }
      }
    }

    if (serviceBinder != null) {
      if (remoteService == null) {
        // The proxy is cached and reused for later registrations until release clears it.
        remoteService = IRemoteService.LogServiceStub.asInterface(serviceBinder!!)
      }
      remoteService?.registerLogService(logCallback)
    }
  }

  override fun loadScene(context: Context, liteUrl: String): Int {
    val globalConfig = GlobalConfig
    //单进程模式
    if (globalConfig.isSingleProcess) {
      liteLog?.let { installLogProxy(it) }
      globalConfig.isSingleProcess = true
      RLog.i(tag + LogGlobalBusiness.lifeCycle, "loadScene liteUrl:$liteUrl")
      // In this mode validation comes before the AR-scene test, so an invalid URL returns -1003
      // even if isArSceneUrl would accept it.
      if (!isValid(liteUrl)) {
        return -1003
      }
      // Matching URLs open H5Activity in this process; all other URLs need AR support and go to
      // SceneActivity.
      if(isArSceneUrl(liteUrl)) {
        return loadH5Scene(context, false, liteUrl)
      }
      if (checkArSupport(context) == 0) {
        //加载ar识别码
        return if (RKDeviceSupport(context).ARAvailability()) {
          //进入SceneActivity加载识别码
          appContext = context.applicationContext
          globalConfig.mSceneExiting = false;
          val intent = Intent(context, SceneActivity::class.java)
          // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
          // that is not an Activity.
          if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          // The URL is passed untrimmed, exactly as given.
          intent.putExtra("KEY_SCAN_ID", liteUrl)
          context.startActivity(intent)

          0
        } else {
          -1002
        }
      }

      // Reached only when the first check failed, so this second call returns -1002 unless support
      // changed in between.
      return checkArSupport(context)
    }

    //多进程
    if (isArSceneUrl(liteUrl)) {
      return loadH5Scene(context, true, liteUrl)
    }
    return loadSceneInternal(context, liteUrl)
  }

  private fun checkArSupport(context: Context): Int {
    return if (!ArSupportChecker.isSupported(context)) -1002 else 0
  }

  /**
   * Same steps as the single-process branch, but the URL goes to ProcessSceneActivity.
   */
  private fun loadSceneInternal(context: Context, liteUrl: String): Int {
    RLog.i(tag + LogGlobalBusiness.lifeCycle, "loadScene liteUrl:$liteUrl")
    if (!isValid(liteUrl)) {
      return -1003
    }
    if (checkArSupport(context) == 0) {
      return if (RKDeviceSupport(context).ARAvailability()) {
        appContext = context.applicationContext
        GlobalConfig.mSceneExiting = false;
        val intent = Intent(context, ProcessSceneActivity::class.java)
        if (context !is Activity) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("KEY_SCAN_ID", liteUrl)
        context.startActivity(intent)
        0
      } else {
        -1002
      }
    }
    return checkArSupport(context)
  }

  private fun loadH5Scene(context: Context, isolationProcess: Boolean, liteUrl: String): Int {
    RLog.i(tag + LogGlobalBusiness.lifeCycle, "loadWebArScene liteUrl:$liteUrl")
    // Gated by checkDeviceAvailability rather than checkArSupport, so a device below API 24 gets
    // -1001 from the second call, not -1002.
    return if (checkDeviceAvailability(context) == 0) {
      if (RKDeviceSupport(context).ARAvailability()) {
        appContext = context.applicationContext
        val intent = if (isolationProcess) {
            Intent(context, ProcessH5Activity::class.java)
        } else {
          Intent(context, H5Activity::class.java)
        }

        if (context !is Activity) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("H5URL", liteUrl)
        context.startActivity(intent)

        0
      } else {
        -1002
      }
    } else {
      checkDeviceAvailability(context)
    }
  }

  /**
   * A host that is the accepted domain or one of its subdomains, followed by a path starting with
   * /h5, yields a string containing the pattern, so the result is true. The host is lowercased but
   * the path is not, so a path starting with /H5 gives false.
   */
  private fun isArSceneUrl(liteUrl: String): Boolean {
    val uri = Uri.parse(liteUrl.trim())
    val scheme = uri.scheme?.lowercase() ?: return false
    if (scheme != "https" && scheme != "http") {
      return false
    }
    val host = uri.host?.lowercase() ?: return false
    if (host != "qualerix.com" && !host.endsWith(".qualerix.com")) {
      return false
    }
    val pattern = Pattern.compile(liteUrlPattern)
    val matcher = pattern.matcher(host + (uri.path ?: ""))
    return matcher.find()
  }

  /**
   * 绑定服务
   * @param context
   */
  private fun bindAidlService(context: Context) {
    RLog.i(tag + LogGlobalBusiness.lifeCycle, "startAidlService ")
    RLog.i(tag + LogGlobalBusiness.lifeCycle, "startAidlService enter")
    val serviceIntent = Intent(context, AidlService::class.java)
    // BIND_AUTO_CREATE starts AidlService if needed; the boolean result of bindService is ignored.
    context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
  }

  /**
   * 安装log代理
   * @param log
   */
  private fun installLogProxy(log: ILog) {
    val instance = RLog.getInstance()
    instance.logProxy = LogForwarder(log)

    RLog.setLevel(4)
  }

  /**
   * log转发器，转发给外部
   */
  class LogForwarder(private val log: ILog): ILog, com.qualerix.sdk.tatooine.lite.rbase.rbase.ILog {
    override fun v(tag: String, message: String) {
      log.v(tag, message)
    }
    override fun d(tag: String, message: String) {
      log.d(tag, message)
    }
    override fun i(tag: String, message: String) {
      log.i(tag, message)
    }
    override fun w(tag: String, message: String) {
      log.w(tag, message)
    }
    override fun e(tag: String, message: String) {
      log.e(tag, message)
    }
  }
}
