/*
 * Checks ClipPermissionInfo.fromModel, which turns a clip permission response into the clip page's
 * info. The play URL, sprite orientation and slice count, watermark setting and sprite polling
 * settings are carried over, and the model's numeric isLandscape of 1 must come out as true. With
 * the sprite async-load switch on, the polling fields pass through. The commerce ability, the AI
 * write intro flag and the description limit come out null, false and 0 although the model sets
 * them, and a null model yields null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionRspModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clip permission answer becomes the clip page's info; the sprite polling and AI intro parts follow their switches. */
@RunWith(RobolectricTestRunner.class)
public class ClipPermissionInfoTest {

    @Test
    public void theAnswerBecomesTheClipInfoAsTheSwitchesAllow() {
        CheckShareClipPermissionRspModel model = new CheckShareClipPermissionRspModel();
        model.playUrl = "https://video.example/replay.m3u8";
        model.spritesModel = new SpritesModel();
        model.spritesModel.spritesUrl = "https://img.example/s.jpg";
        // isLandscape is an int in the model but is read as a boolean in the info, where 1 must
        // become true.
        model.spritesModel.isLandscape = 1;
        model.spritesModel.sliceCount = 12;
        model.liveInteractionSetting = new LiveInteractionSettingModel();
        model.liveInteractionSetting.enableWaterMask = true;
        model.shouldLoopFetchSprites = true;
        model.fetchSpritesRetryMaxTimes = 5;
        model.fetchSpritesRetryIntervalMS = 3000L;
        model.commerceAbility = new CommerceAbility();
        model.showAIClipWriteIntro = true;
        model.maxDescriptionLength = 200;
        // Put into the config before fromModel runs; with it on, the polling fields below are
        // expected to pass through.
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_sprite_async_load_android", "true");

        ClipPermissionInfo info = ClipPermissionInfo.fromModel(model);

        assertEquals("https://video.example/replay.m3u8", info.playUrl);
        assertTrue(info.sprites.isLandscape);
        assertEquals(12, info.sprites.sliceCount);
        assertTrue(info.interactionSetting.enableWaterMask);
        assertTrue(info.shouldLoopFetchSprites);
        assertEquals(5, info.fetchSpritesRetryMaxTimes);
        assertEquals(3000L, info.fetchSpritesRetryIntervalMs);
        // The model sets all three of these, yet the info is expected to leave them at null, false
        // and 0.
        assertNull(info.commerceAbility);
        assertFalse(info.showAiClipWriteIntro);
        assertEquals(0, info.maxDescriptionLength);
        assertNull(ClipPermissionInfo.fromModel(null));
    }
}
