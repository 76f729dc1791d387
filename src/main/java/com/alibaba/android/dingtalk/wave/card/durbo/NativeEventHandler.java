/*
 * Defines the delegate contract that Durbo nodes use to pass converted DinamicX events and layout
 * requests upward. It also holds static helpers that read locale-keyed text from JSON objects.
 * Another helper opens a photo preview from the "images" array in event data.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.DisplayUtils2;
import unnamed.EventParam;
import unnamed.JsonFieldReader;
import unnamed.MediaUrlUtil;

public class NativeEventHandler {


    /**
     * durbo图层的事件处理器
     */
    public interface IDelegate {

        /**
         * 将dinamicx事件转换为durbo schema的事件
         */
        void onDXEventToDurboSchemaEvent(Context ctx, EventParam e);


        void onDXRequestLayoutEvent();


    }

    /**
     * 以 zh_CN 为 key，依次按原样、大写、小写取值，返回第一个有效值
     */
    public static String getLocalizedString(JSONObject json) {
        // Locale.CHINA gives the key "zh_CN", so the keys tried are "zh_CN", "ZH_CN" and "zh_cn".
        // If all three are empty, the last lookup's result is returned.
        final Locale defaultLocale = Locale.CHINA;
        String dataTagFinal = defaultLocale.getLanguage() + "_" + defaultLocale.getCountry();
        if (json == null || TextUtils.isEmpty(dataTagFinal)) return null;
        String ret = json.getString(dataTagFinal);
        if (TextUtils.isEmpty(ret)) {
            ret = json.getString(dataTagFinal.toUpperCase());
        }
        if (TextUtils.isEmpty(ret)) {
            ret = json.getString(dataTagFinal.toLowerCase());
        }
        return ret;
    }

    /**
     * 依次按原样、大写、小写的 key 取值，都为空时回退到 zh_CN 的值
     */
    public static String getStringWithFallback(JSONObject json, String dataTag) {
        // A null json or empty tag returns null at once and skips the zh_CN fallback. For "en_US"
        // the keys tried are "en_US", "EN_US" and "en_us", then the zh_CN chain.
        if (json == null || TextUtils.isEmpty(dataTag)) return null;
        String ret = json.getString(dataTag);
        if (TextUtils.isEmpty(ret)) {
            ret = json.getString(dataTag.toUpperCase());
        }
        if (TextUtils.isEmpty(ret)) {
            ret = json.getString(dataTag.toLowerCase());
        }
        if (TextUtils.isEmpty(ret)) {
            ret = getLocalizedString(json);
        }
        return ret;
    }

    public static String getStringValue(Object object) {
        if(object == null) {
            return null;
        }
        // A JSONObject is read as locale-keyed text using the current locale key; any other value
        // uses toString.
        if(object instanceof JSONObject) {
            return getStringWithFallback((JSONObject) object, DisplayUtils2.getLocaleKey());
        }
        return object.toString();
    }


    public static PhotoObject buildPhotoObject(String url) {
        PhotoObject photo = new PhotoObject();
        photo.url = url;
        photo.picFlag = 1;
        HashMap<String, String> extensions = new HashMap<String, String>();
        extensions.put("all_enters_hide", "true");
        extensions.put("save_to_phone_enter_hide", "true");

        photo.extension = extensions;
        return photo;
    }

    public static void openImagePreview(Context context, JSONObject data) {
        if(context == null || data == null) {
            return;
        }
        final JSONArray imgs = JsonFieldReader.getJSONArray(data, "images", null);
        if(imgs == null || imgs.size() == 0){
            return;
        }
        List<String> photos = new ArrayList<>();

        int len = imgs.size();
        // Empty entries and entries that throw are skipped, so photo indices can differ from
        // positions in "images".
        for (int i = 0; i < len; i++) {
            try{
                String mediaId = imgs.getString(i);
                if(!TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(mediaId)){
                    mediaId = MediaUrlUtil.toProxyUrl(mediaId);
                    photos.add(mediaId);
                }
            }catch (Throwable e) {}
        }

        if(CollectionUtils.isEmpty(photos)){
            return;
        }
        // currentIndex is clamped into the list: with 3 photos, 5 becomes 2 and -1 becomes 0.
        int current = JsonFieldReader.getInt(data, "currentIndex", 0);
        if(current >= photos.size()){
            current = photos.size() -1;
        }
        if(current < 0){
            current = 0;
        }
        PhotoObject[] photoObjects = new PhotoObject[photos.size()];
        PhotoObject photoObject = buildPhotoObject(photos.get(current));
        // With one photo, the same object is both the array entry and the current photo. With
        // more, every entry is built fresh, and the current photo is a separate object with the
        // same url.
        if(photos.size() == 1){
            photoObjects[0] = photoObject;
        }else{
            for (int i = 0, size = photos.size(); i < size; i++) {
                photoObjects[i] = buildPhotoObject(photos.get(i));
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRemove", false);
        bundle.putBoolean("hide_list_button", true);
        bundle.putBoolean("intent_key_enable_swipe_to_dismiss", true);
        // The context is cast to Activity, so callers must pass an Activity.
        MainModuleInterface.getInstance().browsePhotoArrayWithFlag((Activity) context, photoObjects, photoObject, false, bundle);
    }

}
