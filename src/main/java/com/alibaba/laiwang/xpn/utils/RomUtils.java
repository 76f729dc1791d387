/*
 * Identifies the device vendor by comparing Build.BRAND (or Build.MANUFACTURER for isHonorRom)
 * against fixed names without regard to case, and reads a cached vendor version string from a
 * system property. Each brand check returns false if reading the build field throws.
 */
package com.alibaba.laiwang.xpn.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.NavigationUtils;

public class RomUtils {

    private static String sEmuiVersion;
    private static final String ROM_HUAWEI = "ro.build.version.emui";
    /**
     * The unescaped "." matches any character, so the pattern takes the first run of digits joined
     * by single characters.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("\\d+(.\\d+)*");

    /**
     * isXiaomiRom.
     */
    public static boolean isXiaomiRom() {
        try {
            String brand = Build.BRAND;
            return "xiaomi".equalsIgnoreCase(brand) || "redmi".equalsIgnoreCase(brand);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * isOppoRom.
     */
    public static boolean isOppoRom() {
        try {
            String brand = Build.BRAND;
            return "oppo".equalsIgnoreCase(brand) || "realme".equalsIgnoreCase(brand);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * isMoreHuaweiRom.
     *
     * @param manufacturer
     */
    private static boolean isMoreHuaweiRom(String manufacturer) {
        if ("hinova".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * isHuaweiRom.
     */
    public static boolean isHuaweiRom() {
        try {
            final String manufacturer = Build.BRAND;
            // Matches one of three fixed brand names here, plus the extra name checked in
            // isMoreHuaweiRom.
            return "huawei".equalsIgnoreCase(manufacturer)
                    || "honor".equalsIgnoreCase(manufacturer)
                    || "TDTech".equalsIgnoreCase(manufacturer)
                    || isMoreHuaweiRom(manufacturer);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    public static String getEmuiVersion() {
        // The result is cached after the first call, including "" when nothing matched, so the
        // system property is read only once per process.
        if (sEmuiVersion != null) {
            return sEmuiVersion;
        }
        String version = NavigationUtils.getSystemProperty(ROM_HUAWEI);
        if (!TextUtils.isEmpty(version)) {
            Matcher matcher = VERSION_PATTERN.matcher(version);
            // find() takes the first match, e.g. a property value of "X_10.1.0" gives "10.1.0". A
            // value with no digits falls through and caches "".
            if (matcher.find()) {
                sEmuiVersion = version.substring(matcher.start(), matcher.end());
                return sEmuiVersion;
            }
        }
        sEmuiVersion = "";
        return "";
    }

    /**
     * is honor rom.
     *
     * @return boolean.
     */
    public static boolean isHonorRom() {
        try {
            // Uses Build.MANUFACTURER, unlike the other checks, which use Build.BRAND.
            final String manufacturer = Build.MANUFACTURER;
            if ("honor".equalsIgnoreCase(manufacturer)) {
                return true;
            }
        } catch (Throwable e) {

        }
        return false;
    }


    /**
     * is meizu rom.
     */
    public static boolean isMeizuRom() {
        try {
            final String brand = Build.BRAND;
            if ("meizu".equalsIgnoreCase(brand)) {
              return true;
            }
        } catch (Throwable e) {

        }
        return false;
    }

    public static boolean isMeitu() {
        try {
            final String brand = Build.BRAND;
            if ("meitu".equalsIgnoreCase(brand)) {
                return true;
            }
        } catch (Throwable e) {

        }
        return false;
    }

    public static boolean isVivoRom() {
        try {
            return "vivo".equalsIgnoreCase(Build.BRAND);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    public static boolean isOnePlusRom() {
        try {
            return "oneplus".equalsIgnoreCase(Build.BRAND);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }
}
