/*
 * Tests a widget that plays Lottie effects from files. play starts an effect when none is running
 * and otherwise queues it, handleNextAnimation moves on to the next queued one, and
 * setHideOtherGiftEffects drops effects. The tests read the current effect, its view and the queue
 * directly to check that order.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Live effects play one at a time; others wait; with others' effects hidden, only one's own play. */
@RunWith(RobolectricTestRunner.class)
public class EffectsAnimationWidgetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a minimal Lottie animation with no layers into a temporary file and returns its path,
     * so each effect has a real file to load.
     */
    private String lottie(String name) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}"
                .getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    public void effectsQueueAndOthersAreDroppedWhenHidden() throws IOException {
        EffectsAnimationWidget widget = new EffectsAnimationWidget(RuntimeEnvironment.getApplication());
        EffectsAnimationWidget.AnimData first = new EffectsAnimationWidget.AnimData(lottie("a.json"), 7L);
        EffectsAnimationWidget.AnimData second = new EffectsAnimationWidget.AnimData(lottie("b.json"), 8L);

        widget.play(first);
        widget.play(second);
        // This file was never written; the queue size of 1 below shows it was not queued behind
        // the second effect.
        widget.play(new EffectsAnimationWidget.AnimData(folder.getRoot() + "/missing.json", 9L));
        // The first play starts at once, while the second waits in the queue.
        assertSame(first, widget.mCurrentAnimData);
        assertNotNull(widget.mLottieView);
        assertEquals(1, widget.animQueue.size());

        // Nobody is signed in (uid 0): hiding others' effects drops the playing one and the queued one.
        widget.setHideOtherGiftEffects(true);
        assertNull(widget.mCurrentAnimData);
        assertNull(widget.mLottieView);
        assertEquals(0, widget.animQueue.size());
    }

    /** An effect whose file went while it waited is passed over for the next one. */
    @Test
    public void effectWhoseFileWentIsSkipped() throws IOException {
        EffectsAnimationWidget widget = new EffectsAnimationWidget(RuntimeEnvironment.getApplication());
        EffectsAnimationWidget.AnimData gone = new EffectsAnimationWidget.AnimData(lottie("b.json"), 8L);
        EffectsAnimationWidget.AnimData next = new EffectsAnimationWidget.AnimData(lottie("c.json"), 9L);
        widget.play(new EffectsAnimationWidget.AnimData(lottie("a.json"), 7L));
        widget.play(gone);
        widget.play(next);
        // Deleted after it was queued, so only the check made when its turn comes can notice the
        // missing file.
        new File(gone.lottieFilePath).delete();

        // the playing effect ends
        widget.handleNextAnimation();
        // The deleted effect is passed over and the one behind it plays, leaving the queue empty.
        assertSame(next, widget.mCurrentAnimData);
        assertEquals(0, widget.animQueue.size());
    }
}
