package com.alibaba.android.user.profile.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.user.profile.v2.UserInfoItemObjectUtil;

import unnamed.IdRes5;
import unnamed.LayoutRes3;
import unnamed.StringRes4;

/**
 * The profile page of the user's own profile screen: the signed-in user's avatar and name as the
 * contact module has the profile, and the rows its completeness counts (gender, birthday, city,
 * email). Nothing shows while the contact module has no profile of the user.
 */
public class MyProfileFragment extends DingtalkBaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes3.fragment_my_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserProfileExtensionObject profile = ContactInterface.getInstance().getCurrentUserProfile();
        if (profile == null) {
            return;
        }
        AvatarImageView avatar = view.findViewById(IdRes5.iv_profile_avatar);
        avatar.setAvatar(profile.getNickV2(), profile.avatarMediaId);
        ((TextView) view.findViewById(IdRes5.tv_profile_nick)).setText(profile.getNickV2());

        LinearLayout items = view.findViewById(IdRes5.ll_profile_items);
        UserInfoItemObjectUtil.GenderType gender = UserInfoItemObjectUtil.getGenderType(profile);
        addRow(items, getString(StringRes4.dt_profile_gender), gender == UserInfoItemObjectUtil.GenderType.MALE
                ? getString(StringRes4.dt_profile_gender_male)
                : gender == UserInfoItemObjectUtil.GenderType.FEMALE ? getString(StringRes4.dt_profile_gender_female) : null);
        addRow(items, getString(StringRes4.dt_profile_birthday),
                profile.dob == null ? null : DateFormat.getDateFormat(view.getContext()).format(profile.dob));
        addRow(items, getString(StringRes4.dt_profile_city), profile.city);
        addRow(items, getString(StringRes4.user_profile_email), profile.email);
    }

    /** A row of the page: its title, and the value on the right (empty while not filled in). */
    public static TextView addRow(LinearLayout list, CharSequence title, CharSequence value) {
        View row = LayoutInflater.from(list.getContext()).inflate(LayoutRes3.item_my_profile_row, list, false);
        ((TextView) row.findViewById(IdRes5.tv_row_title)).setText(title);
        TextView valueView = row.findViewById(IdRes5.tv_row_value);
        valueView.setText(value);
        list.addView(row);
        return valueView;
    }
}
