/*
 * Drives one render through a stream change, activation, a lambda-built stream and clearing,
 * recording render states and stream changes through two listeners.
 */
package com.alibaba.android.mozisdk.mozi.client.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alibaba.android.mozisdk.conf.RenderState;
import com.alibaba.android.mozisdk.mozi.client.McsClientInterface;
import com.alibaba.android.mozisdk.mozi.client.McsStream;
import com.alibaba.android.mozisdk.mozi.client.RtcStream;
import com.alibaba.android.mozisdk.mozi.client.stream.StreamLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import owt.conference.api.VideoRenderFactory;
import owt.conference.egl.EglPool;

/**
 * The MCS render shows a stream only while active: a stream set while inactive waits, activating
 * binds it and prepares the render, clearing the stream releases it; a stream of another engine
 * is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class McsRenderImplTest {

    @Test
    public void activeRenderBindsItsStreamAndReleasesItWhenCleared() {
        McsClientInterface.Options options = new McsClientInterface.Options();
        // The options supplier always returns the one options object above; the texture-view
        // policy is chosen.
        McsRenderImpl render = new McsRenderImpl(RuntimeEnvironment.getApplication(), () -> options, null,
                new EglPool(), new StreamLoader(), new VideoRenderFactory(), RtcRender.RenderPolicy.TextureView);
        List<RenderState> states = new ArrayList<>();
        render.setRenderListener(new RtcRender.RenderListener() {
            @Override
            public void onRenderStateChange(RenderState state) {
                states.add(state);
            }

            @Override
            public void onRenderRegionChange(int width, int height) {
            }

            @Override
            public void onRenderSizeChange(int width, int height) {
            }
        });
        List<RtcStream> changes = new ArrayList<>();
        render.setStreamChangeListener((oldStream, newStream) -> changes.add(newStream));

        McsStream stream = new McsStream("s1");
        render.setStream(stream, null);
        // The change is reported at once, but with no activation yet no render state is emitted.
        assertEquals(Arrays.asList(stream), changes);
        assertEquals(0, states.size());

        // Activation emits Prepared exactly once for the waiting stream.
        render.activate();
        assertEquals(Arrays.asList(RenderState.Prepared), states);

        // This stream is a lambda rather than an McsStream; afterwards the render still holds s1
        // and no second change is recorded.
        render.setStream(() -> "other engine", null);
        assertSame(stream, render.getStream());
        assertEquals(1, changes.size());

        // Clearing with null appends Released after Prepared.
        render.setStream(null, null);
        assertEquals(Arrays.asList(RenderState.Prepared, RenderState.Released), states);
    }
}
