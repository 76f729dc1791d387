/*
 * Builds a DeviceBindParams from the query parameters of a device-binding Uri, in two forms that
 * fill the same fields under different parameter names. parseLegacyUri reads long names such as
 * connType and macAddress. parseUri reads short names such as conn and mac, and also reads
 * version, token, deviceVersion, wifiSupport and ssids. Both copy string values straight in, parse
 * numbers only when the value is non-empty, store the full Uri text in url, and return null
 * instead of throwing on failure.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.guardinterface.DeviceBindParams;
import com.alibaba.doraemon.utils.CommonUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Arrays;

public class DeviceBindParamParser {
    private static transient IpChange $ipChange;

    /**
     * Reads the legacy names. A missing or empty numeric parameter leaves the matching int field
     * unassigned instead of failing.
     */
    public static DeviceBindParams parseLegacyUri(Uri uri) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1710803020")) {
            return (DeviceBindParams) ipChange.ipc$dispatch("1710803020", new Object[]{uri});
        }
        try {
            DeviceBindParams deviceBindParams = new DeviceBindParams();
            deviceBindParams.connType = UriParams.get(uri, "connType");
            deviceBindParams.action = UriParams.get(uri, "action");
            deviceBindParams.title = UriParams.get(uri, "title");
            deviceBindParams.macAddress = UriParams.get(uri, "macAddress");
            deviceBindParams.status = UriParams.get(uri, "status");
            String typeCode = UriParams.get(uri, "devTypeCode");
            if (!TextUtils.isEmpty(typeCode)) {
                // A non-numeric value such as "12a" makes parseInt throw into the catch below, so
                // the whole result becomes null, not just this field.
                deviceBindParams.deviceTypeCode = Integer.parseInt(typeCode);
            }
            String deviceId = UriParams.get(uri, "deviceId");
            if (!TextUtils.isEmpty(deviceId)) {
                deviceBindParams.deviceId = Integer.parseInt(deviceId);
            }
            String serviceId = UriParams.get(uri, "devServiceId");
            if (!TextUtils.isEmpty(serviceId)) {
                deviceBindParams.serviceId = Integer.parseInt(serviceId);
            }
            // The complete Uri text, query included, is kept alongside the parsed fields.
            deviceBindParams.url = uri.toString();
            return deviceBindParams;
        } catch (Exception e) {
            TraceLog.log("ParamParser", CommonUtils.getAppendString("parseParamsFromOldUri exp = ", e));
            return null;
        }
    }

    /**
     * Same flow as parseLegacyUri, but with the short names "conn", "mac", "code", "devId" and
     * "service", plus the extra fields read further down.
     */
    public static DeviceBindParams parseUri(Uri uri) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1247087337")) {
            return (DeviceBindParams) ipChange.ipc$dispatch("1247087337", new Object[]{uri});
        }
        try {
            DeviceBindParams deviceBindParams = new DeviceBindParams();
            deviceBindParams.connType = UriParams.get(uri, "conn");
            deviceBindParams.action = UriParams.get(uri, "action");
            deviceBindParams.title = UriParams.get(uri, "title");
            deviceBindParams.macAddress = UriParams.get(uri, "mac");
            deviceBindParams.status = UriParams.get(uri, "status");
            String typeCode = UriParams.get(uri, "code");
            if (!TextUtils.isEmpty(typeCode)) {
                deviceBindParams.deviceTypeCode = Integer.parseInt(typeCode);
            }
            String deviceId = UriParams.get(uri, "devId");
            if (!TextUtils.isEmpty(deviceId)) {
                deviceBindParams.deviceId = Integer.parseInt(deviceId);
            }
            String serviceId = UriParams.get(uri, "service");
            if (!TextUtils.isEmpty(serviceId)) {
                deviceBindParams.serviceId = Integer.parseInt(serviceId);
            }
            deviceBindParams.minVersion = UriParams.get(uri, "version");
            deviceBindParams.url = uri.toString();
            deviceBindParams.token = UriParams.get(uri, "token");
            deviceBindParams.deviceVersion = UriParams.get(uri, "deviceVersion");
            String wifiSupport = UriParams.get(uri, "wifiSupport");
            if (!TextUtils.isEmpty(wifiSupport)) {
                // parseBoolean never throws: only "true", in any letter case, gives true, so "1"
                // or "yes" gives false.
                deviceBindParams.wifiSupport = Boolean.parseBoolean(wifiSupport);
            }
            String ssids = UriParams.get(uri, "ssids");
            if (!TextUtils.isEmpty(ssids)) {
                // Splits on commas with no trimming, so "a, b" yields "a" and " b", and trailing
                // empties are dropped, so "a,b," yields two entries. The list from Arrays.asList
                // has a fixed size.
                deviceBindParams.ssids = Arrays.asList(ssids.split(","));
            }
            return deviceBindParams;
        } catch (Exception e) {
            TraceLog.log("ParamParser", CommonUtils.getAppendString("parseParamsFromUri exp = ", e));
            return null;
        }
    }
}
