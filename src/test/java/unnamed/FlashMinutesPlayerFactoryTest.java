/*
 * Checks which player fragment the factory builds from the minutes held in the engine singleton.
 * The test sets that shared state directly, and the @After hook clears it so later tests see no
 * open minutes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.dingtalk.flashminutes.detail.video.player.FlashMinutesVideoPlayerFragmentV3;
import com.alibaba.dingtalk.flashminutes.detail.video.player.OfflineFlashMinutesVideoPlayerFragmentV3;
import com.alibaba.dingtalk.flashminutes.engine.FlashMinutesEngine;

import org.junit.After;
import org.junit.Test;

public class FlashMinutesPlayerFactoryTest {

    @After
    public void close() {
        FlashMinutesEngine.getInstance().setFlashMinutes(null);
    }

    /** Minutes recorded offline get the offline player; others, and no open minutes, the standard one. */
    @Test
    public void playerFollowsHowTheMinutesWereMade() {
        FlashMinutesEngine engine = FlashMinutesEngine.getInstance();
        // Minutes whose UniqueInfo is built from true, with a local file path, must get the
        // offline player.
        engine.setFlashMinutes(new FlashMinutesEngine.FlashMinutes("/data/m.mp4", new FlashMinutesEngine.UniqueInfo(true)));
        assertEquals(OfflineFlashMinutesVideoPlayerFragmentV3.class, FlashMinutesPlayerFactory.Companion.createPlayerFragment().getClass());
        // A null UniqueInfo leads to the standard player rather than a failure.
        engine.setFlashMinutes(new FlashMinutesEngine.FlashMinutes("https://m.example/1.mp4", null));
        assertEquals(FlashMinutesVideoPlayerFragmentV3.class, FlashMinutesPlayerFactory.Companion.createPlayerFragment().getClass());
        // With no minutes set at all, the factory still returns the standard player.
        engine.setFlashMinutes(null);
        assertEquals(FlashMinutesVideoPlayerFragmentV3.class, FlashMinutesPlayerFactory.Companion.createPlayerFragment().getClass());
    }
}
