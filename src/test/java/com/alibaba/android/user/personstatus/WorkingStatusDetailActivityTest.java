/*
 * Runs WorkingStatusDetailActivity against the status service found through ServiceLocator.
 * Statuses are saved there first. The screen is then opened either by a deep link carrying a
 * unique key or by an intent extra holding a brief status object. open sets the component and
 * idles the main looper so loading finishes before the checks, and tapRow and saveButton drive the
 * editing. Reopening by the same key reads back what was saved. The reply list mixes server texts
 * with local rows, so positions in it are checked by index.
 */
package com.alibaba.android.user.personstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.dingtalk.userbase.model.ownness.AutoReplyTextType;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessBriefObject;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessType;
import com.alibaba.android.rimet.emoj.EmojIcons;
import com.alibaba.android.user.idl.services.OwnnessIService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.AutoReplyText;
import unnamed.IdRes5;
import unnamed.LoadCallback;
import unnamed.ServiceLocator;

/** The working status editor loads, changes and saves the user's status on the server. */
@RunWith(RobolectricTestRunner.class)
public class WorkingStatusDetailActivityTest {

    /**
     * The explicit component lets a VIEW intent with a deep-link URI reach this activity; idling
     * afterwards runs the load posted during setup.
     */
    private static WorkingStatusDetailActivity open(Intent intent) {
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), WorkingStatusDetailActivity.class));
        WorkingStatusDetailActivity activity = Robolectric.buildActivity(WorkingStatusDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WorkingStatusDetailActivity openByKey(String key) {
        // The key is appended unencoded, so it only makes a valid query value when it is a plain
        // key like the ones used here.
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse("app://ownness/detail?uniqueKey=" + key)));
    }

    private static void tapRow(WorkingStatusDetailActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions laid out after setup can be tapped.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void save(OwnnessObject status) {
        // Success is ignored; any failure becomes an AssertionError carrying the service's error
        // code, so a failed save fails the test.
        ServiceLocator.get(OwnnessIService.class).saveOwnness(status, new LoadCallback<OwnnessObject>() {
            @Override
            public void onLoadSuccess(OwnnessObject data) {
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                throw new AssertionError(code);
            }
        });
    }

    @Test
    public void choosingAnAutoReplyIsSavedWithTheStatus() {
        OwnnessObject meeting = new OwnnessObject();
        meeting.uniqueKey = "meeting";
        meeting.showType = OwnnessType.TYPE_DEFAULT;
        meeting.status = "In a meeting";
        AutoReplyText reply = new AutoReplyText();
        reply.id = "r1";
        reply.text = "Back after the meeting";
        reply.system = true;
        meeting.replyTextList = new ArrayList<>();
        meeting.replyTextList.add(reply);
        // The status is stored on the server before the screen opens, so the deep link finds it by
        // its key.
        save(meeting);

        WorkingStatusDetailActivity activity = openByKey("meeting");
        // none, the server's text, add, tips
        assertEquals(4, activity.replyItems.size());
        assertEquals("Back after the meeting", activity.replyItems.get(1).text.toString());
        // Before anything is chosen, the none row at index 0 is the selected one.
        assertTrue(activity.replyItems.get(0).selected);

        // Tapping row 1 picks the server's reply text, and saving then closes the screen.
        tapRow(activity, 1);
        activity.saveButton.performClick();
        assertTrue(activity.isFinishing());

        WorkingStatusDetailActivity again = openByKey("meeting");
        // Reopening shows that the choice was stored with the status: the reply is selected, not
        // none.
        assertFalse(again.replyItems.get(0).selected);
        assertTrue(again.replyItems.get(1).selected);
    }

    /** A custom status whose emoji key names a static emoji, its icon a link, shows that emoji. */
    @Test
    public void emojiKeyOfAStaticEmojiIsShown() {
        OwnnessBriefObject lunch = new OwnnessBriefObject();
        lunch.showType = OwnnessType.TYPE_USER_CUSTOM;
        lunch.status = "At lunch";
        // Character.toChars turns the code point into a two-char surrogate pair, which is the form
        // the emoji key takes.
        lunch.emojiKey = new String(Character.toChars(0x1F600));
        lunch.icon = "https://img.example/lunch.png";
        WorkingStatusDetailActivity activity = open(new Intent().putExtra("intent_key_working_status", lunch));
        // The icon is a link, yet the image comes from the emoji resource for the key: the
        // drawable's source resource id equals EmojIcons' id for that code point.
        assertEquals(EmojIcons.getEmojiResource(0x1F600), shadowOf(activity.emojiIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownStatusAndEmptyCustomStatusAreRefused() {
        openByKey("nothing");
        // An unknown key is refused with a toast that names it.
        assertEquals("no working status nothing", ShadowToast.getTextOfLatestToast());

        OwnnessBriefObject add = new OwnnessBriefObject();
        add.showType = OwnnessType.SHOW_TYPE_ADD;
        WorkingStatusDetailActivity activity = open(new Intent().putExtra("intent_key_working_status", add));
        activity.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving a new custom status with empty text shows this prompt, and the screen stays open.
        assertEquals("Type your status", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.contentEditText.setText("Writing the report");
        activity.saveButton.performClick();
        // With text typed, the same save goes through and closes the screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * A custom status opened by its link offers its end time and its delete menu; its emoji,
     * cleared before saving, is gone from the saved status.
     */
    @Test
    public void customStatusOpenedByLinkIsEditedAsCustom() {
        OwnnessObject walk = new OwnnessObject();
        walk.uniqueKey = "walk";
        walk.showType = OwnnessType.TYPE_USER_CUSTOM;
        walk.status = "Out for a walk";
        // Here the emoji sits in the icon field, not in emojiKey.
        walk.icon = new String(Character.toChars(0x1F600));
        save(walk);

        WorkingStatusDetailActivity activity = openByKey("walk");
        // none, add, tips, end time
        assertEquals(4, activity.replyItems.size());
        // The end-time row comes last, at index 3.
        assertEquals(AutoReplyTextType.LOCAL_ITEM_END_TIME, activity.replyItems.get(3).type);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // onCreateOptionsMenu is called by hand on a RoboMenu, and the item with id 1 must be
        // among those it adds.
        assertNotNull(menu.findItem(1));

        // The clear control empties the emoji before the new text is typed.
        activity.findViewById(IdRes5.edit_clear).performClick();
        activity.contentEditText.setText("Back soon");
        activity.saveButton.performClick();
        assertTrue(activity.isFinishing());

        WorkingStatusDetailActivity again = openByKey("walk");
        assertEquals("Back soon", again.contentEditText.getText().toString());
        // Both fields are null after reopening, so clearing removed the emoji from whichever field
        // held it.
        assertNull(again.editingObject.icon);
        assertNull(again.editingObject.emojiKey);
    }
}
