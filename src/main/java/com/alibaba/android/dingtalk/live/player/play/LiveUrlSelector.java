/*
 * Turns a live stream's play data into one entry per resolution, picks the concrete pull URL for a
 * chosen entry, and decides after each player error whether to retry. setPlayInfo or
 * updateUrlsFromLiveDetail fills the shared urlInfos list and pushes a default entry to the play
 * controller held by LiveManager. selectUrl then reads the gray switches together with
 * backupSwitched, enableH266PlayUrl and failedUrlTypes to choose a variant, and records that
 * choice in urlType. handlePlayerError updates artpRetryCount, rtsErrorPending, backupSwitched and
 * failedUrlTypes, so the choice made by later selectUrl calls depends on the errors seen so far.
 */
package com.alibaba.android.dingtalk.live.player.play;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.dingtalk.livebase.model.BackupLiveUrlObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.ResolutionUrlCommonObject;
import com.alibaba.android.dingtalk.livebase.model.ResolutionUrlObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalk.videokit.base.data.UrlType;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.taobao.taolive.sdk.utils.DingTalkUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

import unnamed.JsonParser;
import unnamed.LiveGrayFeatures;
import unnamed.LiveManager;
import unnamed.LiveUrlInfo;
import unnamed.AppLogger2;
import unnamed.ResourceIds4;
import unnamed.ResourceUtils;
import unnamed.UrlInfoUtils;
import unnamed.CollectionUtils;

public class LiveUrlSelector {
    /**
     * Prefix passed to AppLogger2 by most log calls in this class.
     */
    private static final String TAG = "[LiveUrlSelector] ";
    /**
     * Keys of the map built by buildUrlMap. Each value is a four-slot array in the order 1080p,
     * 720p, 360p, 180p, and buildUrlInfos reads the arrays back by these keys.
     */
    static final String CLARITY_URLS_KEY = "urls";
    static final String CLARITY_BACKUP_URLS_KEY = "backup_urls";
    static final String CLARITY_H266_URLS_KEY = "h266Urls";
    static final String CLARITY_BACKUP_H266_URLS_KEY = "backup_h266Urls";

    /**
     * urlInfos根据playObject或直播详情生成
     */
    public final ArrayList<LiveUrlInfo> urlInfos = new ArrayList<>();
    /**
     * ARTP已重试次数
     */
    public int artpRetryCount;
    /**
     * 是否需要处理rts失败的情况
     */
    public boolean rtsErrorPending;

    /**
     * 外部传入信息：播放视频信息
     */
    public LivePlayObject playObject;
    /**
     * 外部传入信息：播放视频业务
     */
    public String source;

    /**
     * Both gray switches are read once in the constructor, so they stay fixed for the life of this
     * instance.
     */
    public final boolean enableSupportBackupUrl;
    /**
     * Gates only the H.266 arrays taken from subtitle resolution objects in buildUrlMap. H.266
     * URLs from the main or backup resolution objects are read whether this is on or off.
     */
    public final boolean enableH266Support;
    /**
     * 会根据拉流地址和外部信息决定使用url地址类型(normal、rts、artp), 默认使用normal
     */
    @NonNull
    public UrlType urlType = UrlType.NORMAL;
    /**
     * Set through setEnableH266PlayUrl. selectUrl checks it only on the branch that needs
     * enableOptVideoKitUpgrade.
     */
    public boolean enableH266PlayUrl;
    /**
     * URL types excluded from later selection. Only handlePlayerError adds to it, and only H266,
     * and nothing in this class clears it.
     */
    @NonNull
    public final EnumSet<UrlType> failedUrlTypes = EnumSet.noneOf(UrlType.class);
    /**
     * optKit的功能开关
     */
    public final boolean enableOptVideoKitUpgrade;

    // 是否已切换到备用地址
    public boolean backupSwitched = false;

    /**
     * Notified from handlePlayerError just before it returns true for the one-time switch to
     * backup URLs.
     */
    public interface IUrlSelectorCallback {
        void onUrlWillSwitchBackup();
    }

    public IUrlSelectorCallback callback;

    public void setUrlSelectorCallback(IUrlSelectorCallback iUrlSelectorCallback) {
        this.callback = iUrlSelectorCallback;
    }

