/*
 * Shows a dialog that lets the user add a text emotion from a chat message to their collection, or
 * sends them to a purchase page when the emotion needs a membership they lack. The caller hands in
 * the message and the emotion through bindData, which also sets needPurchase. configureButtons and
 * createContentView then read that state to pick button labels, hint text and the preview, and
 * createDialog attaches the real positive-button handler. Collecting goes through
 * TextEmotionManager. Its failure callback rewrites the hint, the right icon and limitTipVisible
 * in place, or closes this dialog and opens a limit alert, and the tips row and a delayed reset
 * read and clear that same flag.
 */
package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.mgr.emotion.CustomEmotionMgr;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionManager;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionStyle;
import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.alibaba.android.dingtalkui.dialog.CommonDialogBuilder;
import com.alibaba.android.dingtalkui.dialog.DtCommonDialogFragment;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.IdRes2;
import unnamed.ImLogger;
import unnamed.ResourceUtils;
import unnamed.ChatNavigator;
import unnamed.ChatStatistics;
import unnamed.MainHandler;
import unnamed.LayoutResources;
import unnamed.VipManager;
import unnamed.ColorResources;
import unnamed.TextEmotionSpan;
import unnamed.TouchConstants;
import unnamed.TextViewHelper;
import unnamed.DisplayUtils2;
import unnamed.ImFeatureGate;
import unnamed.MediaLoader;
import unnamed.ActionTracker2;
import unnamed.AppStrings;

/**
 * Outer fragment type with no members of its own; all of the behaviour lives in the nested
 * builder.
 */
public class TextEmotionCollectFragment extends DtCommonDialogFragment {

