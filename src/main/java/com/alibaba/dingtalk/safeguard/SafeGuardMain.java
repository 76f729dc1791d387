/*
 * Bridges the app to a native "safeguard" library. Constructors load the library and set a shared
 * ready flag. Most methods wrap their input in a CommandArgv, pass it with a CommandType to
 * SafeGuardInterface.execCmd, and either ignore the reply or return the string the listener hands
 * back. Uploads and strategy updates take two stages: native code produces the data or the
 * decision first, then a listener forwards it through the static SafeGuardDispatcher or feeds
 * fetched rules back into native code. The dispatcher, ready flag and location map are static, so
 * every instance shares them.
 */
package com.alibaba.dingtalk.safeguard;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPFetchRuleRequest;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPFetchRuleResponse;
import com.alibaba.dingtalk.safeguard.lwp.client.models.SafeGuardReportDataInfo;
import com.alibaba.dingtalk.safeguard.lwp.client.models.SafeGuardStrategyInfo;
import com.alibaba.dingtalk.safeguard.lwp.client.services.SafeGuardDispatcher;
import com.alibaba.dingtalk.safeguard.lwp.client.services.TDClientProtectionService;
import com.alibaba.fastjson.JSON;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.service.ResultError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.CompatLogger;
import unnamed.ServiceLocator;
import unnamed.ActivityUtils;
import unnamed.LoadCallback;

public class SafeGuardMain {
  /**
   * Every method and callback here first asks the runtime whether a replacement is registered
   * under its key; when one is, it hands its receiver and arguments to this object and skips its
   * own body.
   */
  private static transient IpChange $ipChange;
  private static final String TAG = "DSG";
  /**
   * Shared argument store, static across instances; setLocation and getLocation keep a Location
   * under the key "lc".
   */
  private static HashMap<String, Object> argvMap = new HashMap<>();
  /**
   * Only the constructors set this to true, and only after the native library loads. The on-demand
   * loads in doDTProtect, triggerUpdateAttendCardConfig, getSecurityDataEx and startSandboxie
   * leave it false even when they succeed, so those methods retry the load on every call until a
   * constructor has succeeded.
   */
  private static boolean isInited = false;
  private String uid;
  /**
   * Static, so the most recent three-argument constructor wins for all instances. The Context-only
   * constructor leaves whatever was stored before, possibly null, and both getStrategyInfo
   * variants return early while it is null.
   */
  private static SafeGuardDispatcher dispatcher;
  private Context ctx;

  /**
   * Any Throwable from loading the library is swallowed, so a failed load only shows up as
   * isInited staying false, which makes the gated methods below return early.
   */
  public SafeGuardMain(Context ctx, SafeGuardDispatcher dispa, String uid) {
    this.ctx = ctx;
    dispatcher = dispa;
    this.uid = uid;

    try {
      System.loadLibrary("safeguard");
      isInited = true;
    } catch (Throwable ex) {
    }
  }

  /**
   * Unlike the other constructor, this one leaves the static dispatcher and the uid untouched, so
   * uploads started from this instance report a null uid.
   */
  public SafeGuardMain(Context ctx) {
    this.ctx = ctx;
    try {
      System.loadLibrary("safeguard");
      isInited = true;
    } catch (Throwable ex) {
    }
  }

  public void doDTMonitor() {
    if(AndroidInstantRuntime.support($ipChange, "-1579375619")) {
      $ipChange.ipc$dispatch("-1579375619", new Object[]{this});
    }
  }

  public void doUploadBasicDataSimple() {
    if(AndroidInstantRuntime.support($ipChange, "1858714334")) {
      $ipChange.ipc$dispatch("1858714334", new Object[]{this});
    }
    else {
      doUploadBasicData("", null, true, false);
    }
  }

  public void doUploadBasicDataSimpleAsync() {
    if(AndroidInstantRuntime.support($ipChange, "-124897840")) {
      $ipChange.ipc$dispatch("-124897840", new Object[]{this});
    }
    else {
      doUploadBasicDataSimpleAsync(false);
    }
  }