    /**
     * Samples the gray switches once and stores them in the final fields.
     */
    public LiveUrlSelector() {
        enableOptVideoKitUpgrade = LiveGrayFeatures.isVideoKitReady();
        enableSupportBackupUrl = LiveGrayFeatures.isSupportBackupPlaySiteEnabled();
        enableH266Support = LiveGrayFeatures.isH266SubtitleSourceEnabled();
        AppLogger2.log(TAG, "constructor, mEnableOptVideoKitUpgrade=", enableOptVideoKitUpgrade,
            ", mEnableSupportBackupUrl=", enableSupportBackupUrl);
    }

    /**
     * 外部设置播放参数
     */
    public void setPlayInfo(LivePlayObject playObject, String source) {
        // The list is replaced in full and not merged. The controller's selection is reset to the
        // default chosen from the new list.
        this.playObject = playObject;
        this.source = source;
        this.urlInfos.clear();
        this.urlInfos.addAll(UrlInfoUtils.buildFromPlayObject(playObject));
        LiveManager.getInstance().getPlayController().setSelectedUrlInfo(UrlInfoUtils.getDefaultUrlInfo(urlInfos));
    }

    public ArrayList<LiveUrlInfo> getUrlInfos() {
        return urlInfos;
    }

    /**
     * 根据直播详情更新各清晰度地址
     *
     * @param liveInfo 直播详情
     */
    public void updateUrlsFromLiveDetail(@Nullable LiveDetailObject liveInfo) {
        // buildUrlInfos returns null for missing detail fields, or an empty list when the upgrade
        // path finds no URLs. In both cases the current urlInfos and the current selection are
        // left unchanged.
        ArrayList<LiveUrlInfo> livInfos = buildUrlInfos(liveInfo);
        if (CollectionUtils.isEmpty(livInfos)) {
            return;
        }
        urlInfos.clear();
        urlInfos.addAll(livInfos);
        // Searches the list that was just installed, so the default resolution from the detail
        // must match a resolution built in this call.
        final LiveUrlInfo selectedUrlInfo = findDefaultUrlInfo(liveInfo);
        if (selectedUrlInfo == null) {
            AppLogger2.log(TAG, "updateUrlsFromLiveDetail selected UrlInfo = null");
        } else {
            LiveManager.getInstance().getPlayController().setSelectedUrlInfo(selectedUrlInfo);
            AppLogger2.log(TAG, "updateUrlsFromLiveDetail selected resolution = ", selectedUrlInfo.resolution);
        }
    }

    /**
     * For a non-null detail this dereferences liveInfo.resolutionUrlObject without a check. When
     * called from updateUrlsFromLiveDetail those fields are already known to be non-null, because
     * buildUrlInfos returned early otherwise.
     */
    public final LiveUrlInfo findDefaultUrlInfo(@Nullable LiveDetailObject liveDetail) {
        if (liveDetail == null) {
            return UrlInfoUtils.getDefaultUrlInfo(urlInfos);
        }
        String defaultResolution = liveDetail.liveInfo.resolutionUrlObject.defaultResolution;
        for (LiveUrlInfo liveUrlInfo : urlInfos) {
            // Example: defaultResolution "720p" matches the entry built from slot 1. If 720p was
            // skipped because its URL was empty, the loop finds nothing and the generic default is
            // used.
            if (TextUtils.equals(liveUrlInfo.resolution, defaultResolution)) {
                return liveUrlInfo;
            }
        }
        return UrlInfoUtils.getDefaultUrlInfo(urlInfos);
    }

