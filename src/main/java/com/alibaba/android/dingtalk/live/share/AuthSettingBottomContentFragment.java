/*
 * Hosts a share-authorization settings view inside a parent bottom-sheet container and relays the
 * user's choices back to the caller. setParameter supplies the AuthSettingInfo and an optional
 * callback before the fragment is attached. onViewCreated finds the view, and onActivityCreated
 * hands it that info and the listener. The listener then writes each change straight into the same
 * info object, which goes to the callback when the view is destroyed. Closing is delegated through
 * finishPage to the parent controller.
 */
package com.alibaba.android.dingtalk.live.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.live.ui.setting.AuthSettingInfo;
import com.alibaba.android.dingtalk.live.ui.setting.IShareSettingViewListener;
import com.alibaba.android.dingtalk.live.ui.setting.LiveShareSettingViewV2;
import com.alibaba.android.dingtalk.live.widget.dialog.IFragmentParentController;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import java.util.List;

import unnamed.LiveColors;
import unnamed.LiveGrayFeatures;
import unnamed.LiveIds;
import unnamed.LiveLayouts;
import unnamed.NavBarUtils;
import unnamed.ResourceUtils;

public class AuthSettingBottomContentFragment extends DingtalkBaseFragment implements View.OnClickListener {

    /**
     * Shared with the caller: the listener mutates this instance in place, and onDestroyView
     * passes this same instance to the callback.
     */
    public AuthSettingInfo shareInfo;
    public Parameter.Callback dataCallback;
    public LiveShareSettingViewV2 shareSettingView;
    /**
     * Mirrors the gray-release flag, read once in onCreate; it does not depend on
     * shareInfo.forceDark.
     */
    public boolean darkMode;

    public final IShareSettingViewListener shareSettingViewListener = new IShareSettingViewListener() {
        @Override
        public void onShareChanged(int publicType, List<Long> orgIdList, List<String> shareToCids) {
            if (shareInfo != null) {
                int oldPublicType = shareInfo.publicType;
                shareInfo.publicType = publicType;
                shareInfo.orgIdList = orgIdList;
                shareInfo.shareToCids = shareToCids;
                // Only a real change of publicType closes the page, and only with the flag on;
                // changing just the org or conversation lists, or picking the same type again,
                // keeps it open.
                if (darkMode && oldPublicType != publicType) {
                    finishPage();
                }
            }
        }
    };

    /**
     * The parameter and its info are needed before the view is built, since onViewCreated reads
     * forceDark without a null check when the flag is on.
     */
    public static AuthSettingBottomContentFragment newInstance(AuthSettingBottomContentFragment.Parameter parameter) {
        AuthSettingBottomContentFragment fragment = new AuthSettingBottomContentFragment();
        fragment.setParameter(parameter);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LiveLayouts.fragment_live_auth_setting;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (LiveGrayFeatures.isStartLiveRightsEnabled()) {
            // Dark title colors need both the gray flag and forceDark on the info.
            if (shareInfo.forceDark) {
                // Apply the dark styling to the title bar
                IconFontTextView tvClose = view.findViewById(LiveIds.tv_close);
                TextView tvTitle = view.findViewById(LiveIds.tv_title);
                View vLineDivider = view.findViewById(LiveIds.v_title_divider_line);
                int closeTextColorId = LiveColors.live_ui_common_level1_base_dark_color;
                tvClose.setTextColor(ResourceUtils.getColor(closeTextColorId));
                tvTitle.setTextColor(ResourceUtils.getColor(closeTextColorId));
                vLineDivider.setBackgroundColor(ResourceUtils.getColor(LiveColors.live_ui_divider_line_dark_color));
            }
        }

        // Only looked up here; it is configured in onActivityCreated, which runs after the view
        // exists.
        shareSettingView = view.findViewById(LiveIds.v_auth_setting);
        view.findViewById(LiveIds.tv_close).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shareSettingView.setShareInfo(shareInfo);
        shareSettingView.setShareSettingViewListener(shareSettingViewListener);
        shareSettingView.setVisibility(View.VISIBLE);
    }

    public void setParameter(AuthSettingBottomContentFragment.Parameter parameter) {
        this.shareInfo = parameter.info;
        this.dataCallback = parameter.callback;
    }

    @Override
    public void onClick(View v) {
        NavBarUtils.handleClick(v);
        if (v.getId() == LiveIds.tv_close) {
            finishPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = LiveGrayFeatures.isStartLiveRightsEnabled();
    }

    /**
     * Does nothing when the parent is not an IFragmentParentController, so the fragment stays open
     * under any other host.
     */
    public final void finishPage() {
        if (getParentFragment() instanceof IFragmentParentController) {
            ((IFragmentParentController) getParentFragment()).finishPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs each time the view is torn down, delivering the info with whatever the listener
        // last wrote; nothing is sent if no callback was supplied.
        if (dataCallback != null && shareInfo != null) {
            dataCallback.onDataCallback(shareInfo);
        }
    }

    public static class Parameter {

        @NonNull
        public AuthSettingInfo info;

        /**
         * Optional; if left null, no result is delivered.
         */
        public Callback callback;

        public interface Callback {
            void onDataCallback(@NonNull AuthSettingInfo authSettingInfo);
        }

        public Parameter(@NonNull AuthSettingInfo info) {
            this.info = info;
        }

    }
}
