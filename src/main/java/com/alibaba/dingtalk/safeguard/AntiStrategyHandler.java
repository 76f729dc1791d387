/*
 * Decides whether a JavaScript API call from a web page should be blocked, and reports such calls
 * to a client-protection service. initAntiStrategyGrayConfig reads a remote switch first; until it
 * sets isGrayOpen, init, dynamicSetAntiStrategy, getJsCode and ifBlockInvoke do nothing or return
 * "not blocked". init stores the report identifiers, sends the strategy to the native SafeGuard
 * layer and asks it for a per-API strategy map, which arrives later in a listener and fills
 * jsCodeStrategy. ifBlockInvoke then looks up the API in that map and, depending on the code,
 * blocks, reports asynchronously, or reports synchronously and waits for the server's answer.
 */
package com.alibaba.dingtalk.safeguard;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPReportRequest;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPReportResponse;
import com.alibaba.dingtalk.safeguard.lwp.client.services.TDClientProtectionService;
import com.alibaba.fastjson.JSON;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompatLogger;
import unnamed.ServiceLocator;
import unnamed.LoadCallback;

public class AntiStrategyHandler {
    private static transient IpChange $ipChange;
    /**
     * Strategy codes, used both as values in jsCodeStrategy and as actions returned by the native
     * CHECK_JSAPI command: 1 reports and waits for the server's decision, 2 reports without
     * waiting, 4 blocks without reporting, 6 blocks and reports, and 0 or any other value lets the
     * call through.
     */
    private static final int ANTI_JS_CODE_STRATEGY_BLOCK = 4;
    private static final int ANTI_JS_CODE_STRATEGY_BLOCK_REPORT = 6;
    private static final int ANTI_JS_CODE_STRATEGY_NO_HOOK = 0;
    private static final int ANTI_JS_CODE_STRATEGY_REPORT = 2;
    private static final int ANTI_JS_CODE_STRATEGY_SYNC = 1;
    private static final String TAG = "DSG";
    /**
     * Only ever set to true, by initAntiStrategyGrayConfig; once open, the switch stays open for
     * the life of the process.
     */
    private static boolean isGrayOpen = false;
    /**
     * Set by init after the native commands are issued, not after the strategy map arrives, so a
     * call can pass this check while the map is still empty and be allowed.
     */
    private static boolean isInit = false;
    /**
     * Maps "namespace.method" to a strategy code; cleared and refilled each time the native layer
     * answers initJsCodeStrategy.
     */
    private static HashMap<String, Integer> jsCodeStrategy = new HashMap<>();
    /**
     * Resolved once when the class is loaded and shared by both report paths.
     */
    private static TDClientProtectionService service = ServiceLocator.getService(TDClientProtectionService.class);
    /**
     * Copied into every report request; the token and version are set once by init, while the
     * system and API type never change.
     */
    private static String _umidToken = "";
    private static String _sdkVersion = "";
    private static Integer _system = 2;
    private static String _apiType = "js";

