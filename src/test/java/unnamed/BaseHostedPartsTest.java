/*
 * Robolectric tests of three hosted pieces: the chalk listener's toasts, the choose-students
 * channel, and the voice widget node's render. The channel is checked for its id and for how it
 * parses a confirmed-students payload. The voice node is built, given properties, and then
 * rendered with a runtime context whose user context supplies the speaker's name. The render
 * returns a VoicePlayerView: its first child shows the name and its second shows the clip length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.dingtalkbase.widgets.voice.VoicePlayerView;
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.ConfirmResult;
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student.Student;
import com.alibaba.fastjson.JSON;
import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.widget.DXWidgetNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseHostedPartsTest {

    /**
     * Application context, used both to look up expected strings and to build render contexts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Getting the chalk and losing it each show the classroom's tip. */
    @Test
    public void chalkEventsShowTheirTips() {
        ChalkEventListener listener = new ChalkEventListener();
        // Member 7 is used for both events. Each assertion reads the latest toast right after its
        // own call, so the order of calls and checks matters.
        listener.onMemberGotChalk(7L);
        assertEquals(context.getString(ClassroomStrings.dt_classroom_chalk_granted), ShadowToast.getTextOfLatestToast());
        listener.onMemberChalkTakenAway(7L);
        assertEquals(context.getString(ClassroomStrings.dt_classroom_chalk_revoked), ShadowToast.getTextOfLatestToast());
    }

    /** The choose-students channel reads the page's confirmed students; no payload gives no result. */
    @Test
    public void chooseStudentsChannelReadsTheConfirmedStudents() {
        BaseChannel channel = new ChooseStudentsChannel();
        assertEquals("edu.chooseStudents", channel.getChannelId());
        // The payload's selected array maps to Student entries by their studentId and name fields.
        ConfirmResult<Student> result = channel.parseResult(
                JSON.parseObject("{\"selected\":[{\"studentId\":\"s1\",\"name\":\"Lin\"}]}"));
        assertEquals("Lin", result.selected.get(0).name);
        assertEquals("s1", result.selected.get(0).studentId);

        // A null payload yields null rather than an empty result.
        assertNull(channel.parseResult(null));
    }

    /** The voice widget node shows its clip's length and name, and takes 40dp high when unbounded. */
    @Test
    public void voiceWidgetNodeRendersItsClip() {
        DXWidgetNode node = new VoicePlayerWidgetNode.VoiceWidgetNodeBuilder().build(null);
        node.B1(6178605536252127077L, 3400L);
        node.E1(1174123730744702541L, "/voice/a.amr");
        DXRuntimeContext render = new DXRuntimeContext(context);
        // The name on these params is the text the first child of the rendered view shows.
        NoticeParams params = new NoticeParams();
        params.name = "Lin";
        render.setUserContext(params);
        // The width is exactly 300 px. A height spec of 0 is UNSPECIFIED mode with no size, which
        // is the unbounded case that yields 40dp.
        VoicePlayerView view = (VoicePlayerView) node.render(render,
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        assertEquals("Lin", ((TextView) view.getChildAt(0)).getText().toString());
        // The value 3400 set above is shown as 3" in the second child.
        assertEquals("3\"", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals(DisplayUtils2.dp2px(context, 40f), node.getMeasuredHeight());
        assertTrue(view.hasOnClickListeners());

        // No length given and a file the audio player cannot read: 0 seconds, and no name shown.
        DXWidgetNode unknown = new VoicePlayerWidgetNode.VoiceWidgetNodeBuilder().build(null);
        unknown.E1(1174123730744702541L, "/voice/missing.amr");
        // No user context is set on this render, so there is no name, and the name view is hidden.
        VoicePlayerView empty = (VoicePlayerView) unknown.render(new DXRuntimeContext(context), 0, 0);
        assertEquals("0\"", ((TextView) empty.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, empty.getChildAt(0).getVisibility());
        assertFalse(((VoicePlayerWidgetNode) unknown).playDuration > 0);
    }
}
