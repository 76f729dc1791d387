package com.alibaba.lightapp.runtime.miniwidget.dx.renderer;

import android.app.Activity;
import android.util.Log;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * Picks users for a card from the contact module's picker. That module is not in the build, so no
 * picker opens and no users come back.
 */
public class DXSelectContactHelper {

    public interface SelectContactCallback {
        void onSelectContact(List<UserIdentityObject> users);
    }

    private final Activity activity;

    public DXSelectContactHelper(Activity activity) {
        this.activity = activity;
    }

    /** Ends the picking: nothing is open. */
    public void release() {
    }

    public void selectContact(SelectContactCallback callback) {
        Log.i("DXSelectContactHelper", "no contact picker in this build for " + activity);
    }

    public void selectContacts(boolean required, int maxUsers, JSONArray selected, JSONArray disabled,
            JSONArray requiredUsers, SelectContactCallback callback) {
        Log.i("DXSelectContactHelper", "no contact picker in this build for " + activity);
    }
}
