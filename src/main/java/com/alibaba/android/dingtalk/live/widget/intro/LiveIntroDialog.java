/*
 * Builds a dialog that shows a live session's title, anchor text and scrollable introduction.
 * Unless the model hides actions, it also shows a block of rights figures and the share and
 * permission actions. onCreate picks one of two layouts by darkMode and calls initView, which
 * binds views from the model, inflates the rights stub and caps the intro height from measured
 * text and window size. Clicks, edit taps and show/dismiss events go to an optional
 * DialogListener. The concurrency figure arrives asynchronously through fetchLiveConcurrency and
 * is applied only while the dialog is still showing.
 */
package com.alibaba.android.dingtalk.live.widget.intro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.idl.model.GetOrgCommerceReqModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceRspModel;
import com.alibaba.android.dingtalk.live.widget.dialog.LivePadDialogWrapper;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import java.util.Locale;

import unnamed.ClickTracker;
import unnamed.CommerceApi;
import unnamed.ConvertUtils;
import unnamed.DisplayUtils2;
import unnamed.LiveColors;
import unnamed.LiveConfig;
import unnamed.LiveDimens;
import unnamed.LiveIds;
import unnamed.LiveIntroModel;
import unnamed.LiveLayouts;
import unnamed.LiveLog;
import unnamed.ResourceUtils;
import unnamed.StringResources;

/**
 * A pad-aware dialog wrapper that is its own click listener for the share, permission and
 * org-version views; the edit view uses a lambda instead.
 */
public class LiveIntroDialog extends LivePadDialogWrapper implements View.OnClickListener {
    public final LiveIntroModel model;
    /**
     * Read once per instance; it selects the layout, which permission view id is bound, the text
     * colours and the formula that caps the intro height.
     */
    public final boolean darkMode = LiveConfig.isNewIntroStyle();
    /**
     * When true the dialog does not auto-dismiss, a permission click leaves it open, and
     * setWatchAuthText also stores the text in the model.
     */
    public final boolean sdkFlag = LiveConfig.isPermissionInDialogEnabled();

    public ViewGroup rootView;
    public TextView titleView;
    public TextView anchorView;
    public TextScrollView introView;

    public View editIntroView;
    public View permissionView;
    /**
     * Bound only in darkMode, so it stays null in the other layout and setWatchAuthText checks it.
     */
    public TextView watchAuthView;

    public DialogListener listener;

    /**
     * compactMode goes to the wrapper; field initializers such as darkMode run after this super
     * call returns.
     */
    public LiveIntroDialog(Context context, @NonNull LiveIntroModel model) {
        super(context, model.compactMode);

        if (sdkFlag) {
            setAutoDismiss(false);
        }

        this.model = model;
    }

    private void onEditIntroClick(View view) {
        if (listener != null) {
            listener.onEditIntroClick();
        }
    }

    private void onDialogShow(DialogInterface di){
        if (listener != null){
            listener.onShowStateChanged(true);
        }
    }

    private void onDialogDismiss(DialogInterface di){
        if (listener != null){
            listener.onShowStateChanged(false);
        }
    }

