/*
 * Binds NameCardView to hand-built ProfileCardModel objects and checks the views it fills: nick,
 * business and group nicks, tags, organisation, QR code and the left-user hint. colleague() gives
 * a full model for someone other than the signed-in user. Each test removes or adds parts of it to
 * reach one case: a local contact, a user with no mark or customer data, an authenticated
 * organisation bound twice, or a model with no user object at all. Config switches for the org tag
 * and the AI worker tag are set before the card is bound.
 */
package com.alibaba.android.user.profile.namecard.v5.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.MarkObject;
import com.alibaba.android.dingtalk.userbase.model.MixCrmCustomerObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.user.orgauth.AutoLineLayoutV2;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdRes5;
import unnamed.ProfileCardModel;

/** The name card of another user's profile shows what the profile model holds. */
@RunWith(RobolectricTestRunner.class)
public class NameCardViewTest {

    /**
     * The uid 42 is set on both the user object and the model, and the user carries one mark tag
     * and a customer flag.
     */
    private static ProfileCardModel colleague() {
        UserProfileExtensionObject user = new UserProfileExtensionObject();
        user.uid = 42;
        user.nick = "Li Lei";
        user.nickV2 = "Lei";
        user.gender = "M";
        user.markObject = new MarkObject();
        user.markObject.tags = Arrays.asList("Designer");
        user.mixCrmCustomerObject = new MixCrmCustomerObject();
        user.mixCrmCustomerObject.isCustomer = true;
        ProfileCardModel model = new ProfileCardModel();
        model.uid = 42;
        model.userObject = user;
        model.groupNick = "Lei in Design";
        return model;
    }

    @Test
    public void bindShowsNicksAndTags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameCardView card = new NameCardView(activity);
        ProfileCardModel model = colleague();
        model.isLocalContact = true;
        // This is a local contact's own name for the user, which the card must put ahead of the
        // user's nicks.
        model.localName = "Lei (school)";

        card.bindProfile(model);

        assertEquals(View.VISIBLE, card.rootView.getVisibility());
        // The local contact's name comes first; the user's own nick is shown below it.
        assertTrue(card.nickView.getText().toString().startsWith("Lei (school)"));
        // The nick view's text may carry more after the name, but its tag holds just the chosen
        // name.
        assertEquals("Lei (school)", card.nickView.getTag());
        assertTrue(card.bizNickView.getText().toString().contains("Lei"));
        assertTrue(card.groupNickView.getText().toString().contains("Lei in Design"));
        // Someone else's card: no QR code, a friend request is offered.
        assertTrue(model.canAddFriend());
        // The QR code is hidden on another user's card.
        assertEquals(View.GONE, card.qrcodeView.getVisibility());

        AutoLineLayoutV2 tags = card.findViewById(IdRes5.rl_tags_desc);
        // The tag row holds two views, and the mark tag is the second of them.
        assertEquals(2, tags.getChildCount());
        assertEquals("Designer", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void aUserWhoLeftAndAnUnknownRoleIconStillBind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameCardView card = new NameCardView(activity);
        ProfileCardModel model = colleague();
        // This status makes the card show the logout hint and withdraw the friend request.
        model.userObject.status = 3;
        model.userObject.markObject = null;
        // Without mark or customer data, nothing goes into the tag row, so the row is hidden.
        model.userObject.mixCrmCustomerObject = null;
        // A role icon whose media id the media server never issued is left out.
        model.userObject.extensionMap = new HashMap<>();
        model.userObject.extensionMap.put("role_icon_media_id", "@unknown");

        card.bindProfile(model);

        assertEquals(View.VISIBLE, card.logoutHintView.getVisibility());
        assertFalse(model.canAddFriend());
        assertEquals(View.GONE, card.findViewById(IdRes5.rl_tags_desc).getVisibility());
        // With no local name, the nick tag falls back to the user's own nick, not nickV2.
        assertEquals("Li Lei", card.nickView.getTag());
    }

    @Test
    public void anAuthenticatedOrgShowsOneTagAfterRebindAndNoDecorationWhenOff() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "org_tag_enabled", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameCardView card = new NameCardView(activity);
        ProfileCardModel model = colleague();
        AuthOrgObject org = new AuthOrgObject();
        org.orgName = "Acme";
        org.originalOrgId = 7;
        // The organisation is marked authenticated with auth level 2.
        org.authLevel = 2;
        model.userObject.authOrgs = Arrays.asList(org);

        card.bindProfile(model);
        // Binding twice must not stack a second org tag: the container ends with one child.
        card.bindProfile(model);

        assertEquals("Acme", card.orgNameView.getText().toString());
        assertEquals(1, card.orgInfoContainer.getChildCount());
        // No avatar decoration is shown for this model.
        assertEquals(View.GONE, card.avatarDecoration.getVisibility());
    }

    @Test
    public void aProfileWithoutItsUserBindsItsNameWithTheAiWorkerTagOn() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "is_ai_worker_tag_enabled", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameCardView card = new NameCardView(activity);
        ProfileCardModel model = new ProfileCardModel();
        // Only uid and nick are set and userObject stays null, so the card must take the name from
        // the model itself.
        model.uid = 43;
        model.nick = "Han Meimei";

        card.bindProfile(model);

        assertEquals("Han Meimei", card.nickView.getText().toString());
    }
}
