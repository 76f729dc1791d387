/*
 * Builds MyBizNameCardViewV5 in a plain activity and binds it to the current user's profile from
 * ContactInterface. Before that, @Before signs a fresh account up, adds it to an organisation and
 * signs it in on the device. Tests then change config switches, the server's profile or the
 * key-value store. They either rebind the card with updateProfile or send the local broadcast it
 * listens for, and check what each change turns on or off. @After logs the earlier device user
 * back in, and the switch test resets the personal-edition cache it touched.
 */
package com.alibaba.android.user.namecard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.DingMemberObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IdRes;
import unnamed.KeyValueStore;
import unnamed.PersonalGray;

/** The Me tab's own name card, bound to the signed-in user's profile as the Me page binds it. */
@RunWith(RobolectricTestRunner.class)
public class MyBizNameCardViewV5Test {
    /**
     * Built after sign-in, so anything the activity reads at creation sees the test user.
     */
    private Activity activity;
    private long uid;
    private long deviceUser;

    @Before
    public void signIn() {
        deviceUser = AuthService.getInstance().getOpenId();
        uid = AccountServer.signUp("13800000031", "secret");
        // The employee record puts the user in organisation 7, whose name the card shows as the
        // user's organisation.
        AccountServer.addEmployee(uid, 7L, "Acme", 1);
        AuthService.getInstance().login(uid);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void signBackIn() {
        AuthService.getInstance().login(deviceUser);
    }

    /**
     * The card becomes the activity's content before it is bound, so it is attached to a window as
     * it is on the Me page.
     */
    private MyBizNameCardViewV5 showCard() {
        MyBizNameCardViewV5 card = new MyBizNameCardViewV5(activity);
        activity.setContentView(card);
        card.updateProfile(ContactInterface.getInstance().getCurrentUserProfile());
        return card;
    }

    @Test
    public void showsTheSignedInUsersNameOrganisationAndNoStatusYet() {
        MyBizNameCardViewV5 card = showCard();

        // The nick shown is the account name given at sign-up.
        assertEquals("13800000031", card.nickView.getText().toString());
        assertEquals("Acme", card.orgNameView.getText().toString());
        // The organisation is certified: its tag takes the certification label's place. The
        // user has set no status yet.
        ViewGroup org = card.findViewById(IdRes.ll_biz_car_org_info_container);
        // The last child of the organisation container must be a tag view from the card's tag
        // manager.
        assertTrue(card.orgTagManager.isTagView(org.getChildAt(org.getChildCount() - 1)));
        assertEquals(View.GONE, card.getCertificationView().getVisibility());
        assertEquals("Add status...", card.getPersonStatusView().getText().toString());
    }

    @Test
    public void theAiAvatarTagShowsOnceItsSwitchChangesOn() {
        MyBizNameCardViewV5 card = showCard();
        View tag = card.findViewById(IdRes.iv_ai_avatar_tag);
        assertEquals(View.GONE, tag.getVisibility());

        GaeaConfigInterface.getInstance().putConfigValue("contact", "name_card_ai_avatar_entry_enable", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "personal_edition_enable_force_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "personal_ai_avatar_entry_enable_android", "true");
        // Clearing the cached personal-edition answer makes the next check read the switches just
        // set.
        PersonalGray.personalEditionCache = null;
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_config_switch_ai_avatar_entry_changed"));
        // Idling the main looper delivers the broadcast; only after that is the tag visible.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, tag.getVisibility());
        // Turning the force switch off and clearing the cache again keeps the forced value from
        // carrying into later tests.
        GaeaConfigInterface.getInstance().putConfigValue("general", "personal_edition_enable_force_android", "false");
        PersonalGray.personalEditionCache = null;
    }

    @Test
    public void theExpiredMembershipTipShowsToANonMemberForSevenDays() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "name_card_dynamic_avatar_tip_enable", "true");
        // The server's profile object is changed in place before the card reads the current user's
        // profile.
        UserProfileExtensionObject profile = AccountServer.getProfile(uid);
        profile.dingMemberObject = new DingMemberObject();
        profile.dingMemberObject.status = "expired";
        MyBizNameCardViewV5 card = showCard();
        assertEquals(View.VISIBLE, card.tipAndIconView.getVisibility());

        // Eight days after it first showed, the tip stays hidden.
        KeyValueStore.putLong("my_profile_gif_avatar_expired_tip", System.currentTimeMillis() - MyBizNameCardViewV5.sevenDaysMillis - 86400000L);
        // Rebinding with the same profile checks the stored time again and hides the tip.
        card.updateProfile(profile);
        assertEquals(View.GONE, card.tipAndIconView.getVisibility());
    }
}
