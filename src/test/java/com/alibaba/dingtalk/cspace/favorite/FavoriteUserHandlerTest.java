package com.alibaba.dingtalk.cspace.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteUserHandlerTest {

    /**
     * A favorite's author is asked of the contact module; with no contact module in the build the
     * lookup still answers (no profile), once, on the main thread. A cached profile answers at once.
     */
    @Test
    public void userLookupAnswersThroughTheContactModule() {
        FavoriteUserHandler handler = FavoriteUserHandler.getInstance();
        final List<UserProfileObject> answers = new ArrayList<>();
        FavoriteUserHandler.GetUserListener listener = new FavoriteUserHandler.GetUserListener() {
            @Override
            public void getUserNick(UserProfileObject profile) {
                answers.add(profile);
            }
        };
        handler.getUser(4242L, 1, listener);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        UserProfileObject known = new UserProfileObject();
        known.uid = 7L;
        known.nick = "Ada";
        handler.userProfiles.put(7L, known);
        handler.getUser(7L, 1, listener);
        assertTrue(answers.get(1) == known);

        // A missing uid answers at once with no profile.
        handler.getUser(0L, 1, listener);
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }
}
