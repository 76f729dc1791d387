/*
 * Runs a dialog for making a short text emoticon: the user types up to four code points, picks a
 * background from a color panel, then saves the emoticon or saves it and sends it as a chat
 * message. The builder inflates and wires the view in createView, and createDialogFragment puts
 * its own click handlers on the two buttons. Both handlers go through save, which validates the
 * text, then addEmotion, which calls TextEmotionManager and, when sending, MessageSender, before
 * finishEditing notifies the listener and dismisses. bgId is written by the color panel and read
 * by addEmotion. The activity's soft-input mode is saved in createView and restored on detach or
 * dismiss.
 */
package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionBg;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionManager;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionStyle;
import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.alibaba.android.dingtalkui.dialog.CardWidget;
import com.alibaba.android.dingtalkui.dialog.DtCommonDialogFragment;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ActionTracker2;
import unnamed.ChatStatistics;
import unnamed.ColorResources;
import unnamed.DisplayUtils2;
import unnamed.DrawableResources;
import unnamed.IdRes2;
import unnamed.LayoutResources;
import unnamed.ImLogger;
import unnamed.ResourceUtils;
import unnamed.ThemeResources;
import kotlin.Unit;
import unnamed.VipManager;
import unnamed.AppStrings;

/**
 * The outer fragment adds nothing of its own; all state and behavior live in the nested builder
 * below.
 */
public class TextEmotionAddFragmentV3 extends DtCommonDialogFragment {

    /**
     * A CardWidget subclass that holds the dialog's views, listeners and the chosen background,
     * and builds the dialog itself.
     */
    public static class TextEmotionAddDialogBuilder extends CardWidget<TextEmotionAddDialogBuilder> {
        public EditText editText;
        public TextView hintView;
        public TextEmotionChangeListener changeListener;
        public Message message;
        public TextEmotionSendListener sendListener;
        /**
         * Read once in the constructor, so a purchase made while the dialog is open does not
         * unlock VIP colors until it is rebuilt.
         */
        public boolean vipUser;
        /**
         * Starts at the first TextEmotionBg value. That matches the first panel entry, because the
         * panel is filled in the same enum order.
         */
        public String bgId;
        public Activity activity;
        /**
         * Stays 0 if the activity window was null in createView; restoreSoftInputMode checks the
         * same condition, so it never writes that unset value.
         */
        private int originalSoftInputMode;

        public TextEmotionAddDialogBuilder(@NonNull Activity context, @NonNull FragmentManager fragmentManager) {
            super(context, fragmentManager);
            vipUser = VipManager.INSTANCE.isCurrentUserVip();
            bgId = TextEmotionBg.values()[0].getBgId();
            activity = context;
        }

