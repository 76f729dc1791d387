/*
 * Feeds page events to WaveEventHelper.dispatchPageEvent as if a card page sent them, each built
 * by send from an event type and a JSON argument string. The page parameter holds a live
 * FragmentActivity as both its context and its activity. Started activities, finishing and the
 * clipboard can therefore be checked through Robolectric. Every answer goes through one callback
 * that appends "ok:result;" or "fail:code;" to a single buffer. A test thus reads its whole
 * sequence of answers, and any missing answer, from one string.
 */
package com.alibaba.android.dingtalk.wave.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.live.ui.replay.ReplayActivity;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DurboDataSource;
import unnamed.DurboPageParam;
import unnamed.EventParam;

@RunWith(RobolectricTestRunner.class)
public class WaveEventHelperTest {

    private FragmentActivity activity;
    private DurboPageParam page;
    private final StringBuilder answers = new StringBuilder();
    private final WaveDurboPageEventCallBack callBack = new WaveDurboPageEventCallBack() {
        @Override
        public void onSucceed(String result) {
            answers.append("ok:").append(result).append(';');
        }

        @Override
        public void onFailure(String method, NestError error) {
            answers.append("fail:").append(error.code).append(';');
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new DurboPageParam();
        page.context = activity;
        page.activity = activity;
    }

    private void send(String type, String arguments) {
        EventParam event = new EventParam();
        event.eventType = type;
        event.arguments = JSONObject.parseObject(arguments);
        WaveEventHelper.dispatchPageEvent(event, page, callBack);
    }

    /** A page's link opens in the web container; the close link closes the page instead. */
    @Test
    public void openLinkOpensWebContainerOrClosesPage() {
        // Here url is an object keyed by platform, and its android entry is the one opened.
        send("openLink", "{\"url\":{\"android\":\"https://todo.example/list\"}}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://todo.example/list", started.getStringExtra("url"));

        // Here url is a plain string; the close link finishes the activity and starts nothing.
        send("openLink", "{\"url\":\"dingtalk://dingtalkclient/action/close_page\"}");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Native handlers answer the page: a copy puts the text on the clipboard; a picker called
     * without its params fails with its code; an action it does not know gets no answer.
     */
    @Test
    public void nativeHandlersAnswerThePage() {
        send("callNativeHandler", "{\"action\":\"copyText\",\"params\":{\"text\":\"room 4\"}}");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        send("callNativeHandler", "{\"action\":\"dateTimePicker\"}");
        send("callNativeHandler", "{\"action\":\"noSuchAction\",\"params\":{}}");
        // Three actions give two answers: copyText succeeds with a null result, the picker without
        // params fails with -105, and the unknown action adds nothing.
        assertEquals("ok:null;fail:-105;", answers.toString());
    }

    /** A card's video opens on the live module's video page, which plays its address. */
    @Test
    public void videoViewerOpensTheLiveVideoPage() {
        send("callNativeHandler", "{\"action\":\"openVideoViewer\",\"params\":{\"video\":\"https://v.example/a.mp4\"}}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://v.example/a.mp4", started.getStringExtra("intent_extra_play_url"));
    }

    /** A page's API call goes to its data source; with no card engine it fails with -111. */
    @Test
    public void callApiWithoutCardEngineFails() {
        // Sent once with no data source and once with an empty one; both calls fail with the same
        // code.
        send("callAPI", "{\"api\":\"getUser\"}");
        page.durboDataSource = new DurboDataSource();
        send("callAPI", "{\"api\":\"getUser\"}");
        assertEquals("fail:-111;fail:-111;", answers.toString());
    }
}
