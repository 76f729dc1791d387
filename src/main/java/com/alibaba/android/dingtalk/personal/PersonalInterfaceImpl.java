/*
 * Implements the personal module's interface as a plugin registered under module_personal_impl,
 * forwarding nearly every call to singletons and helpers for backup, restore, observers, the
 * quick-AI container, shortcut dragging and gray switches. Most boolean queries return a single
 * PersonalGray switch, and getSettings builds a snapshot from the backup manager. requestRestore
 * prepares the executor, resets the restore manager and issues the request, then may open the
 * backup page on the foreground activity. checkUpdate can also show a guide dialog, posted to the
 * main handler.
 */
package com.alibaba.android.dingtalk.personal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.dingtalk.personal.ai.quickai.QuickAiContainer;
import com.alibaba.android.dingtalk.personal.ai.quickai.QuickAiHelper;
import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalk.personalbase.observer.IPersonalBackupObserver;
import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkui.dialog.DtImageDialogV3Fragment;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import unnamed.Colors;
import unnamed.DisplayUtils2;
import unnamed.ExecutorHelper;
import unnamed.GuideDialogInfo;
import unnamed.GuideDialogInfoProvider;
import unnamed.IconFontDrawable;
import unnamed.MainHandler;
import unnamed.PersonalAiModeHelper;
import unnamed.PersonalBackupManager;
import unnamed.PersonalDataProvider;
import unnamed.PersonalGray;
import unnamed.PersonalHeaderFactory;
import unnamed.PersonalObserverRegistry;
import unnamed.PersonalRestoreManager;
import unnamed.PersonalSettings;
import unnamed.PersonalStartupTask;
import unnamed.PersonalVersionProvider;
import unnamed.ResIdUtils;
import unnamed.ResourceUtils;
import unnamed.ShortcutSwitchHelper;

@RegisterPlugin("module_personal_impl")
public class PersonalInterfaceImpl extends PersonalInterface {
    public PersonalInterfaceImpl() {
    }

    @Override
    public void setUserId(String userId) {
        // Both the executor and the AI mode helper keep a user id, so this method sets both
        // together.
        ExecutorHelper.getInstance().setUserId(userId);
        PersonalAiModeHelper.setUserId(userId);
    }

    @Override
    public void bindPersonalView(DingtalkBaseActivity currentActivity, View view) {
        QuickAiHelper.Companion companion = QuickAiHelper.Companion;
        // The container is looked up or created per activity before the view is attached, so the
        // first bind for an activity also creates its container.
        QuickAiContainer container = companion.getInstance().getOrCreateContainer(currentActivity);
        companion.getInstance().attachView(view, container);
    }

    @Override
    public void addObserver(IPersonalObserver observer) {
        PersonalObserverRegistry.getInstance().addObserver(observer);
    }

    @Override
    public void startBackup(AppCompatActivity context, IPersonalBackupObserver backupObserver) {
        PersonalBackupManager.getInstance().startBackup(context, backupObserver);
    }

    @Override
    public void requestBackup(ApiEventListener<Void> listener) {
        // A backup request is a restore request with isRequestBackup set to true, so it goes
        // through the same prepare, reset and page-opening steps.
        requestRestore(true, listener);
    }

    @Override
    public void requestRestore(boolean isRequestBackup, ApiEventListener<Void> listener) {
        // The steps run in this order: prepare, reset, then request. The request is issued whether
        // or not the page is opened below.
        ExecutorHelper.getInstance().prepareRestore();
        PersonalRestoreManager.getInstance().reset();
        PersonalRestoreManager.getInstance().requestRestore(isRequestBackup, listener);
        // isRunning reads the quick-AI conversation switch; when it is off the request still
        // stands but no page is opened.
        if (!isRunning()) {
            return;
        }
        // The foreground top activity comes from the lifecycle artifact. Only a
        // DingtalkBaseActivity is used; any other activity, or a null result, is skipped.
        Activity topActivity = ((LifecycleMonitor)Doraemon.getArtifact("LIFECYCLE")).getForegroundTopActivity();
        if (topActivity instanceof DingtalkBaseActivity) {
            openBackupPage((DingtalkBaseActivity)topActivity);
        }
    }

    @Override
    public void openBackupPage(DingtalkBaseActivity context) {
        if (context != null) {
            // Opening the page only makes sure a quick-AI container exists for the activity; a
            // null activity is ignored.
            QuickAiHelper.Companion.getInstance().getOrCreateContainer(context);
        }
    }

    @Override
    public void attachToContainer(Context context, ViewGroup container, View parentPresentationsView) {
        ShortcutSwitchHelper.getInstance().registerDragView(context, container, parentPresentationsView, 2);
    }

    @Override
    public void removeObserver(IPersonalObserver observer) {
        PersonalObserverRegistry.getInstance().removeObserver(observer);
    }

    @Override
    public void initialize() {
        PersonalBackupManager.getInstance().initialize();
    }

    @Override
    public void destroy() {
        PersonalBackupManager.getInstance().destroy();
    }

    @Override
    public void release() {
        PersonalBackupManager.getInstance().release();
    }

    @Override
    public void start() {
        // start leaves personal mode and stop enters it. Both pass the entrance_click source and
        // null as the second argument.
        PersonalAiModeHelper.exitPersonalMode("entrance_click", null);
    }

    @Override
    public void stop() {
        PersonalAiModeHelper.enterPersonalMode("entrance_click", null);
    }

