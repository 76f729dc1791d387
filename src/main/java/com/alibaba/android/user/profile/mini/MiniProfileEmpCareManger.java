package com.alibaba.android.user.profile.mini;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;

import java.util.Calendar;

import unnamed.StringRes2;

/**
 * The employee-care tip of a profile: a birthday greeting on the day of the signed-in user's
 * birthday; hidden on every other day and while the birthday is unknown.
 */
public class MiniProfileEmpCareManger {

    /** Where the tip shows: the own card of the Me tab, or another user's mini profile. */
    public enum EmpCareSource {
        SOURCE_MINE, SOURCE_MINI_PROFILE
    }

    public void showEmpCareTips(Context context, EmpCareSource source, View tipsView) {
        if (!(tipsView instanceof TextView)) {
            return;
        }
        UserProfileExtensionObject profile = ContactInterface.getInstance().getCurrentUserProfile();
        boolean birthday = false;
        if (profile != null && profile.dob != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(profile.dob);
            Calendar today = Calendar.getInstance();
            birthday = dob.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && dob.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
        }
        if (birthday) {
            ((TextView) tipsView).setText(context.getString(StringRes2.dt_emp_care_birthday_tips));
        }
        tipsView.setVisibility(birthday ? View.VISIBLE : View.GONE);
    }
}
