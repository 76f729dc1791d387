/*
 * Converts the anchor page's live objects into server request models: marquee config, interaction
 * setting, promoted products and share dialog params. It also compares edited marquee and password
 * objects with their originals to tell an edit from the original. Each converter builds a fresh
 * model field by field, and no method keeps state.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveMarqueeConfigModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.PromoteProductModel;
import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Turns the anchor page's live objects into the live server's models, and compares them. */
public final class LiveModelMapper {
    private LiveModelMapper() {
    }

    /** The password changed when it was turned on or off, or, while on, set to another one. */
    public static boolean isAuthPasswordChanged(AuthPasswordObject current, AuthPasswordObject origin) {
        // Neither argument may be null. A flip of enable counts as a change whatever the passwords
        // are, so enable true against false gives true even with equal passwords.
        if (current.enable != origin.enable) {
            return true;
        }
        // When both are off, a different stored password is ignored: enable false and false with
        // passwords "a" and "b" gives false.
        return current.enable && !TextUtils.equals(current.password, origin.password);
    }

    /**
     * Only the uuid and title come from liveInfo; the three flags are taken straight from the
     * caller and are not derived from the live itself.
     */
    public static ShareDialogParams buildShareParams(LiveInfoObject liveInfo, boolean isAnchor, boolean isLive, boolean isReplay) {
        ShareDialogParams params = new ShareDialogParams();
        params.liveUuid = liveInfo.liveUuid;
        params.shareContent = liveInfo.title;
        params.isAnchor = isAnchor;
        params.isLive = isLive;
        params.isReplay = isReplay;
        return params;
    }

    public static boolean isMarqueeChanged(LiveMarqueeObject origin, LiveMarqueeObject current) {
        // Any one of the seven differing fields gives true. Float.compare is used for
        // transparency, so NaN equals NaN here, while -0.0 and 0.0 count as different.
        return origin.enableMarquee != current.enableMarquee
                || !TextUtils.equals(origin.marqueeText, current.marqueeText)
                || origin.marqueeFrequencySec != current.marqueeFrequencySec
                || Float.compare(origin.marqueeFontTransparency, current.marqueeFontTransparency) != 0
                || origin.enableCopyright != current.enableCopyright
                || !TextUtils.equals(origin.copyrightText, current.copyrightText)
                || origin.copyrightFrequencySec != current.copyrightFrequencySec;
    }

    /**
     * Copies the same seven fields that isMarqueeChanged compares, so a field added to one belongs
     * in the other too.
     */
    public static UpdateLiveMarqueeConfigModel toMarqueeModel(LiveMarqueeObject marquee) {
        UpdateLiveMarqueeConfigModel model = new UpdateLiveMarqueeConfigModel();
        model.enableMarquee = marquee.enableMarquee;
        model.marqueeText = marquee.marqueeText;
        model.marqueeFrequencySec = marquee.marqueeFrequencySec;
        model.marqueeFontTransparency = marquee.marqueeFontTransparency;
        model.enableCopyright = marquee.enableCopyright;
        model.copyrightText = marquee.copyrightText;
        model.copyrightFrequencySec = marquee.copyrightFrequencySec;
        return model;
    }

    /** Null for no setting. */
    public static LiveInteractionSettingModel toInteractionSetting(LiveInteractionSettingObject setting) {
        if (setting == null) {
            return null;
        }
        LiveInteractionSettingModel model = new LiveInteractionSettingModel();
        model.disableComment = setting.disableComment;
        model.disableThumbup = setting.disableThumbup;
        model.allowQuickComment = setting.allowQuickComment;
        model.allowAudienceLinkMic = setting.allowAudienceLinkMic;
        model.disableSyncGroupMsg = setting.disableSyncGroupMsg;
        model.enableWaterMask = setting.enableWaterMask;
        return model;
    }

    /** The recommend cards chosen on the create page, by their product ids. */
    public static List<PromoteProductModel> toPromoteProducts(List<String> productIds) {
        // A null list throws on iteration. Null ids are skipped, while duplicates and input order
        // are kept: [p1, null, p1] gives two models, both with productId p1.
        List<PromoteProductModel> products = new ArrayList<>();
        for (String id : productIds) {
            if (!Objects.equals(id, null)) {
                PromoteProductModel product = new PromoteProductModel();
                product.productId = id;
                products.add(product);
            }
        }
        return products;
    }
}