    @Override
    public void dispatchTouch(MotionEvent ev) {
        QuickAiHelper.Companion.getInstance().dispatchMotionEvent(ev);
    }

    @Override
    public void setEnabled(boolean enabled) {
        PersonalBackupManager.getInstance().setEnabled(enabled);
    }

    @Override
    public int getVersion() {
        return PersonalVersionProvider.getInstance().getVersion();
    }

    @Override
    public String getModuleName() {
        // With the long-press switch on, the module name comes from the AI mode helper; otherwise
        // it comes from the executor.
        if (PersonalGray.isMeAndAiLongPressEnable()) {
            return PersonalAiModeHelper.getModuleName();
        } else {
            return ExecutorHelper.getInstance().getModuleName();
        }
    }

    @Override
    public View createView(String pageId, Activity context, RelativeLayout rootView) {
        return PersonalHeaderFactory.getInstance().createDefaultHeaderView(pageId, context, rootView);
    }

    @Override
    public PersonalDataProvider getProvider() {
        return PersonalRestoreManager.getInstance().getProvider();
    }

    @Override
    public PersonalSettings getSettings() {
        // Each call returns a new settings object, filled from three separate reads of the backup
        // manager's state.
        PersonalSettings setting = new PersonalSettings();
        setting.backupState = PersonalBackupManager.getInstance().getBackupState();
        setting.restoreState = PersonalBackupManager.getInstance().getRestoreState();
        setting.syncState = PersonalBackupManager.getInstance().getSyncState();
        return setting;
    }

    @Override
    public void reset() {
        // Resetting only reloads the gray switches.
        PersonalGray.preloadSwitches();
    }

    @Override
    public void runStartupTask() {
        PersonalStartupTask.getInstance().run();
    }

    @Override
    public void clearData() {
        PersonalBackupManager.getInstance().clearData();
    }

    @Override
    public boolean isReady() {
        // The checks here return stored switches rather than computing state. isReady uses the
        // long-press switch, isLoggedIn the backup switch, isSyncing the unread-in-common-mode
        // switch, isRunning the quick-AI conversation switch, isSupported the personal edition
        // switch and isVisible the shortcut switch; isUploading asks the executor.
        return PersonalGray.isMeAndAiLongPressEnable();
    }

    @Override
    public boolean isAiAvatarEntryVisible() {
        return PersonalGray.isAiAvatarEntryEnable();
    }

    @Override
    public boolean isLoggedIn() {
        return PersonalGray.isBackupEnable();
    }

    @Override
    public boolean isUploading() {
        return ExecutorHelper.isUploading();
    }

    @Override
    public boolean isSyncing() {
        return PersonalGray.isUnreadShownInCommonMode();
    }

    @Override
    public boolean isRunning() {
        return PersonalGray.isQuickAiConversationEnable();
    }

    @Override
    public boolean isSupported() {
        return PersonalGray.isPersonalEditionEnable();
    }

    @Override
    public boolean isVisible() {
        return PersonalGray.isShortcutSwitchEnable();
    }

    @Override
    public void checkUpdate(Context context) {
        // The manager's update check runs for any context. Only a DingtalkBaseActivity also gets
        // the guide dialog, because its fragment manager hosts the dialog.
        PersonalBackupManager.getInstance().checkUpdate();

        if (context instanceof DingtalkBaseActivity) {
            // The title, content, button text and icon name all come from this one
            // GuideDialogInfo.
            GuideDialogInfo info = GuideDialogInfoProvider.INSTANCE.getInfo();
            final DtImageDialogV3Fragment.Builder builder =
                new DtImageDialogV3Fragment.Builder(context, ((DingtalkBaseActivity)context).getSupportFragmentManager())
                    .setTitle(info.getTitle())
                    .setContent(info.getContent())
                    .setPositiveText(info.getButtonText())
                    .setImageViewInitializer(imageView -> {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                        // The icon is a centered 48dp square with 19dp above it and 3dp below it,
                        // each converted to pixels for this context.
                        final int size = DisplayUtils2.dp2px(context, 48f);
                        lp.width = size;
                        lp.height = size;
                        lp.setMargins(0, DisplayUtils2.dp2px(context, 19f), 0, DisplayUtils2.dp2px(context, 3f));
                        lp.gravity = Gravity.CENTER_HORIZONTAL;
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                        // The icon name is looked up as a string resource, and that string's text
                        // is drawn as an icon-font glyph in the common blue color.
                        final int iconRes = ResIdUtils.getIdentifier(context, info.getIconName(), "string");
                        imageView.setImageDrawable(new IconFontDrawable(ResourceUtils.getString(iconRes), ResourceUtils.getColor(Colors.ui_common_blue1_color)));
                    });
            // Posting to the main handler shows the dialog on the main thread after the current
            // work finishes, whichever thread called checkUpdate.
            MainHandler.get().post(builder::show);
        }
    }

    @Override
    public boolean hasPermission(String type) {
        // A null or empty type returns false before the switch is reached, since a switch on a
        // null String throws.
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        switch (type) {
            case "personal_cloud_disk":
            case "personal_ai":
            case "personal_meeting":
            case "personal_wolai":
                // These four types are always allowed; for example, hasPermission("personal_ai")
                // returns true without checking any switch.
                return true;
            case "personal_me":
                // personal_me defers to isReady on the instance returned by
                // PersonalInterface.getInstance(). Any other type, including an unknown name, is
                // denied.
                return PersonalInterface.getInstance().isReady();
            default:
                return false;
        }
    }
}