    /**
     * The native action, not the caller's strategy, picks the branch: 1 reports synchronously and
     * returns the server's decision, 2 reports asynchronously and returns false, 4 returns true
     * without reporting, 6 reports and returns true, anything else returns false. Because blocked
     * | true is always true, an action-6 report is always marked blocked.
     */
    private static boolean checkJsApiInvoke(JSONObject apiInfo, boolean blocked) throws JSONException {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-242549309")) {
            return ((Boolean) ipChange.ipc$dispatch("-242549309", new Object[]{apiInfo, Boolean.valueOf(blocked)})).booleanValue();
        } else if (!isInit) {
            return false;
        } else {
            String info = apiInfo.toString();
            int jsapiAction = getJsapiAction(info);
            CompatLogger.e(TAG, "action=" + Integer.valueOf(jsapiAction).toString() + " jsapi info=" + info);
            // Removed after the native check but before the report string is built, so the native
            // call sees is_sync and the server does not.
            apiInfo.remove("is_sync");
            String reportInfo = apiInfo.toString();
            if (jsapiAction != ANTI_JS_CODE_STRATEGY_SYNC) {
                if (jsapiAction != ANTI_JS_CODE_STRATEGY_REPORT) {
                    if (jsapiAction == ANTI_JS_CODE_STRATEGY_BLOCK) {
                        return true;
                    }
                    if (jsapiAction == ANTI_JS_CODE_STRATEGY_BLOCK_REPORT) {
                        lwpAntiJsapiHookCheck(reportInfo, blocked | true, "");
                        return true;
                    }
                } else {
                    lwpAntiJsapiHookCheck(reportInfo, blocked | false, "");
                }
                return false;
            }
            return syncLwpAntiJsapiHookCheck(reportInfo, false | blocked, "");
        }
    }

    /**
     * Applies a strategy pushed at runtime: ignored while the switch is off or before init,
     * otherwise resent to the native layer and the per-API map requested again, which replaces
     * jsCodeStrategy when the listener fires.
     */
    public static void dynamicSetAntiStrategy(String strategy) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "294756700")) {
            ipChange.ipc$dispatch("294756700", new Object[]{strategy});
        } else if (!isGrayOpen()) {
        } else {
            if (isInit) {
                setAntiStrategy(strategy);
                initJsCodeStrategy();
            }
        }
    }

    public static String getJsCode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1824385300")) {
            return (String) ipChange.ipc$dispatch("-1824385300", new Object[0]);
        } else if (!isGrayOpen()) {
            CompatLogger.e(TAG, "getJsCode empty");
            return "";
        } else {
            // Passes no listener and returns execCmd's string as is; initJsCodeStrategy sends the
            // same command with "2" and a listener instead.
            CommandArgv commandArgv = new CommandArgv("1", null);
            String jsCode = SafeGuardInterface.getInterface().execCmd(CommandType.GET_JS_CODE, commandArgv, null);
            CompatLogger.e(TAG, "getJsCode =" + jsCode);
            return jsCode;
        }
    }

    /**
     * The native result must be a decimal integer. Anything else throws NumberFormatException,
     * which ifBlockInvoke turns into "not blocked" unless the strategy (6) has already blocked.
     */
    private static int getJsapiAction(String apiInfo) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1302375318")) {
            return ((Integer) ipChange.ipc$dispatch("1302375318", new Object[]{apiInfo})).intValue();
        } else if (!isInit) {
            return 0;
        } else {
            return Integer.parseInt(SafeGuardInterface.getInterface().execCmd(CommandType.CHECK_JSAPI, new CommandArgv(apiInfo, null), null));
        }
    }

    /**
     * Entry point for each JS API call. Returns false (allow) when the switch is off, init has not
     * run, the API has no strategy entry, or anything throws (including for null params) before a
     * strategy blocks; a call blocked by strategy 6 stays blocked if its report throws.
     */
    public static boolean ifBlockInvoke(String namespace, String apiMethod, String url, JSONObject params) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-288223572")) {
            return ((Boolean) ipChange.ipc$dispatch("-288223572", new Object[]{namespace, apiMethod, url, params})).booleanValue();
        } else if (!isGrayOpen()) {
            return false;
        } else {
            if (!isInit) {
                return false;
            }
            String apiName = "";
            boolean blocked = false;
            try {
                // The dot is always present, so this string is never empty, and a null namespace
                // or method becomes "null"; only the map lookup decides whether the API is
                // checked.
                apiName = namespace + "." + apiMethod;
                if (TextUtils.isEmpty(apiName) || !jsCodeStrategy.containsKey(apiName)) {
                    new StringBuilder().append(apiName).append(" not in map");
                    return false;
                }
                // Captured before __anti is removed, so args_list still contains the __anti object
                // the page passed.
                String args = params.toString();
                JSONObject antiInfo = new JSONObject();
                // The fields of a passed __anti object become the base of the report, and the key
                // is removed from the caller's params. For example, params
                // {"id":1,"__anti":{"k":"v"}} gives antiInfo with k, apiname, args_list (the full
                // original string) and url, and leaves params as {"id":1}. A non-object __anti is
                // still removed, and a fresh object is used.
                if (params.has("__anti")) {
                    JSONObject passedAnti = params.optJSONObject("__anti");
                    if (passedAnti != null) {
                        antiInfo = passedAnti;
                    }
                    params.remove("__anti");
                }
                antiInfo.put("apiname", apiName);
                antiInfo.put("args_list", args);
                antiInfo.put("url", url);
                // The code from the map picks the branch here; the native action inside
                // checkJsApiInvoke can still differ from it.
                int strategy = jsCodeStrategy.get(apiName).intValue();
                new StringBuilder().append("strategycode=").append(strategy);
                if (strategy != ANTI_JS_CODE_STRATEGY_SYNC) {
                    if (strategy != ANTI_JS_CODE_STRATEGY_REPORT) {
                        if (strategy == ANTI_JS_CODE_STRATEGY_BLOCK) {
                            // Strategy 4 blocks without consulting the native layer or reporting.
                            blocked = true;
                        } else if (strategy == ANTI_JS_CODE_STRATEGY_BLOCK_REPORT) {
                            // Set before the check runs, so this call is blocked even if
                            // checkJsApiInvoke throws or returns false.
                            blocked = true;
                            antiInfo.put("is_sync", false);
                            checkJsApiInvoke(antiInfo, true);
                        } else {
                            // Code 0 and any unknown value allow the call without a check.
                            blocked = false;
                        }
                    } else {
                        // Strategy 2: the check's return value is discarded, so the call is
                        // allowed.
                        antiInfo.put("is_sync", false);
                        checkJsApiInvoke(antiInfo, false);
                    }
                } else {
                    antiInfo.put("is_sync", true);
                    // Strategy 1 is the only one whose outcome comes from checkJsApiInvoke; for
                    // example, a sync report answered with serverBlocked true returns true here,
                    // while a timeout returns false.
                    blocked = checkJsApiInvoke(antiInfo, false);
                }
                new StringBuilder().append(apiName).append(" isBlock=").append(blocked);
                return blocked;
            } catch (Exception e) {
                e.printStackTrace();
                return blocked;
            }
        }
    }

    /**
     * Runs at most once per process and only after the switch is on. A call made before
     * initAntiStrategyGrayConfig opens the switch is dropped and not retried here. Later calls
     * ignore new tokens and strategies; dynamicSetAntiStrategy is the way to change the strategy.
     */
    public static void init(String strategy, String umidToken, String sdkVersion) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-150894120")) {
            ipChange.ipc$dispatch("-150894120", new Object[]{strategy, umidToken, sdkVersion});
        } else if (!isGrayOpen()) {
        } else {
            if (!isInit) {
                _umidToken = umidToken;
                _sdkVersion = sdkVersion;
                setAntiStrategy(strategy);
                initJsCodeStrategy();
                isInit = true;
            }
        }
    }

    public static void initAntiStrategyGrayConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1414867712")) {
            ipChange.ipc$dispatch("-1414867712", new Object[0]);
            return;
        }
        // The expected config is a JSON object such as {"JSHOOK":1}; an empty string, the default
        // here, leaves the switch closed.
        String config = GaeaConfigInterface.getInstance().getStringValue("general", "dingtalk_safeguard_js_hook_android", "");
        if (!config.isEmpty()) {
            try {
                // A missing JSHOOK key makes getInteger return null and intValue throw, which is
                // caught; any value other than 1 leaves the flag as it was.
                if (JSON.parseObject(config).getInteger("JSHOOK").intValue() == 1) {
                    isGrayOpen = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void initJsCodeStrategy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-611860079")) {
            ipChange.ipc$dispatch("-611860079", new Object[0]);
            return;
        }
        // Asynchronous: the map is replaced only when the native layer calls doLast, so until then
        // ifBlockInvoke uses the previous contents.
        SafeGuardInterface.getInterface().execCmd(CommandType.GET_JS_CODE, new CommandArgv("2", null), new SafeGuardListener() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.dingtalk.safeguard.SafeGuardListener
            public String doLast(ReportData reportData) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1715022477")) {
                    return (String) ipChange.ipc$dispatch("-1715022477", new Object[]{this, reportData});
                }
                try {
                    com.alibaba.fastjson.JSONObject strategies = JSON.parseObject(reportData.uploadData);
                    // Cleared before the entries are copied, so a value that is not an Integer
                    // throws mid-loop and keeps only the entries copied before it;
                    // {"a.b":2,"c.d":"x"} can leave just a.b mapped to 2. Unparseable data throws
                    // before the clear and keeps the old map.
                    AntiStrategyHandler.jsCodeStrategy.clear();
                    for (Map.Entry<String, Object> entry : strategies.entrySet()) {
                        AntiStrategyHandler.jsCodeStrategy.put(entry.getKey(), (Integer) entry.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AntiStrategyHandler.jsCodeStrategy.toString();
                return "";
            }
        });
    }

    /**
     * Fire-and-forget report: passes Boolean.FALSE where the synchronous variant passes
     * Boolean.TRUE, only logs failures, and ignores both success callbacks, so the caller never
     * learns the server's decision.
     */
    private static void lwpAntiJsapiHookCheck(String apiInfo, boolean blocked, String extra) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1390057263")) {
            ipChange.ipc$dispatch("1390057263", new Object[]{apiInfo, Boolean.valueOf(blocked), extra});
            return;
        }
        CPReportRequest request = new CPReportRequest();
        request.system = _system;
        request.clientVersion = _sdkVersion;
        request.apiType = _apiType;
        request.apiInfo = apiInfo;
        request.blocked = blocked;
        request.umidToken = _umidToken;
        request.extra = extra;
        service.report(Boolean.FALSE, request, new LoadCallback<CPReportResponse>() {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String message, Throwable th) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-597093214")) {
                    ipChange.ipc$dispatch("-597093214", new Object[]{this, code, message, th});
                    return;
                }
                CompatLogger.e(AntiStrategyHandler.TAG, "code:" + code + " message:" + message);
            }

            @Override
            public void onSuccess(CPReportResponse response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1368363726")) {
                    ipChange.ipc$dispatch("1368363726", new Object[]{this, response});
                }
            }

            @Override
            public void onLoadSuccess(CPReportResponse response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1532667896")) {
                    ipChange.ipc$dispatch("-1532667896", new Object[]{this, response});
                }
            }
        });
    }

    /**
     * Sends the strategy string to the native layer; the listener only returns an empty string, so
     * completion is not observed.
     */
    private static void setAntiStrategy(String strategy) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1357333747")) {
            ipChange.ipc$dispatch("1357333747", new Object[]{strategy});
        } else {
            SafeGuardInterface.getInterface().execCmd(CommandType.SET_ANTI_STRATEGY, new CommandArgv(strategy, null), new SafeGuardListener() {
                private static transient IpChange $ipChange;

                @Override // com.alibaba.dingtalk.safeguard.SafeGuardListener
                public String doLast(ReportData reportData) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "394010772") ? (String) ipChange.ipc$dispatch("394010772", new Object[]{this, reportData}) : "";
                }
            });
        }
    }

    // Reports synchronously and waits up to 500 ms for the server's block decision.
    private static boolean syncLwpAntiJsapiHookCheck(String apiInfo, boolean blocked, String extra) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "74813400")) {
            return ((Boolean) ipChange.ipc$dispatch("74813400", new Object[]{apiInfo, Boolean.valueOf(blocked), extra})).booleanValue();
        }
        // A one-element array lets the anonymous callback write the decision back; it stays false
        // unless a successful response arrives in time.
        final boolean[] result = {false};
        CPReportRequest request = new CPReportRequest();
        request.system = _system;
        request.clientVersion = _sdkVersion;
        request.apiType = _apiType;
        request.apiInfo = apiInfo;
        request.blocked = blocked;
        request.umidToken = _umidToken;
        request.extra = extra;
        try {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            service.report(Boolean.TRUE, request, new LoadCallback<CPReportResponse>() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(CPReportResponse response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-2143224595")) {
                        ipChange.ipc$dispatch("-2143224595", new Object[]{this, response});
                        return;
                    }
                    // A response with success false leaves the result false but still releases the
                    // waiter.
                    if (response.success) {
                        result[0] = response.data.serverBlocked;
                    }
                    countDownLatch.countDown();
                }

                @Override
                public void onLoadSuccess(CPReportResponse response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-364471641")) {
                        ipChange.ipc$dispatch("-364471641", new Object[]{this, response});
                        return;
                    }
                    // Releases the latch without touching the result, so if this runs before
                    // onSuccess the wait ends with false.
                    countDownLatch.countDown();
                }

                @Override
                public void onException(String code, String message, Throwable th) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-153481791")) {
                        ipChange.ipc$dispatch("-153481791", new Object[]{this, code, message, th});
                        return;
                    }
                    CompatLogger.e(AntiStrategyHandler.TAG, "code:" + code + " message:" + message + " throw=" + (th == null ? "null" : th.getMessage()));
                    countDownLatch.countDown();
                }
            });
            // A timeout ends the wait without an exception, and the method then returns whatever
            // result[0] holds, false unless a callback set it first. The calling thread blocks for
            // up to that time.
            countDownLatch.await(500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result[0];
    }

    /**
     * Reads the switch set by initAntiStrategyGrayConfig; every other public entry point except
     * this getter and that method checks it first.
     */
    public static boolean isGrayOpen() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1943258327") ? ((Boolean) ipChange.ipc$dispatch("1943258327", new Object[0])).booleanValue() : isGrayOpen;
    }
}