    /**
     * Returns at once; the upload runs on a new thread named "Safeguard", so the caller gets no
     * result or completion signal.
     */
    public void doUploadBasicDataSimpleAsync(final boolean uploadRawData) {
          if (AndroidInstantRuntime.support($ipChange, "423180036")) {
              $ipChange.ipc$dispatch("423180036", new Object[]{this, new Boolean(uploadRawData)});
              return;
          }
          ActivityUtils.newThread("Safeguard").start(new Runnable() {
              private static transient IpChange $ipChange;

              @Override
              public void run() {
                  if (AndroidInstantRuntime.support($ipChange, "919596163")) {
                      $ipChange.ipc$dispatch("919596163", new Object[]{this});
                      return;
                  }
                  // When raw data is requested, a one-byte array holding 1 goes to native code as
                  // the dynamics argument; otherwise it is null. The command stays
                  // REPORT_BASIC_DATA in both cases because hasDynamic is false.
                  SafeGuardMain.this.doUploadBasicData("", uploadRawData ? new byte[]{(byte) 1} : null, true, false);
              }
          });
      }

  public void doUploadBasicDataWithDynamic(byte[] dynamics) {
    if(AndroidInstantRuntime.support($ipChange, "1482043208")) {
      $ipChange.ipc$dispatch("1482043208", new Object[]{this, dynamics});
      return;
    }
    // Passing hasDynamic true selects REPORT_BASIC_DATA_WITH_DYNAMIC_INFO in doUploadBasicData,
    // carrying the caller's bytes to native code.
    doUploadBasicData("", dynamics, true, true);
  }

  public void doUploadRiskSample(byte[] riskSamples) {
    if(AndroidInstantRuntime.support($ipChange, "-1340437072")) {
      $ipChange.ipc$dispatch("-1340437072", new Object[]{this, riskSamples});
      return;
    }

    String jsonStr = "";
    try {
      // Samples are read as UTF-8 JSON text. If that charset is reported unsupported, the stack
      // trace is printed and nothing is uploaded.
      jsonStr = new String(riskSamples, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return;
    }
    // RiskCatcher receives the static dispatcher, so the sample goes out through whichever
    // dispatcher the last three-argument constructor stored.
    RiskCatcher catcher = new RiskCatcher(dispatcher);
    catcher.doUploadRiskSample(jsonStr);
  }

    /**
     * Does nothing unless the native library loaded. The flags pick the command: basic only gives
     * REPORT_BASIC_DATA, basic plus dynamic gives REPORT_BASIC_DATA_WITH_DYNAMIC_INFO. Native code
     * then produces the payload, and the listener sends it to the server.
     */
    public void doUploadBasicData(String tokenKey, byte[] dynamics, boolean hasBasic, boolean hasDynamic) {
        String token;
        CommandType command;
        if (AndroidInstantRuntime.support($ipChange, "822666369")) {
            $ipChange.ipc$dispatch("822666369", new Object[]{this, tokenKey, dynamics, new Boolean(hasBasic), new Boolean(hasDynamic)});
        } else if (isInited()) {
            if (hasBasic && !hasDynamic) {
                token = getSecurityToken();
                command = CommandType.REPORT_BASIC_DATA;
            } else if (hasBasic && hasDynamic) {
                token = getSecurityToken();
                command = CommandType.REPORT_BASIC_DATA_WITH_DYNAMIC_INFO;
            } else {
                // Any call with hasBasic false ends here, whatever hasDynamic is, so nothing
                // reaches native code.
                return;
            }
            // The token fetched just above goes to native code together with the dynamics bytes,
            // which may be null.
            CommandArgv code = new CommandArgv(token, dynamics);
            SafeGuardInterface.getInterface().execCmd(command, code, new SafeGuardListener() {
                private static transient IpChange $ipChange;

                @Override
                public String doLast(ReportData data) {
                    if (AndroidInstantRuntime.support($ipChange, "143307058")) {
                        return (String) $ipChange.ipc$dispatch("143307058", new Object[]{this, data});
                    }
                    // When native code produced no payload, nothing is sent to the dispatcher.
                    if (data.uploadData.isEmpty()) {
                        return "";
                    }
                    SafeGuardReportDataInfo reportData = new SafeGuardReportDataInfo();
                    reportData.uid = SafeGuardMain.this.uid;
                    reportData.hash = "";
                    // A fresh token is fetched here rather than reusing the one given to native
                    // code, so the two can differ if the security SDK rotated it in between.
                    reportData.umidToken = SafeGuardMain.this.getSecurityToken();
                    reportData.data = data.uploadData;
                    // The send result is not observed: the callbacks do nothing unless a
                    // replacement is registered, and a failed upload is not retried.
                    SafeGuardMain.dispatcher.sendBasicInfo(reportData, new LoadCallback<Void>() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onException(String arg0, String arg1, Throwable arg2) {
                            if (AndroidInstantRuntime.support($ipChange, "670378965")) {
                                $ipChange.ipc$dispatch("670378965", new Object[]{this, arg0, arg1, arg2});
                            }
                        }

                        @Override
                        public void onLoadSuccess(Void arg0) {
                            if (AndroidInstantRuntime.support($ipChange, "108755717")) {
                                $ipChange.ipc$dispatch("108755717", new Object[]{this, arg0});
                            }
                        }

                        @Override
                        public void onSuccess(Void arg0) {
                            if (AndroidInstantRuntime.support($ipChange, "555180159")) {
                                $ipChange.ipc$dispatch("555180159", new Object[]{this, arg0});
                            }
                        }
                    });
                    return "";
                }
            });
        }
    }

