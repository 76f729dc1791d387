package com.alibaba.android.user.namecard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.user.widget.certification.CertificationStyle;

import unnamed.CollectionUtils;
import unnamed.IdRes;

/**
 * The signed-in user's own name card: it inflates the layout its version names and binds the
 * user's profile into it (nick, the main organisation with its certification, the working
 * status). The host hands it the profile with updateProfile.
 */
public abstract class MyBizNameCardViewV2 extends LinearLayout {
    public TextView nickView;
    public TextView orgNameView;
    public View orgNameExtraView;
    private TextView personStatusView;
    private TextView certificationView;

    public MyBizNameCardViewV2(Context context) {
        this(context, null);
    }

    public MyBizNameCardViewV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBizNameCardViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, getLayoutId(), this);
        initViews();
    }

    public abstract int getLayoutId();

    /** How the organisation's certification shows beside its name. */
    public abstract CertificationStyle getCertificationStyle();

    public void initViews() {
        nickView = findViewById(IdRes.tv_nick);
        orgNameView = findViewById(IdRes.tv_org_name);
        orgNameExtraView = findViewById(IdRes.tv_org_name_extra);
        personStatusView = findViewById(IdRes.tv_person_status);
        certificationView = findViewById(IdRes.tv_org_certification);
    }

    public TextView getPersonStatusView() {
        return personStatusView;
    }

    public View getCertificationView() {
        return certificationView;
    }

    /** Binds the profile; null (not yet loaded) leaves the card as it is. */
    public void updateProfile(UserProfileExtensionObject profile) {
        if (profile == null) {
            return;
        }
        setNick(profile.nick);
        updateOrgInfo(profile);
        refreshOrgTags();
        // The first status is the current one.
        updatePersonStatus(true, CollectionUtils.isEmpty(profile.personStatus) ? null : profile.personStatus.get(0));
    }

    public void setNick(String nick) {
        nickView.setText(nick);
    }

    public abstract void updateOrgInfo(UserProfileExtensionObject profile);

    public abstract void refreshOrgTags();

    public abstract void setOrgName(String orgName, String path, boolean clickable, boolean editAble);

    /** The certification label of the organisation, or none for a null or uncertified one. */
    public void setOrgAuthView(AuthOrgObject authOrg) {
        CertificationStyle style = getCertificationStyle();
        if (authOrg == null || style.getLabel(authOrg.authLevel) == 0) {
            certificationView.setVisibility(GONE);
            return;
        }
        certificationView.setText(style.getLabel(authOrg.authLevel));
        certificationView.setTextColor(getResources().getColor(style.getColor(authOrg.authLevel), null));
        certificationView.setVisibility(VISIBLE);
    }

    /** isExec: the status is the card owner's own. An empty status hides the line. */
    public void updatePersonStatus(boolean isExec, PersonStatusObject personStatusObject) {
        boolean empty = personStatusObject == null || TextUtils.isEmpty(personStatusObject.status);
        personStatusView.setText(empty ? "" : personStatusObject.status);
        personStatusView.setVisibility(empty && !isExec ? GONE : VISIBLE);
    }
}
