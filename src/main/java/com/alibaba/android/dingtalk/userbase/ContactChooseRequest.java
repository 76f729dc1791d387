/*
 * Callers fill one request through Builder's chained setters and take it with build(). A field
 * left unset keeps Java's default, so chooseMode and limitCount are 0, needConfirm is false, and
 * both user lists are null unless set.
 */
package com.alibaba.android.dingtalk.userbase;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;

import java.io.Serializable;
import java.util.ArrayList;

/** What the contact chooser is asked for: how many, who is chosen or disabled, and whom to answer. */
public class ContactChooseRequest implements Serializable {
    public int chooseMode;
    public String title;
    public int limitCount;
    public String limitTips;
    public ArrayList<UserIdentityObject> disabledUsers;
    public ArrayList<UserIdentityObject> selectedUsers;
    public boolean needConfirm;
    public boolean fromMyGroups;
    public String activityIdentify;

    public static class Builder {
        /**
         * Each Builder owns exactly one request, and build returns that same object rather than a
         * copy. Setters called after build still change the request already handed out, and two
         * build calls return one instance.
         */
        private final ContactChooseRequest r = new ContactChooseRequest();

        public Builder setChooseMode(int v) { r.chooseMode = v; return this; }
        public Builder setTitle(String v) { r.title = v; return this; }
        public Builder setLimitCount(int v) { r.limitCount = v; return this; }
        public Builder setLimitTips(String v) { r.limitTips = v; return this; }
        /**
         * The list is stored as given, not copied, so later changes the caller makes to it show in
         * the request.
         */
        public Builder setDisabledUsers(ArrayList<UserIdentityObject> v) { r.disabledUsers = v; return this; }
        public Builder setSelectedUsers(ArrayList<UserIdentityObject> v) { r.selectedUsers = v; return this; }
        public Builder setNeedConfirm(boolean v) { r.needConfirm = v; return this; }
        public Builder setFromMyGroups(boolean v) { r.fromMyGroups = v; return this; }
        public Builder setActivityIdentify(String v) { r.activityIdentify = v; return this; }

        public ContactChooseRequest build() {
            return r;
        }
    }
}