  /**
   * Never throws for an ordinary Exception. Failures come back as strings starting with "err@": a
   * missing manager, a SecException's error code, or the exception class and message. For example,
   * a SecException with code 5 yields "err@5@". Callers that need a real token must check for this
   * prefix.
   */
  public String getSecurityToken() {
    if(AndroidInstantRuntime.support($ipChange, "-2002863787")) {
      return (String) $ipChange.ipc$dispatch("-2002863787", new Object[]{this});
    }
    String token = "";
    try {
      SecurityGuardManager sgm = SecurityGuardManager.getInstance(ctx);
      if (sgm != null) {
        // Asks the UMID component of the security SDK for its token, passing 0 as the argument.
        token = sgm.getUMIDComp().getSecurityToken(0);
      } else {
        token = "err@securityGuardManager not found@";
      }
    } catch (Exception e) {
      if (e instanceof SecException) {
        SecException se = (SecException) e;
        token = "err@" + se.getErrorCode() + "@";
      } else {
        // For other exceptions the text is the class name, '@' and the message, so a null message
        // appears as the word "null".
        String message = e.getClass().getName() + '@' + e.getMessage();
        token = "err@" + message;
      }
    }
    return token;
  }

  public static void initSync() {
    if(AndroidInstantRuntime.support($ipChange, "1029026243")) {
      $ipChange.ipc$dispatch("1029026243", new Object[0]);
      return;
    }
    // Sets up the dynamic sync handler singleton; this does not depend on the native library being
    // loaded.
    DynamicSyncHandler handler = DynamicSyncHandler.getInstance();
    handler.init();
  }

  /**
   * Pushes one switch config per gray key pair. It prefers the remote value stored in the
   * "general" group under the pair's first element. When that value is empty, a fallback is used,
   * built from the pair's second element.
   */
  public void iniGrayConfig() {
    if(AndroidInstantRuntime.support($ipChange, "1539052019")) {
      $ipChange.ipc$dispatch("1539052019", new Object[]{this});
      return;
    }
    for (Pair<String, String> entry : SafeGuardGrayKey.DSG_GRAY_KEY_V3) {
      String k = entry.first;
      String v = entry.second;
      String config = GaeaConfigInterface.getInstance().getStringValue("general", k, "");
      // A non-empty remote value is passed to native code as is, and the fallback is skipped for
      // that pair.
      if (!config.isEmpty()) {
        setGrayConfig(config);
        continue;
      }

      // Only logged-in users get the fallback. With no remote value and no session, that pair
      // sends nothing to native code.
      if (AppContextHolder.getInstance().getUserSession().isLogin()) {
        // Builds a JSON object that switches the flag off. For example, a second element of "abc"
        // gives {"abc":0}.
        String failBack = String.format("{\"%s\":0}", v);
        setGrayConfig(failBack);
      }
    }
  }