    /**
     * Builder for the collect dialog. bindData must run before the dialog is built, because the
     * content view, the button labels and the positive click handler all read textEmotion and
     * needPurchase.
     */
    public static class EmotionCollectDialog
            extends CommonDialogBuilder<EmotionCollectDialog> {

        private static transient IpChange $ipChange;
        /**
         * Host activity, used for spans, strings, navigation and the purchase page; the limit
         * alert casts it to FragmentActivity to reach its fragment manager.
         */
        public final Activity activity;
        /**
         * Emotion to preview and collect. It may be null: the preview is then skipped and
         * collectEmotion logs and returns without a request.
         */
        public TextEmotion textEmotion;
        /**
         * True only when the VIP gate is on, the emotion is a VIP one and the current user is not
         * VIP. bindData sets it, and it is read for the button labels, the hint and the positive
         * click.
         */
        public boolean needPurchase = false;
        /**
         * Source chat message, used for click statistics and for opening the emotion settings; it
         * may be null.
         */
        public Message message;
        /**
         * Hint line under the preview. The failure callback and the delayed reset rewrite its text
         * and colour.
         */
        public TextView hintView;
        /**
         * Icon beside the hint, visible only while a limit tip is showing.
         */
        public IconFontTextView rightIcon;
        /**
         * Preview view that holds either the emotion span or a loaded background image.
         */
        public TextView emotionView;
        /**
         * Set when a collect failure leaves a limit tip on screen. The tips row reacts only while
         * it is true, and both a successful collect and the delayed reset clear it.
         */
        public boolean limitTipVisible;

        public EmotionCollectDialog(@NonNull Activity activity,
                                    @NonNull FragmentManager manager) {
            super(activity, manager);
            this.activity = activity;
        }

        @Override
        public void configureButtons(Context context, final AlertDialog.Builder agent) {
            // When AndroidInstantRuntime reports support for this key, the call and its arguments
            // go to ipChange.ipc$dispatch and the local body is skipped. Every method and listener
            // below starts with the same check, each with its own key.
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "-1755321344")) {
                ipChange.ipc$dispatch("-1755321344",
                                      new Object[] { this,
                                                     context,
                                                     agent });
                return;
            }
            // With needPurchase the positive label becomes the purchase string and the negative
            // the acknowledgement string; otherwise they are the favourite and cancel strings.
            int agreeButtonResId = needPurchase ? AppStrings.dt_purchase_ding_member
                    : AppStrings.dt_common_favorite;
            int cancelButtonResId = needPurchase ? AppStrings.dt_common_i_know
                    : AppStrings.dt_im_edit_text_emotion_delete_tips_cancel;
            // Button texts are kept on the base builder
            positiveButtonText = ResourceUtils.getString(agreeButtonResId);
            negativeButtonText = ResourceUtils.getString(cancelButtonResId);
            // Both listeners are null here. createDialog later replaces the positive button's
            // click handler on the built AlertDialog, so a positive tap no longer dismisses by
            // itself. The negative button keeps the default behaviour and just closes the dialog.
            agent.setPositiveButton(agreeButtonResId,
                                    null);
            agent.setNegativeButton(cancelButtonResId,
                                    null);
        }

        @Override
        public View createContentView(Context context) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "1488535674")) {
                return (View) ipChange.ipc$dispatch("1488535674",
                                                    new Object[] { this,
                                                                   context });
            }
            View rootView = LayoutInflater.from(context).inflate(LayoutResources.text_emotion_collect_fragment_v2,
                                                                 null);
            // These views must be bound before createEmotionView runs at the end of this method,
            // and before any collect callback writes to them.
            hintView = (TextView) rootView.findViewById(IdRes2.tv_hint);
            rightIcon = (IconFontTextView) rootView.findViewById(IdRes2.iftv_right);
            emotionView = (TextView) rootView.findViewById(IdRes2.tv_emotion);
            LinearLayout tipsLayout = (LinearLayout) rootView.findViewById(IdRes2.ll_tips);
            IconFontTextView closeIcon = (IconFontTextView) rootView.findViewById(IdRes2.icft_close);
            // Dismisses through the base builder's dialogFragment; the null check covers a tap
            // that arrives before the fragment has been set.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View v) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange,
                                                      "-643745646")) {
                        ipChange.ipc$dispatch("-643745646",
                                              new Object[] { this,
                                                             v });
                        return;
                    }
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }
            });
            tipsLayout.setOnClickListener(new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View v) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange,
                                                      "1641117809")) {
                        ipChange.ipc$dispatch("1641117809",
                                              new Object[] { this,
                                                             v });
                        return;
                    }
                    // The tips row does nothing unless a failure has left a limit tip showing.
                    if (!limitTipVisible) {
                        return;
                    }
                    openConversation();
                    // Reset the limit tip back to the normal hint shortly afterwards
                    MainHandler.getInstance().postDelayed(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange,
                                                              "54236396")) {
                                ipChange.ipc$dispatch("54236396",
                                                      new Object[] { this });
                                return;
                            }
                            // Puts the dialog back to its starting state, so a second tap on the
                            // tips row does nothing until another limit failure.
                            limitTipVisible = false;
                            rightIcon.setVisibility(View.GONE);
                            hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_level3_base_color));
                            hintView.setText(AppStrings.dt_favorite_custom_text_emoticon_tips);
                        }
                    },
                                                  1000L);
                }
            });
            // needPurchase already requires the gate, so this changes the default hint to the
            // purchase hint only for a VIP emotion shown to a user who is not VIP.
            if (ImFeatureGate.isVipTextEmotionEnabled() && needPurchase) {
                if (hintView != null) {
                    hintView.setText(AppStrings.dt_need_purchase_ding_member_to_fav);
                }
            }
            // Runs last so that emotionView is already bound when the preview is drawn into it.
            createEmotionView();
            return rootView;
        }

        public final void bindCustomBackground() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "2120295548")) {
                ipChange.ipc$dispatch("2120295548",
                                      new Object[] { this });
                return;
            }
            // Reached only through createEmotionView after its null check, so textEmotion is
            // non-null here. With no backgroundId, no span is set and the preview stays empty.
            if (TextUtils.isEmpty(textEmotion.backgroundId)) {
                ImLogger.d("TextEmotionCollectFragment",
                          "bindCustomTextEmotion backgroundId is empty");
                return;
            }
            // TextEmotionStyle maps the background id to a style, and the span built from it is
            // drawn by applyEmotionSpan.
            applyEmotionSpan(new TextEmotionSpan(activity,
                                                 TextEmotionStyle.getBackground(textEmotion.backgroundId)));
        }

        public EmotionCollectDialog bindData(final Message message,
                                             final TextEmotion textEmotion) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "-240965216")) {
                return (EmotionCollectDialog) ipChange.ipc$dispatch("-240965216",
                                                                    new Object[] { this,
                                                                                   message,
                                                                                   textEmotion });
            }
            this.message = message;
            this.textEmotion = textEmotion;
            // Example: gate on, VIP emotion, user not VIP gives true. If any one of the three
            // fails, the result is false and the dialog offers a normal collect.
            needPurchase = ImFeatureGate.isVipTextEmotionEnabled() &&
                    TextEmotionStyle.isVipEmotion(this.textEmotion)
                    && !VipManager.INSTANCE.isCurrentUserVip();
            // Returns this so the caller can chain the call before showing the dialog.
            return this;
        }

        @Override
        public String getFragmentTag() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "-449051698")) {
                return (String) ipChange.ipc$dispatch("-449051698",
                                                      new Object[] { this });
            }
            // Fixed tag; it is the same string that every log call in this builder uses.
            return "TextEmotionCollectFragment";
        }

        @Override
        public DialogFragment createDialog() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "1545216533")) {
                return (DialogFragment) ipChange.ipc$dispatch("1545216533",
                                                              new Object[] { this });
            }
            // The fragment is shown at once (showNow), so its dialog is there and the positive
            // handler below replaces the button's own.
            DialogFragment fragment = super.createDialog();
            // If there is no dialog, or it is not an AlertDialog, no handler is attached, and the
            // positive button keeps the null listener set in configureButtons.
            Dialog d = fragment.getDialog();
            if (d instanceof AlertDialog) {
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                        new View.OnClickListener() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void onClick(View v) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange,
                                                                  "-368986032")) {
                                    ipChange.ipc$dispatch("-368986032",
                                                          new Object[] { this,
                                                                         v });
                                    return;
                                }
                                // The purchase branch dismisses right away. The collect branch
                                // leaves the dialog open so a failure can update the hint in
                                // place; a success dismisses from the callback.
                                if (needPurchase) {
                                    VipManager.INSTANCE.openVipPurchasePage(activity);
                                    fragment.dismiss();
                                } else {
                                    collectEmotion();
                                    // Statistics need the message's conversation, so with no
                                    // message the click is not tracked.
                                    if (message != null) {
                                        ChatStatistics.trackClick(message.conversation(),
                                                                  "tagemoji_add_collect_dialog_click");
                                    }
                                }
                            }
                        });
            }
            // A null emotion is only logged here. The fragment is still returned, with an empty
            // preview, and collectEmotion later refuses to send anything.
            if (textEmotion == null) {
                ImLogger.d("TextEmotionCollectFragment",
                          "show mTextEmotion is null");
            }
            return fragment;
        }

        public final void createEmotionView() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "1470614417")) {
                ipChange.ipc$dispatch("1470614417",
                                      new Object[] { this });
                return;
            }
            if (textEmotion == null) {
                ImLogger.d("TextEmotionCollectFragment",
                          "crateEmotionView mTextEmotionObject == null");
                return;
            }
            // A recommended media background takes precedence over a custom background id.
            // Example: if both are set, only the media one is used; if the media id is empty,
            // bindCustomBackground handles backgroundId.
            if (!TextUtils.isEmpty(textEmotion.backgroundMediaId)) {
                bindRecommendBackground();
            } else {
                bindCustomBackground();
            }
        }

        public final void applyEmotionSpan(TextEmotionSpan span) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "272351898")) {
                ipChange.ipc$dispatch("272351898",
                                      new Object[] { this,
                                                     span });
                return;
            }
            // The span needs text to attach to, so a single space is used. The span covers its
            // whole range, 0 to 1, and draws the full preview.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(" ");
            // Configures the span as a preview: 22 dp text inside a 123 dp box, in preview mode,
            // for the current emotion.
            span.setTextEmotion(textEmotion);
            span.setTextSize(DisplayUtils2.dp2px(null,
                                                 22.0F));
            span.setSize(DisplayUtils2.dp2px(null,
                                             123.0F));
            span.setMode(TouchConstants.MODE_PREVIEW);
            ssb.setSpan(span,
                        0,
                        ssb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Sets the text through TextViewHelper rather than setText directly.
            TextViewHelper.setText(emotionView,
                                   ssb);
        }

        public final void bindRecommendBackground() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "770015039")) {
                ipChange.ipc$dispatch("770015039",
                                      new Object[] { this });
                return;
            }
            // The same check as in createEmotionView, repeated so the method is safe to call on
            // its own. textEmotion itself is still assumed non-null.
            if (TextUtils.isEmpty(textEmotion.backgroundMediaId)) {
                ImLogger.d("TextEmotionCollectFragment",
                          "bindRecommendTextEmotion backgroundMediaId is empty");
                return;
            }
            String backgroundMediaId = textEmotion.backgroundMediaId;
            // Prefers the panel variant of the media id and falls back to backgroundMediaId.
            // Example: with panel id "P" and media id "M" it loads "P"; with an empty panel id it
            // logs and loads "M".
            if (TextUtils.isEmpty(textEmotion.backgroundMediaIdForPanel)) {
                ImLogger.d("TextEmotionCollectFragment",
                          "bindRecommendTextEmotion backgroundMediaIdForPanel is empty");
            } else {
                backgroundMediaId = textEmotion.backgroundMediaIdForPanel;
            }
            ViewGroup.LayoutParams lp = emotionView.getLayoutParams();
            // Height is reset to WRAP_CONTENT so the view takes its height from the loaded
            // background instead of the layout's fixed value.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            emotionView.setLayoutParams(lp);
            MediaLoader.loadBackground(backgroundMediaId,
                                       emotionView);
        }

        public final void collectEmotion() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "1094482781")) {
                ipChange.ipc$dispatch("1094482781",
                                      new Object[] { this });
                return;
            }
            // An emotion with an empty emotionId is refused too; the logged boolean tells which of
            // the two cases happened.
            if (textEmotion == null || TextUtils.isEmpty(textEmotion.emotionId)) {
                ImLogger.e("TextEmotionCollectFragment",
                          "collectEmotion mTextEmotion is null=",
                          textEmotion == null);
                return;
            }
            // The listener is wrapped by ActionTracker2 together with the activity before it
            // reaches the manager. The callbacks below write straight into this dialog's views and
            // flags.
            TextEmotionManager.getInstance().collect(textEmotion,
                    ActionTracker2.wrapListener(new ApiEventListener<Void>() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onDataReceived(Void listKey) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange,
                                                              "52146811")) {
                                ipChange.ipc$dispatch("52146811",
                                                      new Object[] { this,
                                                                     listKey });
                                return;
                            }
                            // On success the limit flag is cleared, the dialog is closed and a
                            // success toast is shown.
                            limitTipVisible = false;
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                            }
                            DtToastTool.show(ResourceUtils.getString(AppStrings.dt_collect_textemotion_success),
                                             Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onProgress(Object data,
                                               int progress) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange,
                                                              "2144038357")) {
                                ipChange.ipc$dispatch("2144038357",
                                                      new Object[] { this,
                                                                     data,
                                                                     progress });
                            }
                        }

                        @Override
                        public void onException(String errorCode,
                                                String errorMessage) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange,
                                                              "-1313729616")) {
                                ipChange.ipc$dispatch("-1313729616",
                                                      new Object[] { this,
                                                                     errorCode,
                                                                     errorMessage });
                                return;
                            }
                            // With the VIP gate on, error 400308 becomes an inline limit tip, and
                            // error 400302 swaps this dialog for a limit alert if the activity is
                            // alive. Any other error shows the server message.
                            if (ImFeatureGate.isVipTextEmotionEnabled()) {
                                if (TextUtils.equals(errorCode,
                                                     "400308")) {
                                    // Red hint plus visible icon, with limitTipVisible set, so a
                                    // tap on the tips row then opens the emotion settings.
                                    hintView.setText(AppStrings.dt_im_text_emotion_count_to_limit);
                                    hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_red1_color));
                                    rightIcon.setVisibility(View.VISIBLE);
                                    limitTipVisible = true;
                                } else if (TextUtils.equals(errorCode,
                                                            "400302") && DisplayUtils2.isActivityAlive(activity)) {
                                    String alertTitle = activity.getString(
                                            AppStrings.dt_im_vip_text_emotion_max_alert_title);
                                    int recordCount = TextEmotionStyle.getCollectedCount();
                                    int recordMaxCount = TextEmotionStyle.getMaxCollectCount();
                                    String alertContent;
                                    // The counts are used only when both are positive. Example: 50
                                    // collected of 50 allowed fills the content with "50" and
                                    // "50"; if either count is 0, the fallback content string is
                                    // used.
                                    if (recordCount > 0 && recordMaxCount > 0) {
                                        alertContent = activity.getString(
                                                AppStrings.dt_text_emotion_exceed_limit_dialog_content,
                                                String.valueOf(recordCount),
                                                String.valueOf(recordMaxCount));
                                    } else {
                                        alertContent = activity.getString(
                                                AppStrings.dt_text_emotion_exceed_limit_dialog_content_bak);
                                    }
                                    // This dialog is dismissed first, so the limit alert opened
                                    // next does not sit on top of it.
                                    EmotionCollectDialog.this.getDialogFragment().dismiss();
                                    CustomEmotionMgr.showVipLimitDialog(activity,
                                            ((FragmentActivity) activity).getSupportFragmentManager(),
                                            alertTitle,
                                            alertContent,
                                            AppStrings.dt_im_vip_text_emotion_max_alert_confirm_btn,
                                            new DialogInterface.OnClickListener() {
                                                private static transient IpChange $ipChange;

                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    IpChange ipChange = $ipChange;
                                                    if (AndroidInstantRuntime.support(ipChange,
                                                                                      "-2036852563")) {
                                                        ipChange.ipc$dispatch("-2036852563",
                                                                              new Object[] { this,
                                                                                             dialog,
                                                                                             which });
                                                        return;
                                                    }
                                                    // The confirm button of the limit alert opens the
                                                    // VIP purchase page.
                                                    VipManager.INSTANCE.openVipPurchasePage(activity);
                                                }
                                            },
                                            AppStrings.dt_common_i_know,
                                            new DialogInterface.OnClickListener() {
                                                private static transient IpChange $ipChange;

                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    IpChange ipChange = $ipChange;
                                                    if (AndroidInstantRuntime.support(ipChange,
                                                                                      "-65913106")) {
                                                        ipChange.ipc$dispatch("-65913106",
                                                                              new Object[] { this,
                                                                                             dialog,
                                                                                             which });
                                                        return;
                                                    }
                                                    // The second button of the limit alert opens the
                                                    // emotion settings for the bound message, the same
                                                    // destination as openConversation.
                                                    ChatNavigator.openEmotionSettings(activity,
                                                                                      message);
                                                }
                                            });
                                } else {
                                    // An empty server message leaves the current hint text and
                                    // colour unchanged; the icon is hidden in every case.
                                    if (!TextUtils.isEmpty(errorMessage)) {
                                        hintView.setText(errorMessage);
                                        hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_red1_color));
                                    }
                                    rightIcon.setVisibility(View.GONE);
                                }
                            } else {
                                // With the gate off, a non-empty message is always shown. Here
                                // error 400302 turns on the inline limit tip instead of opening an
                                // alert, and any other error hides the icon.
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    hintView.setText(errorMessage);
                                    if (TextUtils.equals(errorCode,
                                                         "400302")) {
                                        rightIcon.setVisibility(View.VISIBLE);
                                        limitTipVisible = true;
                                    } else {
                                        rightIcon.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no server message, a generic "try later" string is
                                    // shown instead.
                                    hintView.setText(AppStrings.dt_operation_failed_try_later);
                                }
                                // In the gate-off branch the hint turns red whatever the error,
                                // including the generic fallback.
                                hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_red1_color));
                            }
                        }
                    }, ApiEventListener.class, activity));
        }

        public final void openConversation() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,
                                              "-1167783657")) {
                ipChange.ipc$dispatch("-1167783657",
                                      new Object[] { this });
                return;
            }
            // Opens the emotion settings screen through ChatNavigator for the bound message. Both
            // the tips row and the limit alert lead here; the message may be null.
            ChatNavigator.openEmotionSettings(activity,
                                              message);
        }
    }
}
