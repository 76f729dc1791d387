/*
 * Handles long presses on rows of the conversation list and shows the matching menu.
 * onItemLongClick picks a path by display type: conversation rows go to showMenuForConversation,
 * and category rows get a category dialog. showMenuForConversation builds a title, then
 * canShowLongMenu chooses between two menus: showFragmentMenu, a dialog fragment with a blurred
 * screen snapshot and grouped entries, or showSimpleDialog, a plain list dialog. Both take their
 * entries from buildMenuItems, which filters the actions supplied by the callback's
 * LongClickMenuList. The callback supplies list state such as burn-chat mode, efficient mode and
 * the current category.
 */
package com.alibaba.android.dingtalkim.session.v7.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin.LongClickMenuList;
import com.alibaba.android.dingtalkim.session.plugin.CustomSessionListPlugin;
import com.alibaba.dingtalk.holmesinterface.HolmesLog;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SessionMenuItem;
import unnamed.ImLogger;
import unnamed.EfficientModeConfig;
import unnamed.AbTestConfig;
import unnamed.BlurUtils;
import unnamed.CategoryMenuHelper;
import unnamed.TopViewDataBuilder;
import unnamed.MenuItemModel;
import unnamed.CallbackFactory;
import unnamed.ImArrayRes;
import unnamed.FeatureFlags3;
import unnamed.ColorRes2;
import unnamed.ChatTypeChecker;
import unnamed.ViewCaptureUtils;
import unnamed.ActivityUtils;
import unnamed.SessionMenuAction;
import unnamed.ScreenRatioHelper;

public class SessionItemLongClickHelper {
    /**
     * Used by every method here: when AndroidInstantRuntime reports support for the method key,
     * the call is forwarded through this object and the local body is skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Host activity, used as the dialog context, as the target that menu actions perform on, and
     * as the FragmentActivity whose fragment manager shows the rich menu.
     */
    public final Activity activity;
    /**
     * Copied into each MenuContext by buildMenuItems, so a change applies only to menus built
     * afterwards.
     */
    public boolean menuEnabled;
    public final SessionItemLongClickCallback callback;
    /**
     * Passed to CategoryMenuHelper when the category entry is chosen.
     */
    public final float density;

    /**
     * Supplies the list state this helper reads while building menus, and is told about each
     * conversation that gets a conversation menu.
     */
    public interface SessionItemLongClickCallback {
        boolean isInBurnChatSessionList();

        boolean isEfficientModeOpen();

        CustomSessionListPlugin getCustomSessionListPlugin();

        LongClickMenuList getLongClickMenuList();

        CategoryObject getCurrentCategory();

        void onLongClickConversation(Conversation conversation);
    }

    public SessionItemLongClickHelper(@NonNull Activity activity, @NonNull SessionItemLongClickCallback callback,
            float density) {
        this.activity = activity;
        this.callback = callback;
        this.density = density;
    }

