/*
 * Reports xpn lifecycle events such as start, stop, registration and token conflicts to up to two
 * sinks: the STATISTICS artifact from Doraemon under module "xpn", and ZeroUsability under module
 * "General". Each report begins with a base argument set built from the xpn type (type, name from
 * AliveManager, app package name), merges the caller's arguments over it, then sends it. The
 * reportXpn* family, reportXpnInfo and reportFcmForegroundMsg send to both sinks, first as a JSON
 * string and then as a map of string values. reportCount, reportFail, reportStart and
 * reportSuccess send only to ZeroUsability. Exceptions thrown inside the sink calls are caught and
 * dropped.
 */
package com.alibaba.laiwang.alive.monitor;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.usability.ZeroUsability;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.alive.model.XpnInfo;
import com.alibaba.laiwang.xpn.utils.AliveGrayUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class XpnMonitor {

    /**
     * General模块
     */
    private static final String MONITOR_MODULE_NAME_V2 = "General";

    /**
     * xpn注册
     */
    public static final String MONITOR_POINT_REGISTER_XPN = "register_xpn";

    /**
     * xpn注销
     */
    public static final String MONITOR_POINT_UNREGISTER_XPN = "unregister_xpn";

    /**
     * xpn信息上报
     */
    private static final String MONITOR_POINT_XPN_INFO = "xpn_info";

    /**
     * "xpn"模块
     */
    private static final String MONITOR_MODULE_NAME = "xpn";

    /**
     * xpn启动
     */
    public static final String MONITOR_POINT_START_XPN = "start_xpn";

    /**
     * xpn注销（v2）
     */
    public static final String MONITOR_POINT_UNREGISTER_XPN_V2 = "unregister_xpn_v2";

    /**
     * xpn停止
     */
    public static final String MONITOR_POINT_STOP_XPN = "stop_xpn";

    /**
     * token冲突
     */
    public static final String MONITOR_POINT_XPN_TOKEN_CONFLICT = "xpn_token_conflict";

    /**
     * fcm前台消息
     */
    public static final String MONITOR_POINT_FCM_FOREGROUND_MSG = "fcm_foreground_msg";

    /**
     * 添加华为profile
     */
    public static final String MONITOR_POINT_ADD_HUAWEI_PROFILE = "add_huawei_profile";

    /**
     * 删除华为profile
     */
    public static final String MONITOR_POINT_DELETE_HUAWEI_PROFILE = "delete_huawei_profile";


    /**
     * error code: 异常
     */
    public static final String ERROR_CODE_EXCEPTION = "exception";
    /**
     * error code: 鉴权未登录
     */
    public static final String ERROR_CODE_AUTH_NOT_LOGIN = "auth not login";

    /**
     * Base arguments for the two-sink methods, kept as a JSONObject so xpnType stays an int; if
     * reading the package name throws, the "packageName" key is simply absent.
     */
    private static JSONObject createArgs(int xpnType) {
        JSONObject args = new JSONObject();
        args.put("xpnType", xpnType);

        // This lookup sits outside any try, so an exception from it reaches the caller.
        String xpnName = AliveManager.getInstance().getXpnName(xpnType);
        args.put("xpnName", xpnName);

        try {
            args.put("packageName", Doraemon.getContext()
                    .getPackageName());
        } catch (Exception e) {}

        return args;
    }

    /**
     * Same three keys as createArgs, but every value is a string for ZeroUsability, e.g. xpnType 3
     * becomes "3".
     */
    private static Map<String, String> createArgsV2(int xpnType) {
        Map<String, String> args = new HashMap<String, String>();
        args.put("xpnType", "" + xpnType);

        String xpnName = AliveManager.getInstance().getXpnName(xpnType);
        args.put("xpnName", xpnName);

        try {
            args.put("packageName", Doraemon.getContext()
                    .getPackageName());
        } catch (Exception e) {}

        return args;
    }


    /**
     * Caller arguments are put after the base ones, so a caller key such as "xpnName" replaces the
     * base value; null args sends the base set alone.
     */
    public static void reportCount(int xpnType, Map<String, String> args, String monitorPoint) {
        Map<String, String> args_ = createArgsV2(xpnType);
        if (args != null) {
            args_.putAll(args);
        }
        try {
            ZeroUsability.reportCount(MONITOR_MODULE_NAME_V2, monitorPoint, null, args_);
        } catch (Exception ignored) {
        }
    }

    /**
     * When the gray switch is off, nothing is reported at all. The two sends sit in separate try
     * blocks, so a failure in the STATISTICS count of 1.0 does not skip the ZeroUsability success.
     */
    public static void reportFcmForegroundMsg() {
        if (!AliveGrayUtils.isFcmForegroundMsgMonitorEnable()) return;

        String monitorPoint = MONITOR_POINT_FCM_FOREGROUND_MSG;

        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            statistics.commitCountEvent(
                    MONITOR_MODULE_NAME,
                    monitorPoint,
                    1.0
            );
        } catch (Exception ignored) {}

        try {
            ZeroUsability.reportSuccess(MONITOR_MODULE_NAME_V2, monitorPoint);
        } catch (Exception ignored) {}
    }

    /**
     * Same merge order as reportCount, sent as a failure carrying the given error code and
     * message.
     */
    public static void reportFail(int xpnType, String errorCode, String errorMsg, Map<String, String> args, String monitorPoint) {
        Map<String, String> args_ = createArgsV2(xpnType);
        if (args != null) {
            args_.putAll(args);
        }
        try {
            ZeroUsability.reportFail(MONITOR_MODULE_NAME_V2, monitorPoint, errorCode, errorMsg, args_);
        } catch (Exception ignored) {
        }
    }

    public static void reportSuccess(int xpnType, Map<String, String> args, String monitorPoint) {
        Map<String, String> args_ = createArgsV2(xpnType);
        if (args != null) {
            args_.putAll(args);
        }
        try {
            ZeroUsability.reportSuccess(MONITOR_MODULE_NAME_V2, monitorPoint, args_);
        } catch (Exception ignored) {
        }
    }

    public static void reportStart(int xpnType, Map<String, String> args, String monitorPoint) {
        Map<String, String> args_ = createArgsV2(xpnType);
        if (args != null) {
            args_.putAll(args);
        }
        try {
            ZeroUsability.reportStart(MONITOR_MODULE_NAME_V2, monitorPoint, args_);
        } catch (Exception ignored) {
        }
    }

    /**
     * The XpnInfo is serialized once; that string is the STATISTICS event argument and is then
     * parsed back so its fields can be flattened into string values for ZeroUsability.
     */
    public static void reportXpnInfo(XpnInfo xpnInfo) {
        String arg = JSON.toJSONString(xpnInfo);
        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            statistics.commitCountEvent(
                    MONITOR_MODULE_NAME,
                    MONITOR_POINT_XPN_INFO,
                    arg,
                    1.0
            );
        } catch (Exception ignored) {}
        Map<String, String> v2 = new HashMap<>();
        try {
            // fastjson leaves null fields out of its output by default, so a null xpnToken
            // produces no key here; registerTimestamp 0 arrives as "0" and expired as "false".
            JSONObject jsonObject = JSON.parseObject(arg);
            Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String k = next.getKey();
                Object v = next.getValue();
                v2.put(k, String.valueOf(v));
            }
            ZeroUsability.reportSuccess(MONITOR_MODULE_NAME_V2, MONITOR_POINT_XPN_INFO, v2);
        } catch (Exception ignored) {
        }
    }

    /**
     * The cost is passed under the "cost" key to the start_xpn point, with the caller's error code
     * and message.
     */
    public static void reportStartXpnFail(int xpnType, String errorCode, String errorMsg, long cost) {
        Map<String, Object> args = new HashMap<>();
        args.put("cost", cost);
        reportXpnFail(xpnType, errorCode, errorMsg, args, MONITOR_POINT_START_XPN);
    }

    /**
     * Same as reportStartXpnFail, with error code "exception" and the throwable's message as the
     * error text.
     */
    public static void reportStartXpnFailByException(int xpnType, Throwable throwable, long cost) {
        Map<String, Object> args = new HashMap<>();
        args.put("cost", cost);
        reportXpnFail(xpnType, ERROR_CODE_EXCEPTION, throwable.getMessage(), args, MONITOR_POINT_START_XPN);
    }

    /**
     * Delegates with a null token, so args holds "xpnToken" mapped to null: dropped from the
     * STATISTICS JSON string but sent to ZeroUsability as the text "null".
     */
    public static void reportStartXpnSuccess(int xpnType, long cost) {
        reportStartXpnSuccess(xpnType, null, cost);
    }

    /**
     * A stop success carries only the base arguments.
     */
    public static void reportStopXpnSuccess(int xpnType) {
        reportXpnSuccess(xpnType, MONITOR_POINT_STOP_XPN);
    }

    public static void reportXpnSuccess(int xpnType, String monitorPoint) {
        reportXpnSuccess(xpnType, null, monitorPoint);
    }

    public static void reportStartXpnSuccess(int xpnType, String xpnToken, long cost) {
        Map<String, Object> args = new HashMap<>();
        args.put("cost", cost);
        args.put("xpnToken", xpnToken);
        reportXpnSuccess(xpnType, args, MONITOR_POINT_START_XPN);
    }

    /**
     * Base arguments plus caller arguments go to STATISTICS as a rate success with a JSON string,
     * then to ZeroUsability with each value turned into a string, e.g. cost 120L becomes "120".
     */
    public static void reportXpnSuccess(int xpnType, Map<String, Object> args, String monitorPoint) {
        JSONObject jsonObject = createArgs(xpnType);
        if (args != null) {
            jsonObject.putAll(args);
        }
        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            statistics.commitRateSuccess(
                    MONITOR_MODULE_NAME,
                    monitorPoint,
                    jsonObject.toJSONString()
            );
        } catch (Exception ignored) {}

        Map<String, String> v2 = new HashMap<>();
        try {
            // The JSONObject is walked directly rather than reparsed, so null values stay present
            // and String.valueOf turns them into "null".
            Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String k = next.getKey();
                Object v = next.getValue();
                v2.put(k, String.valueOf(v));
            }
            ZeroUsability.reportSuccess(MONITOR_MODULE_NAME_V2, monitorPoint, v2);
        } catch (Exception ignored) {
        }
    }

    /**
     * Goes through getErrorMsg, so a null throwable still produces a message.
     */
    public static void reportStartXpnFailByException(int xpnType, Throwable throwable) {
        reportXpnFail(xpnType, ERROR_CODE_EXCEPTION, getErrorMsg(throwable), MONITOR_POINT_START_XPN);
    }

    public static void reportStartXpnFailByException(int xpnType, Throwable throwable, Map<String, Object> args) {
        reportXpnFail(xpnType, ERROR_CODE_EXCEPTION, throwable.getMessage(), args, MONITOR_POINT_START_XPN);
    }

    /**
     * A null throwable yields "unknown exception"; a throwable whose message is null yields null.
     */
    private static String getErrorMsg(Throwable throwable) {
        return throwable != null ? throwable.getMessage() : "unknown exception";
    }

    /**
     * Both the error code and the error message are the text "auth not login".
     */
    public static void reportStartXpnFailByAuthNotLogin(int xpnType) {
        reportXpnFail(xpnType, ERROR_CODE_AUTH_NOT_LOGIN, ERROR_CODE_AUTH_NOT_LOGIN, MONITOR_POINT_START_XPN);
    }

    public static void reportStopXpnFail(int xpnType, String errorCode, String errorMsg) {
        reportXpnFail(xpnType, errorCode, errorMsg, MONITOR_POINT_STOP_XPN);
    }

    public static void reportStopXpnFailByException(int xpnType, Throwable throwable) {
        reportXpnFail(xpnType, ERROR_CODE_EXCEPTION, getErrorMsg(throwable), MONITOR_POINT_STOP_XPN);
    }

    public static void reportXpnFail(int xpnType, String errorCode, String errorMsg, String monitorPoint) {
        reportXpnFail(xpnType, errorCode, errorMsg, null, monitorPoint);
    }

    /**
     * Follows reportXpnSuccess step for step, but sends a rate failure with errorCode and errorMsg
     * to both sinks.
     */
    public static void reportXpnFail(int xpnType, String errorCode, String errorMsg, Map<String, Object> args, String monitorPoint) {
        JSONObject jsonObject = createArgs(xpnType);
        if (args != null) {
            jsonObject.putAll(args);
        }

        try {
            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
            statistics.commitRateFail(
                    MONITOR_MODULE_NAME,
                    monitorPoint,
                    jsonObject.toJSONString(),
                    errorCode,
                    errorMsg
            );
        } catch (Exception ignored) {}


        Map<String, String> v2 = new HashMap<>();
        try {
            Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String k = next.getKey();
                Object v = next.getValue();
                v2.put(k, String.valueOf(v));
            }
            ZeroUsability.reportFail(MONITOR_MODULE_NAME_V2, monitorPoint, errorCode, errorMsg, v2);
        } catch (Exception ignored) {
        }
    }

}
