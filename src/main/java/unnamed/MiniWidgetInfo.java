/*
 * Describes a mini widget as an app id, widget name, version and two flags, stored as one string
 * joined with ",," and read back by parse. getKey joins the app id and widget name. getSortKey
 * orders entries by version, ranking a non-fallback entry above a fallback entry of the same
 * version.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.doraemon.utils.StringUtils;

public class MiniWidgetInfo{

    public String widgetName;
    public String appId;
    public String version;

    //是否使用兜底压缩包
    public boolean useFallbackZip = false;


    //是否使用插件
    public boolean usePlugin = false;

    public static MiniWidgetInfo parse(String value){
        if(TextUtils.isEmpty(value)){

            return null;
        }

        // Example: "a,,w,,3,,true" gives appId a, widgetName w, version 3 and useFallbackZip true,
        // while fewer than three parts returns null.
        String[] split = value.split(",,");
        if(split.length < 3){
            return null;
        }

        MiniWidgetInfo widgetInfo = new MiniWidgetInfo();
        widgetInfo.appId = split[0];
        widgetInfo.widgetName = split[1];
        widgetInfo.version = split[2];
        if(split.length > 3){
            widgetInfo.useFallbackZip = Boolean.valueOf(split[3]);
        }
        if(split.length > 4){
            widgetInfo.usePlugin = Boolean.parseBoolean(split[4]);
        }

        return widgetInfo;
    }


    public long getSortKey(){
        long version = NumberUtils.parseLong(this.version, 1L);

        // Version 3 gives 30 with the fallback zip and 31 without, and an unparseable version
        // counts as 1.
        return useFallbackZip ? version * 10 : version * 10 + 1;
    }

    public String getKey(){
        return StringUtils.getAppendString(appId, widgetName);
    }

    public String serialize(){
        // usePlugin is written only when true. parse defaults a missing fifth part to false, so
        // both forms read back the same flags.
        if(usePlugin){
            return StringUtils.getAppendString(appId, ",,", widgetName, ",,", version, ",,", String.valueOf(useFallbackZip), ",,", String.valueOf(usePlugin));
        }
        else{
            return StringUtils.getAppendString(appId, ",,", widgetName, ",,", version, ",,", String.valueOf(useFallbackZip));
        }
    }

    @Override
    public String toString(){

        return StringUtils.getAppendString(
            "ddMiniWidgetAppId=", appId,
            ", ddMiniWidgetName=", widgetName, ", ddMiniWidgetVersion =", version,", useFallbackZip=", String.valueOf(useFallbackZip), ", usePlugin=", String.valueOf(usePlugin));

    }
}