  /**
   * Runs as a chain of callbacks. Native code first decides whether the strategy is stale. Only
   * then is the strategy fetched through the dispatcher, and on success its data is handed back to
   * native code with SET_STRATEGY_CONFIG.
   */
  public static void getStrategyInfo() {
    if(AndroidInstantRuntime.support($ipChange, "-693482811")) {
      $ipChange.ipc$dispatch("-693482811", new Object[0]);
      return;
    }
    if (dispatcher == null) {
      return;
    }

    CommandArgv code = new CommandArgv();
    SafeGuardInterface.getInterface().execCmd(CommandType.IS_NEED_UPDATE_STRATEGY, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-2119527787")) {
          return (String) $ipChange.ipc$dispatch("-2119527787", new Object[]{this, data});
        } else if (!data.status) {
          return "";
        } else {
          LoadCallback<SafeGuardStrategyInfo> lc = new LoadCallback<SafeGuardStrategyInfo>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(SafeGuardStrategyInfo data) {
              if (AndroidInstantRuntime.support($ipChange, "837295441")) {
                $ipChange.ipc$dispatch("837295441", new Object[]{this, data});
                return;
              }
              // The fetched strategy payload travels as the string argument with no dynamics
              // bytes; fetch failures are not handled beyond the empty callbacks.
              CommandArgv code = new CommandArgv(data.data, null);
              SafeGuardInterface.getInterface().execCmd(CommandType.SET_STRATEGY_CONFIG, code, new SafeGuardListener() {
                private static transient IpChange $ipChange;

                @Override
                public String doLast(ReportData data) {
                  if (AndroidInstantRuntime.support($ipChange, "-1064603013")) {
                    return (String) $ipChange.ipc$dispatch("-1064603013", new Object[]{this, data});
                  }
                  return "";
                }
              });
            }

            @Override
            public void onLoadSuccess(SafeGuardStrategyInfo data) {
              if (AndroidInstantRuntime.support($ipChange, "1506289495")) {
                $ipChange.ipc$dispatch("1506289495", new Object[]{this, data});
              }
            }

            @Override
            public void onException(String arg1, String arg2, Throwable arg3) {
              if (AndroidInstantRuntime.support($ipChange, "1638900664")) {
                $ipChange.ipc$dispatch("1638900664", new Object[]{this, arg1, arg2, arg3});
              }
            }
          };

          dispatcher.recvStrategyInfo(lc);
          return "";
        }
      }
    });
  }

  /**
   * Same as the two-argument form with bNeedUpdateNow false, so the fetch happens only when native
   * code asks for it.
   */
  public static void getStrategyInfo(final SafeGuardListener listener) {
    if(AndroidInstantRuntime.support($ipChange, "-1793413789")) {
      $ipChange.ipc$dispatch("-1793413789", new Object[]{listener});
      return;
    }
    getStrategyInfo(listener, false);
  }

  /**
   * Unlike the no-argument form, this calls listener.doLast(null) once on each path that gets past
   * the dispatcher check: after applying a fetched strategy, after a fetch error, or when no
   * update is needed. If the dispatcher is null, it returns without calling the listener.
   */
  public static void getStrategyInfo(final SafeGuardListener listener, final boolean bNeedUpdateNow) {
    if(AndroidInstantRuntime.support($ipChange, "238793169")) {
      $ipChange.ipc$dispatch("238793169", new Object[]{listener, new Boolean(bNeedUpdateNow)});
      return;
    }
    if (dispatcher == null) {
      return;
    }

    CommandArgv code = new CommandArgv();
    SafeGuardInterface.getInterface().execCmd(CommandType.IS_NEED_UPDATE_STRATEGY, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-10494538")) {
          return (String) $ipChange.ipc$dispatch("-10494538", new Object[]{this, data});
        } else if (data.status || bNeedUpdateNow) {
          BaseRequestHandler<SafeGuardStrategyInfo> handler = new BaseRequestHandler<SafeGuardStrategyInfo>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(SafeGuardStrategyInfo data) {
              if (AndroidInstantRuntime.support($ipChange, "1222662224")) {
                $ipChange.ipc$dispatch("1222662224", new Object[]{this, data});
                return;
              }
              CommandArgv code = new CommandArgv(data.data, null);
              SafeGuardInterface.getInterface().execCmd(CommandType.SET_STRATEGY_CONFIG, code, new SafeGuardListener() {
                private static transient IpChange $ipChange;

                @Override
                public String doLast(ReportData data) {
                  if (AndroidInstantRuntime.support($ipChange, "2121549084")) {
                    return (String) $ipChange.ipc$dispatch("2121549084", new Object[]{this, data});
                  }
                  return "";
                }
              });
              // The listener is notified after SET_STRATEGY_CONFIG is issued, so it runs only once
              // the new config has been handed to native code.
              listener.doLast(null);
            }

            @Override
            public void caught(ResultError error, Throwable t) {
              if (AndroidInstantRuntime.support($ipChange, "1777769655")) {
                $ipChange.ipc$dispatch("1777769655", new Object[]{this, error, t});
                return;
              }
              // Errors are reported to the listener the same way as success, with a null argument,
              // so the listener cannot tell the two apart.
              listener.doLast(null);
            }
          };

          dispatcher.recvStrategyInfo(handler);
        } else {
          // No update is needed and none was forced, so the listener is told straight away with no
          // network call.
          listener.doLast(null);
        }
        return "";
      }
    });
  }

  public void doBasicSafe() {
    if(AndroidInstantRuntime.support($ipChange, "-939800500")) {
      $ipChange.ipc$dispatch("-939800500", new Object[]{this});
      return;
    }
    // The lock is held for the whole synchronous upload, so concurrent calls on the same instance
    // run one after another.
    synchronized (this) {
      if (!isInited()) {
        return;
      }
      doUploadBasicDataSimple();
    }
  }

  public void doBasicSafeAsync() {
    if(AndroidInstantRuntime.support($ipChange, "2035375394")) {
      $ipChange.ipc$dispatch("2035375394", new Object[]{this});
      return;
    }
    // The lock covers only the readiness check and the thread start; the upload itself runs
    // outside it, so async uploads from one instance can overlap.
    synchronized (this) {
      if (!isInited()) {
        return;
      }
      doUploadBasicDataSimpleAsync();
    }
  }

  /**
   * Returns an empty map when the library is not loaded. Otherwise it reads a space-separated
   * reply from native code and also records a monitoring counter under
   * "safeguard"/"lwp_install_id".
   */
  public static HashMap<String, String> getInstallId() throws Exception {
    if(AndroidInstantRuntime.support($ipChange, "-1958077071")) {
      return (HashMap) $ipChange.ipc$dispatch("-1958077071", new Object[0]);
    }
    if (!isInited()) {
      return new HashMap<>();
    }

    HashMap<String, String> map = new HashMap<>();
    CommandArgv args = new CommandArgv();
    String ret = SafeGuardInterface.getInterface().execCmd(CommandType.GET_INSTALL_ID, args, null);
    // A limit of -1 keeps trailing empty fields, so "a b c " still gives four fields, the last one
    // empty.
    String[] values = ret.split(" ", -1);
    // Exactly four fields are required. For example, "id1 0 1700 sg" maps to install-id id1, err
    // 0, ts 1700 and sign sg, and the counter is labelled "0". Any other count returns an empty
    // map and counts "fail".
    if (values.length == 4) {
      map.put("install-id", values[0]);
      map.put("err", values[1]);
      map.put("ts", values[2]);
      map.put("sign", values[3]);

      AppMonitor.Counter.commit("safeguard", "lwp_install_id", values[1], 1.0d);
    } else {
      AppMonitor.Counter.commit("safeguard", "lwp_install_id", "fail", 1.0d);
    }
    return map;
  }

  /**
   * Reports only whether a constructor loaded the native library; successful on-demand loads
   * elsewhere do not change it.
   */
  public static boolean isInited() {
    if(AndroidInstantRuntime.support($ipChange, "-1917683879")) {
      return (Boolean) $ipChange.ipc$dispatch("-1917683879", new Object[0]);
    }
    return isInited;
  }

  /**
   * The config string is applied as a switch config in native code. Calls made before the library
   * loads are dropped, not queued.
   */
  public void setGrayConfig(String config) {
    if(AndroidInstantRuntime.support($ipChange, "1098158271")) {
      $ipChange.ipc$dispatch("1098158271", new Object[]{this, config});
      return;
    }
    if (!isInited()) {
      return;
    }
    CommandArgv code = new CommandArgv(config, null);
    SafeGuardInterface.getInterface().execCmd(CommandType.SET_SWITCH_CONFIG, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-87395336")) {
          return (String) $ipChange.ipc$dispatch("-87395336", new Object[]{this, data});
        }
        return "";
      }
    });
  }

  /**
   * Same as setGrayConfig, but uses the SET_SWITCH_CONFIG_DANGER command.
   */
  public void setGrayConfigDanger(String config) {
    if(AndroidInstantRuntime.support($ipChange, "1759745628")) {
      $ipChange.ipc$dispatch("1759745628", new Object[]{this, config});
      return;
    }
    if (!isInited()) {
      return;
    }
    CommandArgv code = new CommandArgv(config, null);
    SafeGuardInterface.getInterface().execCmd(CommandType.SET_SWITCH_CONFIG_DANGER, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "2098538711")) {
          return (String) $ipChange.ipc$dispatch("2098538711", new Object[]{this, data});
        }
        return "";
      }
    });
  }

  /**
   * Sends CLEAR_INS to native code with empty arguments, and only once a constructor has loaded
   * the library.
   */
  public void clearIns() {
    if(AndroidInstantRuntime.support($ipChange, "-425827475")) {
      $ipChange.ipc$dispatch("-425827475", new Object[]{this});
      return;
    }
    if (!isInited) {
      return;
    }
    CommandArgv code = new CommandArgv();
    SafeGuardInterface.getInterface().execCmd(CommandType.CLEAR_INS, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-1198064916")) {
          return (String) $ipChange.ipc$dispatch("-1198064916", new Object[]{this, data});
        }
        return "";
      }
    });
  }

  /**
   * Unlike most methods, this one does not require a constructor to have loaded the library. It
   * loads the library itself when needed and gives up only if that load fails.
   */
  public void doDTProtect(String jsonStr) {
    if (AndroidInstantRuntime.support($ipChange, "-1607108046")) {
      $ipChange.ipc$dispatch("-1607108046", new Object[]{this, jsonStr});
      return;
    }

    if (!isInited) {
      try {
        System.loadLibrary("safeguard");
      } catch (Throwable e) {
        Log.e(TAG, "load safeguard failed");
        return;
      }
    }

    // The JSON string goes to native code as the DO_DTPROTECT argument; the reply is ignored.
    CommandArgv code = new CommandArgv(jsonStr, null);
    SafeGuardInterface.getInterface().execCmd(CommandType.DO_DTPROTECT, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
          if (AndroidInstantRuntime.support($ipChange, "220207856")) {
              return (String) $ipChange.ipc$dispatch("220207856", new Object[]{this, data});
          }
          return "";
      }
    });

  }

  /**
   * Loads the library on demand like doDTProtect, and also logs a load failure through
   * CompatLogger. That logging is wrapped so that its own failure cannot escape.
   */
  public static void triggerUpdateAttendCardConfig() {
    if (AndroidInstantRuntime.support($ipChange, "-565485425")) {
      $ipChange.ipc$dispatch("-565485425", new Object[0]);
      return;
    }

    if (!isInited) {
      try {
        System.loadLibrary("safeguard");
      } catch (Throwable e) {
        Log.e(TAG, "load safeguard failed");
        try {
          CompatLogger.error("safeguard", TAG, "load safeguard failed:" + e.toString());
        } catch (Throwable t) {
        }
        return;
      }
    }

    // Once the library is available, the work is handed to the UpdateAttendCardConfig singleton.
    UpdateAttendCardConfig.getInstance().doTriggerUpdateAttendCardConfig();
  }

  /**
   * Runs any caller-chosen command with empty arguments and returns the reply from execCmd.
   */
  public static String getSecurityDataEx(CommandType cmdType) {
    if (AndroidInstantRuntime.support($ipChange, "2052255218")) {
      return (String)$ipChange.ipc$dispatch("2052255218", new Object[]{cmdType});
    }

    // A failed load here is ignored, and the command is still sent to native code afterwards.
    if (!isInited) {
      try {
        System.loadLibrary("safeguard");
      } catch (Throwable e) {
      }
    }

    CommandArgv code = new CommandArgv();
    return SafeGuardInterface.getInterface().execCmd(cmdType, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-1965726191")) {
          return (String) $ipChange.ipc$dispatch("-1965726191", new Object[]{this, data});
        }
        // The listener returns the native payload unchanged, so callers receive data.uploadData
        // for the given command.
        return data.uploadData;
      }
    });
  }

  /**
   * Returns an empty string when the library is not loaded; otherwise it returns the reply to
   * REPORT_ANT_SDK_DATA for the given JSON.
   */
  public static String getOldAntMethodInfo(String jsonStr) {
    if (AndroidInstantRuntime.support($ipChange, "1928877567")) {
      return (String)$ipChange.ipc$dispatch("1928877567", new Object[]{jsonStr});
    }

    if (!isInited()) {
      return "";
    }

    CommandArgv code = new CommandArgv(jsonStr, null);
    return SafeGuardInterface.getInterface().execCmd(CommandType.REPORT_ANT_SDK_DATA, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "66406260")) {
          return (String) $ipChange.ipc$dispatch("66406260", new Object[]{this, data});
        }
        return data.uploadData;
      }
    });

  }

  /**
   * Runs a file round trip in storagePath: it writes a fixed sentence, renames the file, reads it
   * back and deletes both files. It returns true when the text read back differs from the
   * sentence, including when any step throws.
   */
  public static boolean checkSandboxieActive(String storagePath) {
    if (AndroidInstantRuntime.support($ipChange, "2146139131")) {
      return (Boolean)$ipChange.ipc$dispatch("2146139131", new Object[]{storagePath});
    }

    File f, f2;
    FileInputStream fis;
    FileOutputStream out;
    String s = "";
    String correctSay = "check if we success actived Sandboxie";
    // storagePath is joined directly to the file name, so it must end with a path separator or the
    // files land beside the intended directory.
    f = new File(storagePath + "check_if_active.txt");
    f2 = new File(storagePath + "check_if_active2.txt");
    try {
      out = new FileOutputStream(f);
      out.write(correctSay.getBytes());
      out.flush();
      out.close();
      // The rename result is not checked. If it fails and the second file does not exist, opening
      // it throws, s stays empty and the method returns true.
      f.renameTo(f2);

      fis = new FileInputStream(f2);
      // The read uses available() to size the buffer and a single read call, which suits this
      // short file.
      byte[] buffer = new byte[fis.available()];
      fis.read(buffer);
      fis.close();
      s = new String(buffer);

      // After a successful rename the first file should be gone, so normally only the second check
      // deletes anything. Both deletes are skipped if an earlier step threw.
      if (f.exists() && f.isFile()) {
          com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(f);
      }

      if (f2.exists() && f2.isFile()) {
          com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(f2);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Reached with s still "" whenever an exception occurred, which makes the result true.
    return !s.equals(correctSay);
  }

  /**
   * Loads the library on demand and ignores a failed load; the options string is then sent as the
   * START_SANDBOXIE argument either way.
   */
  public static void startSandboxie(String encOptions) {
    if (AndroidInstantRuntime.support($ipChange, "1048983479")) {
      $ipChange.ipc$dispatch("1048983479", new Object[]{encOptions});
      return;
    }

    if (!isInited) {
      try {
      System.loadLibrary("safeguard");
      } catch (Throwable e) {
      }
    }

    CommandArgv code = new CommandArgv(encOptions, null);
    SafeGuardInterface.getInterface().execCmd(CommandType.START_SANDBOXIE, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "-1274965714")) {
          return (String) $ipChange.ipc$dispatch("-1274965714", new Object[]{this, data});
        }
        return "";
      }
    });
  }

  public static void stopSandboxie() {

    if (AndroidInstantRuntime.support($ipChange, "-2129219269")) {
      $ipChange.ipc$dispatch("-2129219269", new Object[0]);
      return;
    }

    // Unlike startSandboxie, this does nothing unless a constructor loaded the library.
    if (!isInited) {
      return;
    }

    CommandArgv code = new CommandArgv();
    SafeGuardInterface.getInterface().execCmd(CommandType.STOP_SANDBOXIE, code, new SafeGuardListener() {
      private static transient IpChange $ipChange;

      @Override
      public String doLast(ReportData data) {
        if (AndroidInstantRuntime.support($ipChange, "910968333")) {
          return (String) $ipChange.ipc$dispatch("910968333", new Object[]{this, data});
        }
        return "";
      }
    });
  }

  public static void setLocation(Location location) {
    if (AndroidInstantRuntime.support($ipChange, "627735149")) {
      $ipChange.ipc$dispatch("627735149", new Object[]{location});
      return;
    }

    // Replaces any earlier value. The map is static and unsynchronised, so it is shared by all
    // instances and threads.
    argvMap.put("lc", location);
  }

  public static Location getLocation() {
    if (AndroidInstantRuntime.support($ipChange, "352670675")) {
      return (Location)$ipChange.ipc$dispatch("352670675", new Object[0]);
    }

    // Returns null when no location has been set.
    return (Location)argvMap.get("lc");
  }

  /**
   * Initialises AntiStrategyHandler once a constructor has loaded the library and the gray switch
   * is open. When native code supplies no update parameters, it uses empty rules straight away.
   * Otherwise it fetches rules from TDClientProtectionService and initialises with the fetched
   * rules, or with empty rules if the request fails.
   */
  public void initAntiStrategy() {
    if (AndroidInstantRuntime.support($ipChange, "-356002775")) {
      $ipChange.ipc$dispatch("-356002775", new Object[]{this});
      return;
    }
    if (!isInited()) {
      return;
    }

    // The gray config is loaded first, because isGrayOpen is read right after it.
    AntiStrategyHandler.initAntiStrategyGrayConfig();
    if (!AntiStrategyHandler.isGrayOpen()) {
      return;
    }

    CommandArgv code = new CommandArgv();
    // The SDK version and the token are captured once here and reused by every init call,
    // including the ones in the asynchronous callbacks.
    String sdkVersion = SafeGuardInterface.getInterface().execCmd(CommandType.GET_SDK_VERSION, code, null);
    String umidToken = getSecurityToken();
    // The returned string is JSON describing the fetch request; an empty string means native code
    // needs no update.
    String updateParamStr = getUpdateParamsAntiStrategy();
    CompatLogger.e(TAG, "updatestr=" + updateParamStr);
    if (updateParamStr.isEmpty()) {
      CompatLogger.e(TAG, "Not need update antiStrategy");
      AntiStrategyHandler.init("", umidToken, sdkVersion);
      return;
    }

    TDClientProtectionService service = ServiceLocator.getService(TDClientProtectionService.class);
    CPFetchRuleRequest request = JSON.parseObject(updateParamStr, CPFetchRuleRequest.class);
    // The parsed request carries no token of its own, so the current security token is set here,
    // after parsing.
    request.umidToken = umidToken;

    CompatLogger.e(TAG, "request" +
            " system=" + request.system.toString()+
            " jsVersion=" + request.jsVersion.toString()+
            " naVersion=" + request.nativeVersion.toString() +
            " umidToken=" + request.umidToken +
            " extern=" + request.extra);
    service.fetchRule(request, new LoadCallback<CPFetchRuleResponse>() {
      private static transient IpChange $ipChange;

      @Override
      public void onException(String code, String msg, Throwable t) {
        if (AndroidInstantRuntime.support($ipChange, "-2017083429")) {
          $ipChange.ipc$dispatch("-2017083429", new Object[]{this, code, msg, t});
          return;
        }
        CompatLogger.e(TAG, "fetchRule code:"+code+" message:"+msg);
        // A failed fetch still initialises the handler, with empty rules.
        AntiStrategyHandler.init("", umidToken, sdkVersion);
      }

      @Override
      public void onLoadSuccess(CPFetchRuleResponse arg0) {
        if (AndroidInstantRuntime.support($ipChange, "642639043")) {
          $ipChange.ipc$dispatch("642639043", new Object[]{this, arg0});
        }
      }

      @Override
      public void onSuccess(CPFetchRuleResponse response) {
        if (AndroidInstantRuntime.support($ipChange, "1563514813")) {
          $ipChange.ipc$dispatch("1563514813", new Object[]{this, response});
          return;
        }
        // An unsuccessful response or empty data is only logged. This path never calls
        // AntiStrategyHandler.init, unlike the failure path above.
        if (!response.success || TextUtils.isEmpty(response.data)) {
          CompatLogger.e(TAG, "fetchRule error="+response.errorMessage);
          return;
        }
        CompatLogger.e(TAG, "fetchRule="+response.data);
        AntiStrategyHandler.init(response.data,  umidToken, sdkVersion);
      }
    });
  }

  /**
   * Returns the native reply to IS_NEED_UPDATE_ANTI_STRATEGY, or an empty string when the library
   * is not loaded.
   */
  private String getUpdateParamsAntiStrategy() {
    if (AndroidInstantRuntime.support($ipChange, "885622270")) {
      return (String)$ipChange.ipc$dispatch("885622270", new Object[]{this});
    }

    if (!isInited) {
      return "";
    }

    CommandArgv code = new CommandArgv();
    String result = SafeGuardInterface.getInterface().execCmd(CommandType.IS_NEED_UPDATE_ANTI_STRATEGY, code, null);
    return result;
  }

  /**
   * Sends the same command as getUpdateParamsAntiStrategy and reduces the reply to whether it is
   * non-empty.
   */
  private boolean isNeedUpdateAntiStrategy() {
    if (AndroidInstantRuntime.support($ipChange, "-1503222444")) {
      return (Boolean)$ipChange.ipc$dispatch("-1503222444", new Object[]{this});
    }

    if (!isInited) {
      return false;
    }

    CommandArgv code = new CommandArgv();
    String result = SafeGuardInterface.getInterface().execCmd(CommandType.IS_NEED_UPDATE_ANTI_STRATEGY, code, null);
    return !result.isEmpty();
  }
}