    /**
     * 根据开关和可用地址选择播放地址
     *
     * @param urlInfo 目标清晰度
     * @return 该清晰度的播放地址
     */
    public String selectUrl(@NonNull LiveUrlInfo urlInfo) {
        // These switches are read on every call, unlike the ones cached in the constructor.
        final boolean enableRts = LiveGrayFeatures.isLiveRtsEnabled();
        final boolean enableArtp= LiveGrayFeatures.isLiveArtpUrlSupported();
        String selectedUrl = urlInfo.url;
        // Priority is RTS, then ARTP, then H.266, then backup or normal; the first branch that
        // qualifies wins. RTS and ARTP update urlType only when enableOptVideoKitUpgrade is on,
        // and otherwise urlType keeps its previous value. Choosing RTS arms rtsErrorPending again,
        // so the next error takes the RTS branch of handlePlayerError.
        if (enableRts && !TextUtils.isEmpty(urlInfo.rtsUrl)) {
            selectedUrl = urlInfo.rtsUrl;
            rtsErrorPending = true;
            if (enableOptVideoKitUpgrade) {
                urlType = UrlType.RTS;
            }
        } else if (enableArtp && !TextUtils.isEmpty(urlInfo.artpUrl)) {
            selectedUrl = urlInfo.artpUrl;
            if (enableOptVideoKitUpgrade) {
                urlType = UrlType.ARTP;
            }
        } else if (enableOptVideoKitUpgrade && enableH266PlayUrl && !isUrlTypeFailed(UrlType.H266) && (!TextUtils.isEmpty(urlInfo.h266Url) || (enableSupportBackupUrl && backupSwitched && !TextUtils.isEmpty(urlInfo.backupH266Url)))) {
            AppLogger2.log(TAG, "selectUrl, h266 url be used !!!!!!");
            // After the backup switch, a non-empty backup H.266 URL is preferred. Otherwise the
            // primary H.266 URL is used, which the condition above guarantees is non-empty.
            selectedUrl = enableSupportBackupUrl && backupSwitched && !TextUtils.isEmpty(urlInfo.backupH266Url) ? urlInfo.backupH266Url : urlInfo.h266Url;
            urlType = UrlType.H266;
        } else if (enableOptVideoKitUpgrade) {
            // Falls back to the primary url when no backup exists for this resolution. With the
            // upgrade switch off this block is skipped entirely, urlInfo.url is used, and urlType
            // is left untouched.
            if (enableSupportBackupUrl && backupSwitched && !TextUtils.isEmpty(urlInfo.backupUrl)) {
                selectedUrl = urlInfo.backupUrl;
            }
            urlType = UrlType.NORMAL;
        }
        String liveUrl = DingTalkUtils.getUrl(selectedUrl, playObject, source);
        if (enableOptVideoKitUpgrade) {
            AppLogger2.log(
                "selectUrl",
                "; enableRts=", enableRts, ", rtsUrl=", urlInfo.rtsUrl,
                "; enableArtp=", enableArtp, ", artpUrl=", urlInfo.artpUrl,
                "; enableH266PlayUrl=", enableH266PlayUrl, ", h266Url=", urlInfo.h266Url,
                "; mUseUrlType=", urlType,
                "; liveUrl=", liveUrl);
        } else {
            AppLogger2.log(
                "LiveUrlSelector updateVideoPath artp=", enableArtp,
                "; rts=", enableRts,
                "; rtsUrl=", urlInfo.rtsUrl,
                "; artpUrl=", urlInfo.artpUrl,
                "; liveUrl = ", liveUrl
            );
        }
        return liveUrl;
    }


    public void setEnableH266PlayUrl(boolean enabled) {
        this.enableH266PlayUrl = enabled;
        AppLogger2.log(TAG, "setEnableH266PlayUrl enable=", enabled);
    }

    /**
     * 拉流失败时，根据错误码选择进行对应重试或回切，返回是否需要重试
     *
     * @param errorCode 播放器错误码
     * @return 是否需要重试
     */
    public boolean handlePlayerError(int errorCode) {
        // The current selection is read only for the diagnostic log below.
        LiveUrlInfo curSel = LiveManager.getInstance().getPlayController().getSelectedUrlInfo();

        // Serializing the list to JSON for the log must not stop error handling, so any Throwable
        // is swallowed.
        try {
            if (!urlInfos.isEmpty() && null != curSel) {
                AppLogger2.log(StringUtils.concat("LiveUrlSelector mUrlInfos=", JsonParser.toJson(urlInfos),
                    ", current clarity=", curSel.clarityName));
            }
        } catch (Throwable e) {
            // ignore
        }

        // The branches are checked in order and the first match decides. A true result means the
        // caller should retry; false means no recovery applies. The RTS flag is used once here and
        // is armed again whenever selectUrl picks an RTS URL.
        if (rtsErrorPending) {
            //rts回切normal
            AppLogger2.log("LiveUrlSelector-onError: RTS errorCode = ", errorCode);
            rtsErrorPending = false;
            return true;
        } else if (isArtpError(errorCode) && artpRetryCount < 3) {
            //artp播放错误，进行ARTP重试，最多3次
            AppLogger2.log("LiveUrlSelector-onError: ARTP errorCode = ", errorCode);
            artpRetryCount++;
            return true;
        } else if (enableSupportBackupUrl && !isBackupSwitchError(errorCode) && !backupSwitched) {
            //切换到备用地址，仅切换一次
            backupSwitched = true;
            if (callback != null) {
                callback.onUrlWillSwitchBackup();
            }
            return true;
        } else if (UrlType.H266 == urlType && isSoftwareDecodeError(errorCode)) {
            AppLogger2.log("[ERROR] handlePlayerError, H266 software decode, errorCode = ", errorCode);
            failedUrlTypes.add(UrlType.H266);
            return true;
        }
        return false;
    }

