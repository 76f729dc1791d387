// Stand-in for the UC web core's global setting names.
package com.uc.webview.export.extension;

public final class SettingKeys {

    public static final String AXSupportServiceList = "AXSupportServiceList";
    public static final String EmbedViewEmbedSurfaceEnableList = "EmbedViewEmbedSurfaceEnableList";
    public static final String EmbedViewReattachList = "EmbedViewReattachList";
    public static final String EnableSameSiteCookieDegradation = "EnableSameSiteCookieDegradation";
    public static final String GpuProcMode = "GpuProcMode";
    public static final String IsHardwareAC = "IsHardwareAC";
    public static final String IsInternationalVersion = "IsInternationalVersion";
    public static final String PrivateDataDirSuffix = "PrivateDataDirSuffix";
    public static final String RenderProcMode = "RenderProcMode";
    public static final String SdkEnableCorruptionDetector = "SdkEnableCorruptionDetector";
    public static final String SdkEnableReuseLastCore = "SdkEnableReuseLastCore";
    public static final String SdkInitFailedAndFallbackSystem = "SdkInitFailedAndFallbackSystem";
    public static final String SdkInitWebViewMaxWaitMillis = "SdkInitWebViewMaxWaitMillis";
    public static final String SdkUseUCPlayer = "SdkUseUCPlayer";
    public static final String UBISiVersion = "UBISiVersion";
    public static final String VideoUseStandardMode = "VideoUseStandardMode";

    private SettingKeys() {
    }
}