    /**
     * Returns false, leaving the press unhandled, when a custom session list plugin is installed.
     * In every other case it returns true, even for a null conversation or a display type that has
     * no menu.
     */
    public boolean onItemLongClick(View view, DingtalkConversation dingtalkConversation) {
        if (AndroidInstantRuntime.support($ipChange, "1427778439")) {
            return ((Boolean) $ipChange.ipc$dispatch("1427778439", new Object[] {this, view, dingtalkConversation})).booleanValue();
        } else if (this.callback.getCustomSessionListPlugin() != null) {
            return false;
        } else {
            if (dingtalkConversation != null) {
                int displayType = dingtalkConversation.displayType;
                // Display types 2 and 3 get the conversation menu unless the conversation is a
                // parent; a parent of those types falls through and is consumed without a menu.
                if ((displayType == 2 || displayType == 3) && !dingtalkConversation.mConversation.isParent()) {
                    showMenuForConversation(view, dingtalkConversation.mConversation, this.callback);
                    return true;
                }
            }
            if (dingtalkConversation == null) {
                return true;
            }
            int displayType = dingtalkConversation.displayType;
            // Only display types 4 and 20 reach the category dialog.
            if (displayType != 4 && displayType != 20) {
                return true;
            }
            DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(getContext());
            builder.setItems(ImArrayRes.menu_category_item, new DialogInterface.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (AndroidInstantRuntime.support($ipChange, "-1203726072")) {
                        $ipChange.ipc$dispatch("-1203726072", new Object[] {this, dialogInterface, Integer.valueOf(which)});
                    } else if (which == 0) {
                        CategoryMenuHelper.onCategoryItemClick(SessionItemLongClickHelper.this.getActivity(), SessionItemLongClickHelper.this.density, true);
                    }
                }
            });
            // If showing the dialog throws, the stack trace is logged and the press still counts
            // as handled.
            try {
                builder.show().setCanceledOnTouchOutside(true);
                return true;
            } catch (Exception e) {
                HolmesLog.d("SessionItemLongClick", "SessionItemLongClick", "onItemLongClick: " + Log.getStackTraceString(e));
                return true;
            }
        }
    }

    /**
     * Configures the rich menu fragment without showing it. Simple mode is used unless the list is
     * outside burn-chat mode and the full menu flag is on. The window's decor view is captured at
     * one eighth scale and run through BlurUtils.blur with the value 15 to make the backdrop. With
     * no window, ratio, width and height stay 0 and the backdrop stays null.
     */
    @NonNull
    public final SessionItemLongDialogFragment createLongDialogFragment(@NonNull Activity hostActivity, String title, boolean inBurnChatList, View view,
                                                                   Conversation conversation, List<MenuItemModel> firstGroup, List<MenuItemModel> secondGroup, List<MenuItemModel> thirdGroup) {
        if (AndroidInstantRuntime.support($ipChange, "-1461860988")) {
            return (SessionItemLongDialogFragment) $ipChange.ipc$dispatch("-1461860988", new Object[] {this, hostActivity, title, Boolean.valueOf(inBurnChatList), view, conversation, firstGroup, secondGroup, thirdGroup});
        }
        float ratio = 0.0f;
        boolean simpleMode = true;
        SessionItemLongDialogFragment sessionItemLongDialogFragment = new SessionItemLongDialogFragment();
        if (!inBurnChatList && FeatureFlags3.isFullMenuEnabled()) {
            simpleMode = false;
        }
        sessionItemLongDialogFragment.setSimpleMode(simpleMode);
        sessionItemLongDialogFragment.setTitle(title);
        Bitmap bitmap = null;
        Window window = hostActivity.getWindow();
        int width = 0;
        int height = 0;
        if (window != null) {
            View decorView = window.getDecorView();
            width = decorView.getWidth();
            height = decorView.getHeight();
            ratio = new ScreenRatioHelper().computeRatio(width, height);
            Bitmap snapshot = ViewCaptureUtils.capture(decorView, 0.125f);
            if (snapshot != null) {
                bitmap = BlurUtils.blur(getContext(), snapshot, 15.0f);
            }
        }
        sessionItemLongDialogFragment.setScreenInfo(ratio, width, height);
        // When ScreenRatioHelper accepts the ratio and a row view was given, the pressed row is
        // snapshotted and passed along with its on-screen location.
        if (new ScreenRatioHelper().isRatioMatched(ratio) && view != null) {
            Drawable background = view.getBackground();
            // The row's own background is removed for the capture and put back right after, so the
            // snapshot is drawn over the common foreground color.
            com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(view, null);
            // dp2px of 0 gives 0, so the row capture gets no horizontal padding.
            int padding = ActivityUtils.dp2px(hostActivity, 0.0f);
            int color = ContextCompat.getColor(hostActivity, ColorRes2.ui_common_fg_color);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Bitmap itemSnapshot = ViewCaptureUtils.captureWithBackground(view, color, padding, 0, padding, 0);
            com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(view, background);
            sessionItemLongDialogFragment.setItemSnapshot(itemSnapshot, location);
        }
        sessionItemLongDialogFragment.setConversation(conversation);
        sessionItemLongDialogFragment.setBlurBackground(bitmap);
        sessionItemLongDialogFragment.setMenuClickListener(new SessionItemLongDialogFragment.IMenuClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onMenuClick(View view, MenuItemModel item) {
                if (AndroidInstantRuntime.support($ipChange, "180078534")) {
                    $ipChange.ipc$dispatch("180078534", new Object[] {this, view, item});
                } else if (item != null) {
                    item.menuItem.perform(hostActivity);
                }
            }
        });
        sessionItemLongDialogFragment.setFirstGroupItems(firstGroup);
        sessionItemLongDialogFragment.setSecondGroupItems(secondGroup);
        sessionItemLongDialogFragment.setThirdGroupItems(thirdGroup);
        return sessionItemLongDialogFragment;
    }

    /**
     * Does nothing for a null conversation. A single chat is titled with the peer's display name,
     * or an empty string when no profile is found; other conversations use the conversation title.
     * The callback hears of the long press before any menu is built.
     */
    public final void showMenuForConversation(View view, Conversation conversation, SessionItemLongClickCallback sessionItemLongClickCallback) {
        String title;
        if (AndroidInstantRuntime.support($ipChange, "2133816387")) {
            $ipChange.ipc$dispatch("2133816387", new Object[] {this, view, conversation, sessionItemLongClickCallback});
        } else if (conversation != null) {
            if (conversation.isSingleChat()) {
                UserProfileObject userProfile = ContactInterface.getInstance().getUserProfile(ConversationUtils.getPeerUid(conversation));
                if (userProfile != null) {
                    title = ContactInterface.getInstance().getDisplayName(userProfile);
                } else {
                    title = "";
                }
            } else {
                title = ConversationUtils.getConversationTitle(conversation);
            }
            sessionItemLongClickCallback.onLongClickConversation(conversation);
            // Efficient mode counts only when the list reports it open and EfficientModeConfig
            // also enables it.
            boolean efficientMode = sessionItemLongClickCallback.isEfficientModeOpen() && EfficientModeConfig.isEnabled();
            // canShowLongMenu decides between the fragment menu and the plain list dialog; both
            // build the same entries.
            if (canShowLongMenu(getActivity(), sessionItemLongClickCallback.isInBurnChatSessionList())) {
                showFragmentMenu(view, title, efficientMode, conversation, sessionItemLongClickCallback);
            } else {
                showSimpleDialog(title, efficientMode, conversation, sessionItemLongClickCallback);
            }
        }
    }

    /**
     * Shows a cancelable list dialog with a centred title that also closes on a touch outside it.
     * A failure to show is only logged, and the exposure event after the try block is sent either
     * way.
     */
    public final void showLongClickDialog(String title, CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        if (AndroidInstantRuntime.support($ipChange, "1849860782")) {
            $ipChange.ipc$dispatch("1849860782", new Object[] {this, title, items, onClickListener});
            return;
        }
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(getContext());
        builder.setTitle(title).setCancelable(true).setItems(items, onClickListener);
        builder.setTitleCentered(true);
        try {
            builder.show().setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            ImLogger.logError("SessionItemLongClick", "showLongClickDialog exception: ", e.getMessage());
        }
        CallbackFactory.getInstance().exposureManual("SessionFragment", "SessionFragment_chat_session_long_click_exposure", null);
    }

    /**
     * Builds the entries and lists them by title; when no entry is visible, no dialog is shown.
     */
    public final void showSimpleDialog(String title, boolean efficientMode, Conversation conversation, SessionItemLongClickCallback sessionItemLongClickCallback) {
        if (AndroidInstantRuntime.support($ipChange, "-523142357")) {
            $ipChange.ipc$dispatch("-523142357", new Object[] {this, title, Boolean.valueOf(efficientMode), conversation, sessionItemLongClickCallback});
            return;
        }
        final List<SessionMenuItem> buildMenuItems = buildMenuItems(title, efficientMode, conversation, sessionItemLongClickCallback);
        int size = buildMenuItems.size();
        if (size != 0) {
            // The titles are filled in the same order as buildMenuItems, so the index the dialog
            // reports selects the matching entry.
            CharSequence[] items = new CharSequence[size];
            for (int i = 0; i < size; i++) {
                items[i] = buildMenuItems.get(i).getTitle();
            }
            showLongClickDialog(title, items, new DialogInterface.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (AndroidInstantRuntime.support($ipChange, "767213385")) {
                        $ipChange.ipc$dispatch("767213385", new Object[] {this, dialogInterface, Integer.valueOf(which)});
                        return;
                    }
                    // Looks up the chosen entry by that index and performs it on the helper's
                    // activity.
                    SessionMenuAction action = (SessionMenuAction) buildMenuItems.get(which);
                    if (action != null) {
                        action.perform(SessionItemLongClickHelper.this.getActivity());
                    }
                }
            });
        }
    }

    /**
     * Shows the grouped menu only when there is at least one entry and the activity is a
     * FragmentActivity; otherwise nothing is shown and no tracking event is sent.
     */
    public final void showFragmentMenu(View view, String title, boolean efficientMode, Conversation conversation, SessionItemLongClickCallback sessionItemLongClickCallback) {
        if (AndroidInstantRuntime.support($ipChange, "-2129485275")) {
            $ipChange.ipc$dispatch("-2129485275", new Object[] {this, view, title, Boolean.valueOf(efficientMode), conversation, sessionItemLongClickCallback});
            return;
        }
        List<SessionMenuItem> buildMenuItems = buildMenuItems(title, efficientMode, conversation, sessionItemLongClickCallback);
        int size = buildMenuItems.size();
        if (size != 0 && (this.activity instanceof FragmentActivity)) {
            ArrayList<MenuItemModel> firstGroup = new ArrayList<>();
            ArrayList<MenuItemModel> secondGroup = new ArrayList<>();
            ArrayList<MenuItemModel> thirdGroup = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SessionMenuItem menuItem = buildMenuItems.get(i);
                MenuItemModel model = new MenuItemModel();
                model.menuItem = menuItem;
                model.title = menuItem.getTitle();
                model.icon = menuItem.getIcon();
                // Entries are sorted by getGroup() value 1, 2 or 3, keeping their build order
                // within each group; an entry with any other value appears in none of them.
                if (menuItem.getGroup() == 1) {
                    firstGroup.add(model);
                }
                if (menuItem.getGroup() == 2) {
                    secondGroup.add(model);
                }
                if (menuItem.getGroup() == 3) {
                    thirdGroup.add(model);
                }
            }
            Activity currentActivity = this.activity;
            SessionItemLongDialogFragment createLongDialogFragment = createLongDialogFragment(currentActivity, title, sessionItemLongClickCallback.isInBurnChatSessionList(), view, conversation, firstGroup, secondGroup, thirdGroup);
            // The same tracking map, with conv_type oto for single chats and mtm otherwise and
            // isVIP 1 or 0, is given to the fragment and sent with the click event once the
            // fragment is shown.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("conv_type", ChatTypeChecker.isSingleChat(conversation) ? "oto" : "mtm");
            hashMap.put("isVIP", DingVipInterface.getInstance().isVip() ? "1" : "0");
            createLongDialogFragment.setTrackParams(hashMap);
            createLongDialogFragment.show(((FragmentActivity) this.activity).getSupportFragmentManager(), "SessionItemLongDialogFragment");
            CallbackFactory.getInstance().ctrlClicked("dt_im_instant_summary_longpress", hashMap);
        }
    }

    public void setMenuEnabled(boolean enabled) {
        if (AndroidInstantRuntime.support($ipChange, "673139938")) {
            $ipChange.ipc$dispatch("673139938", new Object[] {this, Boolean.valueOf(enabled)});
        } else {
            this.menuEnabled = enabled;
        }
    }

    /**
     * Checks in order. The long-menu flag must be on. In burn-chat lists the AbTestConfig
     * burn-chat switch decides. When ActivityUtils.checkActivity accepts the activity, the
     * activity switch decides. Otherwise the fragment menu is allowed.
     */
    public final boolean canShowLongMenu(Activity targetActivity, boolean inBurnChatList) {
        if (AndroidInstantRuntime.support($ipChange, "-1329448437")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1329448437", new Object[] {this, targetActivity, Boolean.valueOf(inBurnChatList)})).booleanValue();
        } else if (!FeatureFlags3.isLongMenuDialogEnabled()) {
            return false;
        } else {
            if (inBurnChatList) {
                return AbTestConfig.isBurnChatMenuEnabled();
            }
            if (ActivityUtils.checkActivity(targetActivity)) {
                return AbTestConfig.isActivityMenuEnabled();
            }
            return true;
        }
    }

    /**
     * Returns an empty list when the callback has no LongClickMenuList or that has no session menu
     * list. All entries share one MenuContext holding the conversation, title, burn-chat flag,
     * efficient mode, current category and menuEnabled. Actions that are already SessionMenuItem
     * instances are rebound to this context in place. Other actions are wrapped in a new
     * SessionMenuItem that also gets the converted conversation. Only entries whose isVisible() is
     * true are kept, in list order.
     */
    @NonNull
    public final List<SessionMenuItem> buildMenuItems(String title, boolean efficientMode, Conversation conversation, SessionItemLongClickCallback sessionItemLongClickCallback) {
        if (AndroidInstantRuntime.support($ipChange, "1451947696")) {
            return (List) $ipChange.ipc$dispatch("1451947696", new Object[] {this, title, Boolean.valueOf(efficientMode), conversation, sessionItemLongClickCallback});
        }
        List<SessionMenuItem> menuItems = new ArrayList<>();
        LongClickMenuList longClickMenuList = sessionItemLongClickCallback.getLongClickMenuList();
        if (longClickMenuList == null) {
            return menuItems;
        }
        List<SessionMenuAction> sessionMenuList = longClickMenuList.getSessionMenuList();
        if (sessionMenuList != null) {
            SessionMenuItem.MenuContext menuContext = new SessionMenuItem.MenuContext();
            menuContext.conversation = conversation;
            menuContext.title = title;
            menuContext.inBurnChatList = sessionItemLongClickCallback.isInBurnChatSessionList();
            menuContext.efficientMode = efficientMode;
            menuContext.category = sessionItemLongClickCallback.getCurrentCategory();
            menuContext.menuEnabled = this.menuEnabled;
            // Converted once per build and shared by every wrapped action.
            com.alibaba.dingtalk.im.openservice.model.Conversation openConversation = TopViewDataBuilder.convert(conversation);
            for (SessionMenuAction action : sessionMenuList) {
                SessionMenuItem menuItem;
                if (action instanceof SessionMenuItem) {
                    menuItem = (SessionMenuItem) action;
                    menuItem.bindContext(menuContext);
                } else {
                    menuItem = new SessionMenuItem(action);
                    menuItem.bindContext(menuContext);
                    menuItem.bindConversation(openConversation);
                }
                if (menuItem.isVisible()) {
                    menuItems.add(menuItem);
                }
            }
        }
        return menuItems;
    }

    /**
     * Both accessors return the same activity; this one serves the dialog builders and
     * BlurUtils.blur.
     */
    @NonNull
    public final Context getContext() {
        if (AndroidInstantRuntime.support($ipChange, "1590527330")) {
            return (Context) $ipChange.ipc$dispatch("1590527330", new Object[] {this});
        }
        return this.activity;
    }

    @NonNull
    public final Activity getActivity() {
        if (AndroidInstantRuntime.support($ipChange, "251393638")) {
            return (Activity) $ipChange.ipc$dispatch("251393638", new Object[] {this});
        }
        return this.activity;
    }
}