    public UrlType getUrlType() {
        return urlType;
    }

    /**
     * 基于直播详情构建多个清晰度的直播地址
     * @param liveInfo 新拉到的直播详情
     * @return 多清晰度直播地址列表
     */
    public final ArrayList<LiveUrlInfo> buildUrlInfos(LiveDetailObject liveInfo) {
        // Returns null for incomplete detail, which callers treat the same way as an empty list.
        if (null == liveInfo || null == liveInfo.liveInfo || null == liveInfo.liveInfo.resolutionUrlObject) {
            return null;
        }
        // Parallel lookup tables indexed by slot 0..3, in the same order as the arrays from
        // getUrls.
        final String[] levels = { "1080p", "720p", "360p", "180p" };
        final String[] nameList = { ResourceUtils.getString(ResourceIds4.dt_live_resolution_1080),
            ResourceUtils.getString(ResourceIds4.dt_live_resolution_720),
            ResourceUtils.getString(ResourceIds4.dt_live_resolution_360),
            ResourceUtils.getString(ResourceIds4.dt_live_resolution_180)};
        final int[] resList = {
                ResourceIds4.icon_uhd_outlined,
                ResourceIds4.icon_hd_outlined,
                ResourceIds4.icon_sd_outlined,
                ResourceIds4.icon_fluent_outlined};
        final int[] tagResList = {
                ResourceIds4.TL_uhd_fill_24,
                ResourceIds4.TL_hc_fill_24,
                ResourceIds4.TL_st_fill_24,
                ResourceIds4.TL_fluent_fill_24};
        final String[] bitRates = {
                ResourceUtils.getString(ResourceIds4.dt_lv_live_bit_rate_5),
                ResourceUtils.getString(ResourceIds4.dt_lv_live_bit_rate_4),
                ResourceUtils.getString(ResourceIds4.dt_lv_live_bit_rate_3),
                ResourceUtils.getString(ResourceIds4.dt_lv_live_bit_rate_2) };
        // Fixed labels stored as reportName, separate from the localized display names.
        final String[] bitRatesReport = { "ultraclear", "HD", "SD", "smooth" };

        String[] liveUrls;
        String[] liveH266Urls = null;
        String[] backupUrls = null;
        String[] backupH266Urls = null;
        // The upgrade path reads the arrays from buildUrlMap, and backup arrays only when backup
        // support is on. The legacy path uses getSubtitleUrls and never fills H.266 or backup
        // fields.
        if (enableOptVideoKitUpgrade) {
            HashMap<String, String[]> liveUrlMap = buildUrlMap(liveInfo);
            liveUrls = liveUrlMap.get(CLARITY_URLS_KEY);
            liveH266Urls = liveUrlMap.get(CLARITY_H266_URLS_KEY);
            if (enableSupportBackupUrl) {
                backupUrls = liveUrlMap.get(CLARITY_BACKUP_URLS_KEY);
                backupH266Urls = liveUrlMap.get(CLARITY_BACKUP_H266_URLS_KEY);
            }
        } else {
            liveUrls = getSubtitleUrls(liveInfo);
        }

        final ArrayList<LiveUrlInfo> urlInfos = new ArrayList<>();
        // Only the upgrade path can yield null here. getSubtitleUrls always builds a new array,
        // and the null check at the top already ensures the main resolution object it may read
        // exists.
        if (enableOptVideoKitUpgrade && liveUrls == null) {
            return urlInfos;
        }

        boolean useOptToolboxPanel = LiveGrayFeatures.isOptToolboxPanelEnabled();
        // Empty slots are skipped, but each kept entry still uses its original slot i for every
        // table. Example: with no 1080p URL, the first entry is "720p" with index 1.
        for (int i = 0; i < liveUrls.length; i ++) {
            if (TextUtils.isEmpty(liveUrls[i])) {
                continue;
            }
            LiveUrlInfo urlInfo = new LiveUrlInfo();
            urlInfo.resolution = levels[i];
            urlInfo.url = liveUrls[i];
            urlInfo.clarityName = nameList[i];
            urlInfo.bitRate = bitRates[i];
            urlInfo.index = i;
            if (useOptToolboxPanel) {
                urlInfo.iconRes = tagResList[i];
            } else {
                urlInfo.iconRes = resList[i];
            }
            urlInfo.reportName = bitRatesReport[i];

            // H.266 arrays are bounds-checked. Slot 0 of any H.266 array from
            // getH266UrlsFromCommon is null, so a 1080p entry never gets an H.266 URL.
            if (enableOptVideoKitUpgrade && liveH266Urls != null && i < liveH266Urls.length) {
                urlInfo.h266Url = liveH266Urls[i];
            }
            if (enableSupportBackupUrl) {
                if (backupUrls != null && i < backupUrls.length) {
                    urlInfo.backupUrl = backupUrls[i];
                }
                if (backupH266Urls != null && i < backupH266Urls.length) {
                    urlInfo.backupH266Url = backupH266Urls[i];
                }
            }
            urlInfos.add(urlInfo);
        }
        return urlInfos;
    }

