/*
 * Reads the request from the intent, or a default-built one when the extra is missing. It then
 * lists every known profile as an identity, minus the disabled ones. The rows and the users list
 * share indices, which preselection and answer rely on. The answer goes only through the local
 * broadcast manager, so only receivers registered there in this process hear it.
 */
package com.alibaba.android.user.contact.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.user.UserBaseActivity;
import com.selrovel.protocol.android.server.AccountServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStrings;
import unnamed.DisplayUtils2;
import unnamed.StringRes2;

/**
 * The contact chooser (ContactInterface.navToContactChoose): the users the profile server knows,
 * less the request's disabled ones, its selected ones checked. OK hands the checked ones back as the
 * local broadcast "com.workapp.choose.people.from.contact" naming the request's activity_identify,
 * with their ids ("choose_user_ids") and identities ("choose_user_identities"), and closes; none
 * checked, or more than the request's limit, is refused with a tip.
 */
public class ContactChooseActivity extends UserBaseActivity {
    /**
     * Not null after onCreate, because a missing extra is replaced with a default-built request.
     */
    private ContactChooseRequest request;
    /**
     * Kept in the same order as the rows, so row i is users.get(i).
     */
    private final List<UserIdentityObject> users = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = (ContactChooseRequest) getIntent().getSerializableExtra("intent_key_contact_choose_request");
        if (request == null) {
            request = new ContactChooseRequest.Builder().build();
        }
        users.addAll(UserIdentityObject.getUserIdentityObjectList(AccountServer.getProfiles()));
        if (request.disabledUsers != null) {
            // removeAll compares with UserIdentityObject's equals. Disabled users who are not
            // among the profiles change nothing.
            users.removeAll(request.disabledUsers);
        }
        // Each row shows only the display name, so two users with the same name are told apart
        // only by their position.
        List<String> names = new ArrayList<>();
        for (UserIdentityObject user : users) {
            names.add(user.displayName);
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Preselection also matches with equals. A null selectedUsers leaves every row unchecked,
        // because the loop condition fails at once.
        for (int i = 0; request.selectedUsers != null && i < users.size(); i++) {
            listView.setItemChecked(i, request.selectedUsers.contains(users.get(i)));
        }
        setContentView(listView);
        // An empty or null request title falls back to the please-choose string.
        mActionBar.setTitle(TextUtils.isEmpty(request.title) ? getString(StringRes2.please_choose) : request.title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id onOptionsItemSelected checks to recognise OK.
        menu.add(Menu.NONE, 1, 1, AppStrings.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            answer();
        }
        // The super call still runs after answer, including when OK was selected.
        return super.onOptionsItemSelected(item);
    }

    private void answer() {
        ArrayList<UserIdentityObject> chosen = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            if (listView.isItemChecked(i)) {
                chosen.add(users.get(i));
            }
        }
        // When a check fails, nothing is sent and the screen stays open.
        if (chosen.isEmpty()) {
            DisplayUtils2.showToast(AppStrings.choose_at_least_one_mem);
            return;
        }
        // A limit of 0 or less means no limit. For example, limitCount 3 with 4 rows checked shows
        // limitTips, or the default limit text when limitTips is empty, and sends nothing.
        if (request.limitCount > 0 && chosen.size() > request.limitCount) {
            DisplayUtils2.showToast(TextUtils.isEmpty(request.limitTips) ? getString(AppStrings.choose_limit) : request.limitTips);
            return;
        }
        // The ids are in list order, matching the order of the identities sent beside them.
        long[] uids = new long[chosen.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = chosen.get(i).uid;
        }
        // activity_identify repeats the request's value, so a receiver can tell whether an answer
        // belongs to its own chooser.
        Intent answer = new Intent("com.workapp.choose.people.from.contact").putExtra("activity_identify", request.activityIdentify)
                .putExtra("choose_user_ids", uids).putParcelableArrayListExtra("choose_user_identities", chosen);
        LocalBroadcastManager.getInstance(this).sendBroadcast(answer);
        finish();
    }
}
