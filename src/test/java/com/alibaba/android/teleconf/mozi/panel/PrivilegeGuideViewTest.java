/*
 * Checks two guide views bound from plain SDK models: the message and button label come from the
 * function's purchase guide, and the button opens the action URL with a channel query appended.
 * The first test registers a ResolveInfo for the exact VIEW intent it expects, then reads the next
 * started activity to see what the click sent. The second binds empty models and checks that a
 * click starts nothing and the message is empty.
 */
package com.alibaba.android.teleconf.mozi.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziActionInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziFunctionDetailModel;
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziPurchaseGuideModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WidgetIds;

/** A paid function's guide shows the upgrade message and its button opens the purchase page. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeGuideViewTest {

    @Test
    public void guideShowsMessageAndOpensPurchasePage() {
        // A plain started Activity gives the guide a context whose started intents the shadow
        // records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "https://pay.example/upgrade";
        ResolveInfo purchasePage = new ResolveInfo();
        purchasePage.activityInfo = new ActivityInfo();
        purchasePage.activityInfo.packageName = activity.getPackageName();
        purchasePage.activityInfo.name = "PurchasePage";
        // The registered intent must match the one the click builds, both data and package, for
        // the package manager to resolve it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page + "?channel=video_ding_meeting_subtitle"))
                        .setPackage(activity.getPackageName()), purchasePage);

        // The purchase guide on this model supplies the message and button label the view shows.
        MoziFunctionDetailModel function = new MoziFunctionDetailModel();
        function.functionId = "subtitle";
        function.purchaseGuideModel = new MoziPurchaseGuideModel();
        function.purchaseGuideModel.privilegeUpgradeMessage = "Upgrade to use subtitles";
        function.purchaseGuideModel.buttonName = "Upgrade";
        MoziActionInfoModel action = new MoziActionInfoModel();
        // Bare page address; the URL the click starts is this plus the channel query.
        action.actionUrl = page;

        GeneralPrivilegeGuideView guide = new GeneralPrivilegeGuideView(activity);
        guide.bind("Page_Conf", "a21hs.b1", function, action);
        assertEquals("Upgrade to use subtitles",
                ((TextView) guide.findViewById(WidgetIds.privilege_guide_message)).getText().toString());
        TextView button = guide.findViewById(WidgetIds.privilege_guide_action);
        // With a button label and an action URL bound, the button is shown.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // getNextStartedActivity returns the recorded intent; its data string shows the query
        // appended to the action URL.
        assertEquals(page + "?channel=video_ding_meeting_subtitle",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void guideWithoutActionOffersNoButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Same checks on the base PrivilegeGuideView, with both models empty.
        PrivilegeGuideView guide = new PrivilegeGuideView(activity);
        guide.bind("Page_Conf", "a21hs.b1", new MoziFunctionDetailModel(), new MoziActionInfoModel());
        TextView button = guide.findViewById(WidgetIds.privilege_guide_action);
        // Clicked without first asserting visibility; the check is only that nothing starts.
        button.performClick();
        // null means the click recorded no started intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no purchase guide bound, the message is an empty string.
        assertEquals("", ((TextView) guide.findViewById(WidgetIds.privilege_guide_message)).getText().toString());
    }
}