    /**
     * Slot order 1080, 720, 360, 180 must stay aligned with the levels table in buildUrlInfos.
     */
    public final String[] getUrls(@NonNull ResolutionUrlObject urlObject) {
        return new String[] {
                urlObject.liveUrl1080,
                urlObject.liveUrl720,
                urlObject.liveUrl360,
                urlObject.liveUrl180
        };
    }

    /**
     * Returns null when the object has no H.266 data, so no H.266 key is put in the map.
     */
    public final String[] getH266Urls(@NonNull ResolutionUrlObject urlObject) {
        if (urlObject.resolution266Url != null) {
            return getH266UrlsFromCommon(urlObject.resolution266Url);
        }
        return null;
    }

    /**
     * Slot 0 is null because there is no 1080p H.266 source, which keeps the other slots aligned
     * with the four-slot layout.
     */
    public final String[] getH266UrlsFromCommon(@NonNull ResolutionUrlCommonObject urlObject) {
        return new String[] {
                null,
                urlObject.liveUrl720,
                urlObject.liveUrl360,
                urlObject.liveUrl180
        };
    }

    /**
     * Always returns a map, empty when detail or liveInfo is missing; callers must handle absent
     * keys as null.
     */
    @NonNull
    public final HashMap<String, String[]> buildUrlMap(LiveDetailObject liveDetail) {
        HashMap<String, String[]> map = new HashMap<>();
        if (liveDetail == null || liveDetail.liveInfo == null) {
            return map;
        }
        LiveInfoObject liveInfo = liveDetail.liveInfo;

        SubtitleInfoObject subtitleInfoObject = liveInfo.subtitleInfoObject;
        // Saved so that the backup lookup below follows the same subtitle-or-main choice as the
        // primary lookup.
        boolean isAISubtitle = subtitleInfoObject != null && subtitleInfoObject.useAISubtitle;

        String[] urls = null;
        String[] h266Urls = null;
        // With AI subtitles on, the subtitle's resolution object is preferred. Otherwise its
        // single pull URL fills all four slots, and an empty pull URL leaves urls null so the main
        // object is used.
        if (subtitleInfoObject != null && subtitleInfoObject.useAISubtitle) {
            if (subtitleInfoObject.resolutionUrlObject != null) {
                urls = getUrls(subtitleInfoObject.resolutionUrlObject);
                if (enableH266Support && subtitleInfoObject.resolutionUrlObject.resolution266Url != null) {
                    h266Urls = getH266UrlsFromCommon(subtitleInfoObject.resolutionUrlObject.resolution266Url);
                }
            } else if (!TextUtils.isEmpty(subtitleInfoObject.aiSubtitlePullUrl)) {
                urls = new String[] {
                        subtitleInfoObject.aiSubtitlePullUrl,
                        subtitleInfoObject.aiSubtitlePullUrl,
                        subtitleInfoObject.aiSubtitlePullUrl,
                        subtitleInfoObject.aiSubtitlePullUrl
                };
            }
        }
        // The fallback replaces the H.266 array too. If subtitle URLs were found without H.266,
        // the main object's H.266 URLs are not used.
        if (urls == null && liveInfo.resolutionUrlObject != null) {
            urls = getUrls(liveInfo.resolutionUrlObject);
            h266Urls = getH266Urls(liveInfo.resolutionUrlObject);
        }
        if (urls != null) {
            map.put(CLARITY_URLS_KEY, urls);
        }
        if (h266Urls != null) {
            map.put(CLARITY_H266_URLS_KEY, h266Urls);
        }
        // Without backup support or backup data, the map holds only the primary keys.
        if (!enableSupportBackupUrl
                || liveInfo.backupLiveUrlObject == null) {
            return map;
        }

        BackupLiveUrlObject backupLiveUrlObject = liveInfo.backupLiveUrlObject;
        String[] backupUrls = null;
        String[] backupH266Urls = null;
        // The subtitle backup applies only when the primary side also uses AI subtitles.
        if (isAISubtitle && backupLiveUrlObject.subtitleUrlObject != null) {
            ResolutionUrlObject subtitleUrlObject = backupLiveUrlObject.subtitleUrlObject;
            backupUrls = getUrls(subtitleUrlObject);
            if (enableH266Support && subtitleUrlObject.resolution266Url != null) {
                backupH266Urls = getH266UrlsFromCommon(subtitleUrlObject.resolution266Url);
            }
        }
        ResolutionUrlObject backupUrlObject = backupLiveUrlObject.resolutionUrlObject;
        // Falls back to the backup's main resolution object when no subtitle backup was found.
        if (backupUrls == null && backupUrlObject != null) {
            backupUrls = getUrls(backupUrlObject);
            backupH266Urls = getH266Urls(backupUrlObject);
        }
        if (backupUrls != null) {
            map.put(CLARITY_BACKUP_URLS_KEY, backupUrls);
        }
        if (backupH266Urls != null) {
            map.put(CLARITY_BACKUP_H266_URLS_KEY, backupH266Urls);
        }
        AppLogger2.log("[LiveUrlSelector] ",
                "backupUrls: ", backupUrls, "\n ",
                "backupH266Urls: ", backupH266Urls);
        return map;
    }