    /**
     * Fills the rights block from the model. Once a ViewStub is inflated it removes itself from
     * the hierarchy, so a repeated call finds no stub and returns before touching any row. The
     * version row is always filled. The duration, link and group rows are made visible only when
     * their data is non-null, and each label only when its text is non-empty.
     */
    public final void inflateRightsStub() {
        ViewStub stub = findViewById(LiveIds.stub_rights);
        if (stub == null) {
            return;
        }
        stub.inflate();
        // all views
        View layout_org_version = findViewById(LiveIds.layout_org_version);
        TextView tv_org_version = findViewById(LiveIds.tv_org_version);
        View tv_upgrade_now = findViewById(LiveIds.tv_upgrade_now);
        TextView tv_org_version_arrow = findViewById(LiveIds.tv_org_version_arrow);

        View layout_live_duration = findViewById(LiveIds.layout_live_duration);
        TextView tv_live_duration = findViewById(LiveIds.tv_live_duration);
        TextView label_live_duration = findViewById(LiveIds.label_live_duration);

        View layout_watch_count = findViewById(LiveIds.layout_watch_count);
        TextView tv_watch_count = findViewById(LiveIds.tv_watch_count);
        TextView label_watch_count = findViewById(LiveIds.label_watch_count);

        View layout_link_count = findViewById(LiveIds.layout_link_count);
        TextView tv_link_count = findViewById(LiveIds.tv_link_count);
        TextView label_link_count = findViewById(LiveIds.label_link_count);

        View layout_group_count = findViewById(LiveIds.layout_group_count);
        TextView tv_group_count = findViewById(LiveIds.tv_group_count);
        TextView label_group_count = findViewById(LiveIds.label_group_count);
        // ①机构版本
        String edition = model.getEditionText();
        // An upgradeType of 0 shows the upgrade hint and gives the arrow the primary theme colour;
        // any other value hides the hint and picks the arrow colour by darkMode.
        boolean upgradable = model.upgradeType == 0;
        tv_upgrade_now.setVisibility(upgradable ? View.VISIBLE : View.GONE);
        int colorId = upgradable
                ? LiveColors.ui_theme_primary1_color
                : darkMode ? LiveColors.live_ui_common_level2_base_dark_color : LiveColors.ui_common_white1_color;
        tv_org_version_arrow.setTextColor(ResourceUtils.getColor(colorId));
        tv_org_version.setText(edition);
        layout_org_version.setOnClickListener(this);
        // ②主播直播时长
        if (model.durationInfo != null) {
            layout_live_duration.setVisibility(View.VISIBLE);
            tv_live_duration.setText(model.getDurationText());
            if (!TextUtils.isEmpty(model.durationLabel)) {
                label_live_duration.setVisibility(View.VISIBLE);
                label_live_duration.setText(model.durationLabel);
            }
        }
        // ③企业直播并发
        fetchLiveConcurrency(new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (!isShowing()) {
                    return;
                }
                if (TextUtils.isEmpty(info)) {
                    layout_watch_count.setVisibility(View.GONE);
                } else {
                    layout_watch_count.setVisibility(View.VISIBLE);
                    tv_watch_count.setText(info);
                    if (!TextUtils.isEmpty(model.watchCountLabel)) {
                        label_watch_count.setVisibility(View.VISIBLE);
                        label_watch_count.setText(model.watchCountLabel);
                    }
                }
            }

            @Override
            public void onException(String errorCode, String reason) {
            }

            @Override
            public void onProgress(String data, int progress) {
            }
        });
        // ④链接引流数量
        if (model.linkInfo != null) {
            layout_link_count.setVisibility(View.VISIBLE);
            tv_link_count.setText(model.getLinkCountText());
            if (!TextUtils.isEmpty(model.linkLabel)) {
                label_link_count.setVisibility(View.VISIBLE);
                label_link_count.setText(model.linkLabel);
            }
        }
        // ⑤邀请观看群数量
        if (model.groupLimit != null) {
            layout_group_count.setVisibility(View.VISIBLE);
            // Formats the count into the resource pattern with the default locale.
            tv_group_count.setText(String.format(Locale.getDefault(),
                    ResourceUtils.getString(StringResources.dt_live_commerce_link_group_limit_n_AT),
                    model.groupLimit));
            if (!TextUtils.isEmpty(model.groupLabel)) {
                label_group_count.setVisibility(View.VISIBLE);
                label_group_count.setText(model.groupLabel);
            }
        }
    }

    /**
     * The model is written only when sdkFlag is set. The view is updated only once initView has
     * bound watchAuthView, which happens only in darkMode.
     */
    public void setWatchAuthText(String info) {
        if (sdkFlag) {
            model.watchAuthText = info;
        }

        if (watchAuthView != null) {
            watchAuthView.setText(ConvertUtils.getOrDefault(info, ""));
        }
    }

    /**
     * In darkMode the text is first stored in the model, and the method returns if introView is
     * not bound yet; initView later reads model.introText. Outside darkMode it writes straight to
     * introView, so it needs initView to have run. Empty text shows the no-introduction string in
     * a dimmer colour.
     */
    public void setIntroText(@NonNull String introText) {
        if (darkMode) {
            if (model == null) {
                return;
            }
            model.introText = introText;
            if (introView == null) {
                return;
            }
        }

        if (TextUtils.isEmpty(introText)) {
            introView.setText(StringResources.dt_live_no_introduction);
            introView.setTextColor(ResourceUtils.getColor(darkMode ? LiveColors.live_ui_common_level4_base_dark_color :
                LiveColors.live_ui_common_level1_base_dark_color));
        } else {
            introView.setText(introText);
            introView.setTextColor(ResourceUtils.getColor(darkMode ? LiveColors.live_ui_common_level1_base_dark_color :
                LiveColors.ui_common_white1_color));
        }
        if (darkMode) {
            // Resets the scroll so replaced text starts at its first line.
            introView.scrollTo(0,0);
        }
    }

    /**
     * Needs the content view to be set. It binds views, sets texts, inflates rights and caps the
     * intro height, then registers the show and dismiss listeners.
     */
    public final void initView() {
        rootView = findViewById(LiveIds.root_view);
        titleView = findViewById(LiveIds.tv_title);
        anchorView = findViewById(LiveIds.tv_anchor);
        introView = findViewById(LiveIds.tv_intro);

        if (darkMode) {
            // In darkMode with actions, the edit button appears and the intro gets an 8dp right
            // margin beside it.
            if (!model.hideActions) {
                editIntroView = findViewById(LiveIds.tv_edit_intro);
                editIntroView.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) introView.getLayoutParams();
                margin.rightMargin = DisplayUtils2.dp2px(getContext(), 8.0f);
                introView.setLayoutParams(margin);

                editIntroView.setOnClickListener((view) -> onEditIntroClick(view));
            }

            // The permission view id differs by layout; onClick matches tv_set_permission, or
            // layout_set_permission only in darkMode.
            permissionView = findViewById(LiveIds.layout_set_permission);
            watchAuthView = findViewById(LiveIds.tv_watch_auth);

            setWatchAuthText(model.watchAuthText);
        } else {
            permissionView = findViewById(LiveIds.tv_set_permission);
        }

        View shareView = findViewById(LiveIds.tv_go_share);
        shareView.setOnClickListener(this);
        // 允许设置观看权限
        permissionView.setVisibility(model.hideActions ? View.GONE : View.VISIBLE);
        if (permissionView.getVisibility() == View.VISIBLE) {
            permissionView.setOnClickListener(this);
        }
        // set texts
        titleView.setText(ConvertUtils.getOrDefault(model.titleText, ""));
        anchorView.setText(ConvertUtils.getOrDefault(model.anchorText, ""));
        // In darkMode this writes the same value back into the model.
        setIntroText(ConvertUtils.getOrDefault(model.introText, ""));
        boolean showRights = !model.hideActions;
        if (showRights) {
            inflateRightsStub();
        }
        // scroll view height
        if (model.compactMode && showRights) {
            // Compact mode with rights shown uses a fixed three lines instead of a computed pixel
            // height.
            introView.setMaxLines(3);
        } else {
            // padding and border
            int windowWidth = model.compactMode || isPadStyle()
                ? DisplayUtils2.dp2px(getContext(), 375)
                : DisplayUtils2.getScreenWidth(getContext());
            int availableWidth = windowWidth - DisplayUtils2.dp2px(getContext(), 32);
            int anchorWidth = availableWidth - DisplayUtils2.dp2px(getContext(), 78);
            // title and anchor
            int heightTitle = measureTextHeight(titleView, availableWidth);
            int heightAnchor = measureTextHeight(anchorView, anchorWidth);
            // window height
            int windowHeight;
            if (model.compactMode) {
                windowHeight = DisplayUtils2.getScreenHeight(getContext());
            } else {
                windowHeight = getMaxDialogHeight();
            }
            // calculate introView maxHeight
            if (darkMode) {
                // Subtracts title, anchor, rights (183dp when shown) and actions (114dp, plus 34dp
                // when the permission view is visible) from the window height. At density 2 with
                // window 1600, title 60 and anchor 40, that is 1600-60-40-366-296 = 838px. Any
                // smaller result is raised to the rights item height.
                int heightRights = showRights ? DisplayUtils2.dp2px(getContext(), 183) : 0;
                int heightActions = DisplayUtils2.dp2px(getContext(), 30 + 84);
                if (permissionView.getVisibility() == View.VISIBLE) {
                    heightActions += DisplayUtils2.dp2px(getContext(), 34);
                }
                int heightIntro = windowHeight - heightTitle - heightAnchor
                    - heightRights - heightActions;
                heightIntro = Math.max(heightIntro,
                        ResourceUtils.getDimensionPixelSize(LiveDimens.live_intro_rights_item_height_v2));
                introView.setMaxHeight(heightIntro);
            } else {
                int heightRights = showRights
                        ? ResourceUtils.getDimensionPixelSize(LiveDimens.live_intro_rights_total_height)
                        : 0;
                // The old layout subtracts a fixed 144dp plus the rights dimension in place of the
                // per-part darkMode amounts.
                int heightIntro = windowHeight
                        - DisplayUtils2.dp2px(getContext(), 144)
                        - heightRights
                        - heightTitle
                        - heightAnchor;
                heightIntro = Math.max(heightIntro,
                        ResourceUtils.getDimensionPixelSize(LiveDimens.live_intro_rights_item_height));
                introView.setMaxHeight(heightIntro);
            }
        }
        if (isPadStyle()) {
            int verticalPadding = DisplayUtils2.dp2px(getContext(), 16);
            // Vertical padding is always 16dp; horizontal padding is 16dp only outside darkMode.
            // The 375dp minimum width matches the width assumed when measuring text.
            int horizontalPadding = darkMode ? 0 : DisplayUtils2.dp2px(getContext(), 16);
            rootView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            rootView.setMinimumWidth(DisplayUtils2.dp2px(getContext(), 375));
        }

        setOnShowListener((dialog) -> onDialogShow(dialog));
        setOnDismissListener((dialog) -> onDialogDismiss(dialog));
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before being dispatched.
        ClickTracker.onViewClick(v);

        int id = v.getId();
        if ((id == LiveIds.tv_set_permission) || (darkMode && id == LiveIds.layout_set_permission)) {
            if (listener != null) {
                listener.onSetPermissionClick();
            }
            // With sdkFlag the dialog stays open after a permission click, matching
            // setAutoDismiss(false) in the constructor.
            if (!sdkFlag) {
                dismiss();
            }
        } else if (id == LiveIds.tv_go_share) {
            if (listener != null) {
                listener.onShareClick();
            }
            // Share and org-version clicks dismiss the dialog whether or not a listener is set.
            dismiss();
        } else if (id == LiveIds.layout_org_version) {
            if (listener != null) {
                listener.onOrgVersionClick(model.upgradeType);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, since it looks up ids in it.
        setContentView(darkMode ? LiveLayouts.dialog_live_intro_v3 : LiveLayouts.dialog_live_intro_v2);

        initView();
    }

    /**
     * Lays out the view's current text at targetWidth with its paint, spacing and font-padding
     * settings, and returns the height in pixels. API 23 and above use StaticLayout.Builder,
     * adding fallback line spacing from API 28; older versions use the constructor.
     */
    public final int measureTextHeight(@NonNull TextView textView, int targetWidth) {
        CharSequence text = textView.getText();
        TextPaint textPaint = textView.getPaint();
        float spacingAdd = textView.getLineSpacingExtra();
        float spacingMul = textView.getLineSpacingMultiplier();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(text, 0, text.length(), textPaint, targetWidth)
                .setLineSpacing(spacingAdd, spacingMul)
                .setIncludePad(includeFontPadding)
                .setAlignment(alignment);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setUseLineSpacingFromFallbacks(true);
            }
            layout = builder.build();
        } else {
            layout = new StaticLayout(text, textPaint, targetWidth,
                    alignment, spacingMul, spacingAdd, includeFontPadding);
        }
        LiveLog.log("[LiveIntroDialog] ", "calcTextHeight, layout.height=", layout.getHeight());
        return layout.getHeight();
    }

    /**
     * Returns without calling the callback when orgUuid is empty. Otherwise it sends the request
     * and passes on liveConcurrencySquareText. A null response or missing commerce model gives
     * null.
     */
    public final void fetchLiveConcurrency(Callback<String> callback) {
        if (TextUtils.isEmpty(model.orgUuid)) {
            return;
        }

        GetOrgCommerceReqModel req = new GetOrgCommerceReqModel();
        req.uuid = model.orgUuid;
        Callback<GetOrgCommerceRspModel> commerceCallback = new Callback<GetOrgCommerceRspModel>() {
            @Override
            public void onSuccess(GetOrgCommerceRspModel rsp) {
                String info = null;
                if (rsp != null && rsp.basicCommerceModel != null) {
                    info = rsp.basicCommerceModel.liveConcurrencySquareText;
                }
                CallbackUtils.onSuccess(callback, info);
            }

            @Override
            public void onException(String reason, String msg) {
                LiveLog.log("[ERROR] getOrgCommerce error, code: ", reason, ", reason: ", msg);
                // Errors are logged and reported as a null success, so the caller hides the row
                // instead of handling a failure.
                CallbackUtils.onSuccess(callback, null);
            }

            @Override
            public void onProgress(GetOrgCommerceRspModel data, int progress) {
            }
        };
        CommerceApi.getOrgCommerce(req, commerceCallback);
    }

    /**
     * May be null; each dispatch checks the listener first.
     */
    public void setDialogListener(DialogListener listener){
        this.listener = listener;
    }

    @Override
    public boolean isPadStyleEnabled() {
        return LiveConfig.isPadStyleEnabled();
    }

    @Override
    @Nullable
    public View getAnchorView() {
        // May be null when the model has no top view.
        return model.topView;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return offsetY;
    }

    /**
     * A class with empty bodies, so a subclass overrides only the events it needs.
     */
    public static class DialogListener{
        public void onShareClick(){

        }

        public void onSetPermissionClick(){

        }

        public void onOrgVersionClick(int type){

        }

        public void onEditIntroClick(){

        }

        public void onShowStateChanged(boolean show){

        }
    }
}