        @Override
        public View createView(Context context) {
            final View view = LayoutInflater.from(context).inflate(LayoutResources.text_emotion_add_fragment_v3, null);
            hintView = (TextView) view.findViewById(IdRes2.tv_hint);
            editText = (EditText) view.findViewById(IdRes2.edit_text);
            // The initial look comes from TextEmotionStyle for the default bgId, while later color
            // picks take the drawable and color straight from TextEmotionBg.
            editText.setBackgroundResource(TextEmotionStyle.getBackgroundRes(bgId));
            editText.setTextColor(TextEmotionStyle.getTextColor(bgId));

            IconFontTextView icftClose = (IconFontTextView) view.findViewById(IdRes2.icft_close);
            // The close icon is optional in the layout, so the click handler is attached only when
            // the view exists.
            if (icftClose != null) {
                icftClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }

            editText.addTextChangedListener(new TextWatcher() {
                // The limit counts Unicode code points, not chars, so an emoji made of a surrogate
                // pair counts as one.
                private int maxLength = 4;

                // Cuts the text to at most max code points, keeping surrogate pairs whole
                private String truncate(Editable s, int max) {
                    // Char length never falls below the code-point count, so text of at most max
                    // chars needs no scan; for example "ab😀" is 4 chars and is returned unchanged.
                    if(s.length() <= max) {
                        return s.toString();
                    }

                    int count = 0;
                    int offset = 0;
                    // Trace with max 4 on "abc😀d" (6 chars): a, b and c bring count to 3, the
                    // emoji moves offset from 3 to 5 and count to 4, and the loop breaks, so
                    // "abc😀" is kept. "😀😀😀" runs off the end with count 3 and is kept whole.
                    while (offset < s.length()) {
                        int codepoint = Character.codePointAt(s, offset);
                        offset += Character.charCount(codepoint);
                        count++;
                        if(count == max) {
                            break;
                        }
                    }
                    return s.subSequence(0, offset).toString();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String t = truncate(s, maxLength);
                    // setText fires this watcher again, but the second pass finds the text within
                    // the limit, so the recursion stops after one round.
                    if(!t.equals(s.toString())) {
                        editText.setText(t);
                        // setText puts the cursor at the start; it is moved back to the end so
                        // typing continues after the kept text.
                        Selection.setSelection(editText.getText(), editText.getText().length());
                    }
                }
            });

            // The activity window is set not to resize or pan while the dialog is up.
            // Its original mode is put back when the dialog's view leaves the window.
            if (activity != null && activity.getWindow() != null) {
                // Read before the override so the activity's own mode can be put back later.
                originalSoftInputMode = activity.getWindow().getAttributes().softInputMode;
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Restoring on detach also covers dismissals that skip dismissDialog, such
                        // as the back key.
                        restoreSoftInputMode();
                    }
                });
            }

            // The cast requires the view with this id to be a TextEmotionBgColorPanel.
            TextEmotionBgColorPanel bgColorPanel = (TextEmotionBgColorPanel) view.findViewById(IdRes2.rv_color_panel);
            List<TextEmotionBgColorPanel.ColorItem> colorItemList = new ArrayList<>();
            for (TextEmotionBg textEmotionBg : TextEmotionBg.values()) {
                colorItemList.add(new TextEmotionBgColorPanel.ColorItem(textEmotionBg.getBgId(), textEmotionBg.getBackDrawableRes(), textEmotionBg.isVip()));
            }
            bgColorPanel.setData(colorItemList, vipUser, new Function1<TextEmotionBgColorPanel.ColorItem, Unit>() {
                @Override
                public Unit invoke(TextEmotionBgColorPanel.ColorItem colorItem) {

                    // bgId is updated even for a locked VIP color; disabling the buttons is what
                    // stops a non-VIP user from saving it.
                    bgId = colorItem.getBgId();
                    TextEmotionBg textEmotionBg = TextEmotionBg.Companion.fromBgId(bgId);
                    editText.setBackgroundResource(textEmotionBg.getBackDrawableRes());
                    editText.setTextColor(context.getColor(textEmotionBg.getColorRes()));

                    // True when the user is VIP or the picked color is not VIP-only; for example,
                    // a non-VIP user picking a VIP color disables both buttons until another color
                    // is picked.
                    boolean isVipColor = vipUser || !colorItem.isVip();
                    setButtonEnabled(DialogInterface.BUTTON_POSITIVE, isVipColor);
                    setButtonEnabled(DialogInterface.BUTTON_NEGATIVE, isVipColor);

                    return null;
                }
            });

            View vipViewStatus = view.findViewById(IdRes2.fl_vip_status);
            // INVISIBLE rather than GONE keeps the banner's space, so the layout is the same
            // height for both kinds of user.
            if (vipUser) {
                vipViewStatus.setVisibility(View.INVISIBLE);
            } else {
                TextView btnVipStatus = (TextView) view.findViewById(IdRes2.btn_vip_status);
                setVipStatusDrawable(btnVipStatus);
                vipViewStatus.setVisibility(View.VISIBLE);
                vipViewStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VipManager.INSTANCE.openVipPurchasePage(v.getContext());
                        dismissDialog();
                    }
                });
            }

            // The 100 ms delay gives the dialog window time to show and take focus; showSoftInput
            // has no effect on a view that is not yet focused in a visible window.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard();
                }
            }, 100);
            return view;
        }

        /**
         * The setters return the builder so calls can be chained.
         */
        public TextEmotionAddDialogBuilder setChangeListener(TextEmotionChangeListener changeListener) {
            this.changeListener = changeListener;
            return this;
        }

        public TextEmotionAddDialogBuilder setSendListener(TextEmotionSendListener listener) {
            this.sendListener = listener;
            return this;
        }

        public TextEmotionAddDialogBuilder setMessage(Message message) {
            this.message = message;
            return this;
        }

        /**
         * setCompoundDrawables uses each drawable's bounds as given, so both icons are sized
         * explicitly to a 10 dp square first.
         */
        public final void setVipStatusDrawable(TextView btnVipStatus) {
            if (btnVipStatus == null) {
                return;
            }

            int dp = DisplayUtils2.dp2px(activity, 10.0F);
            Drawable vipDrawable = activity.getDrawable(DrawableResources.ic_vip_inactivated);
            vipDrawable.setBounds(0, 0, dp, dp);

            Drawable rightDrawable = activity.getDrawable(DrawableResources.ui_common_right_arrow);
            rightDrawable.setBounds(0, 0, dp, dp);

            btnVipStatus.setCompoundDrawables(vipDrawable, null, rightDrawable, null);
            btnVipStatus.setCompoundDrawablePadding(DisplayUtils2.dp2px(activity, 2.0F));
        }

        @Override
        @NonNull
        public void setupButtons(Context context, AlertDialog.Builder builder) {
            // Each label is written into params and also passed to the builder. The builder
            // listeners stay null because the real handlers are attached to the buttons in
            // createDialogFragment.
            int nameRes = AppStrings.dd_emoji_select_save_send;
            int textRes = AppStrings.and_save;
            params.positiveText = ResourceUtils.getString(nameRes);
            params.negativeText = ResourceUtils.getString(textRes);
            builder.setPositiveButton(nameRes, null);
            builder.setNegativeButton(textRes, null);
        }

        @Override
        public DialogFragment createDialogFragment() {
            // The per-button listeners replace AlertDialog's default click handling, which would
            // close the dialog on any press; this way a validation or network error can be shown
            // while it stays open. They only take effect if the dialog already exists as an
            // AlertDialog here.
            DialogFragment dialogFragment = super.createDialogFragment();
            final Dialog dialog = dialogFragment.getDialog();
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save(true);
                    }
                });

                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save(false);
                    }
                });
            }
            return dialogFragment;
        }

        /**
         * Whitespace-only input counts as empty: the hint turns red, an event is tracked, and the
         * dialog stays open for another try.
         */
        public final void save(boolean sendEmotion) {
            String newName = editText.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                hintView.setText(AppStrings.dd_emoji_select_edit_min_limit);
                hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_red1_color));
                ChatStatistics.trackEvent(null, "tagemoji_custom_over_toast");
                return;
            }

            if (sendEmotion) {
                ChatStatistics.trackEvent(null, "tagemoji_add_save_and_send_click");
            } else {
                ChatStatistics.trackEvent(null, "tagemoji_add_save_click");
            }
            addEmotion(sendEmotion);
        }

        /**
         * The error code is not used; an empty message falls back to a generic "operation failed"
         * string.
         */
        public final void showError(String code, String error) {
            if (!TextUtils.isEmpty(error)) {
                hintView.setText(error);
            } else {
                hintView.setText(AppStrings.dt_operation_failed_try_later);
            }
            hintView.setTextColor(ResourceUtils.getColor(ColorResources.ui_common_red1_color));
        }

        public final void addEmotion(final boolean sendEmotion) {
            // The text is read again untrimmed and passed as both of the first two arguments to
            // addTextEmotion.
            String content = editText.getText().toString();

            TextEmotionBg textEmotionBg = TextEmotionBg.Companion.fromBgId(bgId);

            // The server flag is 1 when the chosen background is VIP-only and 0 otherwise.
            int isVip = textEmotionBg.isVip() ? 1 : 0;
            TextEmotionManager.getInstance().addTextEmotion(content, content, bgId, isVip, new TextEmotionManager.AddTextEmotionListener() {
                @Override
                public void onDataReceived(TextEmotionObject data) {
                    // When sending, the dialog stays open until the message callback. A send
                    // failure only shows the error, though the emoticon has already been added by
                    // then.
                    if (sendEmotion) {
                        // send message
                        MessageSender.sendMessage(TextEmotionAddDialogBuilder.this.message,
                                data, false, null, ActionTracker2.track(new ApiEventListener<Void>() {
                                    @Override
                                    public void onDataReceived(Void aVoid) {
                                        finishEditing();
                                        if (sendListener != null) {
                                            sendListener.onSent();
                                        }
                                    }

                                    @Override
                                    public void onException(String code, String reason) {
                                        showError(code, reason);
                                    }

                                    @Override
                                    public void onProgress(Object progress, int i) {
                                    }
                                }, ApiEventListener.class, activity));
                    } else {
                        finishEditing();
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    // Add failures are logged as well as shown; the dialog stays open so the user
                    // can retry.
                    ImLogger.logError("TextEmotionAddFragment", "addTextEmotionV2 err code=", code, ", reason=", reason);
                    showError(code, reason);
                }
            });
        }

        /**
         * The change listener runs before the dismiss so the caller can refresh while the dialog
         * is still closing.
         */
        public final void finishEditing() {
            if (changeListener != null) {
                changeListener.onChanged();
            }
            dismissDialog();
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }

        /**
         * Any failure in getting the input service or showing the keyboard is logged and
         * swallowed, so the dialog still works without a keyboard.
         */
        public final void showKeyboard() {
            if (activity == null) {
                return;
            }
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
            } catch (Throwable throwable) {
                ImLogger.logError("TextEmotionAddFragment", "showKeyboard exception = ", throwable.getMessage());
            }
        }

        /**
         * Called from the color-panel callback; it does nothing when the dialog is not an
         * AlertDialog.
         */
        public final void setButtonEnabled(int whichButton, boolean enabled) {
            Dialog dialog = getDialogFragment().getDialog();
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.getButton(whichButton).setEnabled(enabled);
            }
        }

        public void hideKeyboard() {
            try {
                if (activity != null) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the edit text's window token, so it targets the dialog window holding
                    // the field.
                    mgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            } catch (Throwable throwable) {
                ImLogger.logError("TextEmotionAddFragment", "hideKeyboard exception = ", throwable.getMessage());
            }
        }

        /**
         * The keyboard is hidden first, and after 100 ms the soft-input mode is restored and then
         * the fragment dismissed. The detach listener restores the same saved value again, which
         * changes nothing.
         */
        public final void dismissDialog() {
            hideKeyboard();
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    restoreSoftInputMode();

                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }
            }, 100);
        }

        /**
         * setSoftInputMode ignores 0 (unspecified), so the saved mode is put back through the
         * window's attributes.
         */
        public final void restoreSoftInputMode() {
            if (activity != null && activity.getWindow() != null) {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.softInputMode = originalSoftInputMode;
                activity.getWindow().setAttributes(attributes);
            }
        }

        @Override
        public int getTheme() {
            // Supplies the dialog's own theme for the builder.
            return ThemeResources.TextEmotionAddDialogTheme;
        }

        @Override
        public String getFragmentTag() {
            // The same string is also used as the tag in this builder's log calls.
            return "TextEmotionAddFragment";
        }
    }
}