    /**
     * True once handlePlayerError has recorded a failure for this type.
     */
    public final boolean isUrlTypeFailed(UrlType urlType) {
        return failedUrlTypes.contains(urlType);
    }

    /**
     * Used by the legacy path. It dereferences liveDetail.liveInfo without checks, relying on the
     * null guard in buildUrlInfos. An AI subtitle with neither a resolution object nor a pull URL
     * falls back to the main URLs.
     */
    public final String[] getSubtitleUrls(LiveDetailObject liveDetail) {
        LiveInfoObject liveInfo = liveDetail.liveInfo;
        String[] urls;
        SubtitleInfoObject subtitleInfoObject = liveInfo.subtitleInfoObject;
        if (subtitleInfoObject == null || !subtitleInfoObject.useAISubtitle) {
            urls = getUrls(liveInfo.resolutionUrlObject);
        } else {
            if (subtitleInfoObject.resolutionUrlObject != null) {
                urls = getUrls(subtitleInfoObject.resolutionUrlObject);
            } else if (!TextUtils.isEmpty(subtitleInfoObject.aiSubtitlePullUrl)) {
                urls = new String[]{subtitleInfoObject.aiSubtitlePullUrl, subtitleInfoObject.aiSubtitlePullUrl, subtitleInfoObject.aiSubtitlePullUrl, subtitleInfoObject.aiSubtitlePullUrl};
            } else {
                urls = getUrls(liveDetail.liveInfo.resolutionUrlObject);
            }
        }
        return urls;
    }

    // --- 播放error处理

    //软解失败状态码
    public final boolean isSoftwareDecodeError(int errorCode) {
        // Used only together with urlType H266 in handlePlayerError.
        return errorCode == -404;
    }

    //不触发备用地址切换的错误码
    public final boolean isBackupSwitchError(int errorCode) {
        // This code is exempt from the one-time backup switch, so it falls through to the H.266
        // check.
        return errorCode == -111;
    }

    //触发ARTP重试的错误码
    public final boolean isArtpError(int errorCode) {
        // Only the listed codes count as ARTP errors for the three-retry budget; every other code
        // returns false.
        switch (errorCode) {
            case -10000:
            case -10603:
            case -10604:
            case -10605:
            case -10608:
            case -10609:
            case -10610:
            case -10612:
                return true;
            default:
                return false;
        }
    }
    // --- 播放error处理 end
}
