/*
 * Builds in code a dialog with two tabs: switches for the live's interaction flags and AI
 * chapters, and radio buttons for the watch type. The constructor copies the given live's fields
 * into a separate edited object with its own interaction setting. Every control writes only into
 * that copy and the config model, and both are saved and restored with the instance state. The
 * host gets them only when OK is pressed; Cancel sends nothing.
 */
package com.alibaba.android.dingtalk.live.ui.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.live.commerce.CommerceUtils;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigModel;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;

import unnamed.LiveToasts;
import unnamed.ResourceUtils;
import unnamed.StringResources;

/**
 * The settings of a live, being created or on air, opened on one tab: the live's (comments,
 * likes, co-hosts, messages in the chat, AI chapters) and who may watch it. OK hands the changed
 * live info and config items (extras "intent_extra_live_info", "intent_key_live_settings") to
 * the host page as the fragment result RESULT; the live info given stays as it was until then.
 */
public class LiveSettingDialogFragment extends DialogFragment {
    /** The key of the result the host page listens for. */
    public static final String RESULT = "LiveSettingDialogFragment";

    public String cid;
    public LiveInfoObject liveInfo;
    public CreateLiveInfo createLiveInfo;
    public int settingTab;

    /**
     * The copy every control edits; it shares the live's org list rather than copying it.
     */
    private LiveInfoObject edited = new LiveInfoObject();
    private UpdateLiveConfigModel config = new UpdateLiveConfigModel();
    private LinearLayout content;

    /** The framework makes the dialog again with this (the device turned, the process restored); onCreate restores its state. */
    public LiveSettingDialogFragment() {
    }

    public LiveSettingDialogFragment(String cid, LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, int settingTab) {
        this.cid = cid;
        this.liveInfo = liveInfo;
        this.createLiveInfo = createLiveInfo;
        this.settingTab = settingTab;
        // liveInfo must not be null here.
        edited.publicType = liveInfo.publicType;
        edited.orgIdList = liveInfo.orgIdList;
        edited.codeLevel = liveInfo.codeLevel;
        edited.recordSeenLevel = liveInfo.recordSeenLevel;
        edited.enableAIChapter = liveInfo.enableAIChapter;
        LiveInteractionSettingObject given = liveInfo.liveInteractionSetting;
        // A fresh setting object, so toggles never change the live's own; with no setting given,
        // the new object's defaults are shown.
        LiveInteractionSettingObject setting = edited.liveInteractionSetting = new LiveInteractionSettingObject();
        if (given != null) {
            setting.disableComment = given.disableComment;
            setting.disableThumbup = given.disableThumbup;
            setting.allowQuickComment = given.allowQuickComment;
            setting.allowAudienceLinkMic = given.allowAudienceLinkMic;
            setting.disableSyncGroupMsg = given.disableSyncGroupMsg;
            setting.enableWaterMask = given.enableWaterMask;
        }
        // A type of 0 means no config item changed; answer sends the config only once a bit has
        // been set.
        config.type = 0L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState wrote, which is how the no-argument constructor gets
        // its live and edits back.
        if (savedInstanceState != null) {
            cid = savedInstanceState.getString("cid");
            liveInfo = (LiveInfoObject) savedInstanceState.getSerializable("live_info");
            createLiveInfo = (CreateLiveInfo) savedInstanceState.getSerializable("create_live_info");
            settingTab = savedInstanceState.getInt("setting_tab");
            edited = (LiveInfoObject) savedInstanceState.getSerializable("edited");
            config = (UpdateLiveConfigModel) savedInstanceState.getSerializable("config");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cid", cid);
        outState.putSerializable("live_info", liveInfo);
        outState.putSerializable("create_live_info", createLiveInfo);
        outState.putInt("setting_tab", settingTab);
        outState.putSerializable("edited", edited);
        outState.putSerializable("config", config);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabs = new RadioGroup(requireContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        int[] tabNames = {StringResources.live_setting_tab_live, StringResources.live_setting_tab_watch};
        for (int i = 0; i < tabNames.length; i++) {
            RadioButton tab = new RadioButton(requireContext());
            // Tab ids are 1 and 2, so showTab gets 0 or 1 from id - 1.
            tab.setId(i + 1);
            tab.setText(tabNames[i]);
            tabs.addView(tab);
        }
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs);
        root.addView(content);
        // Set before the check below so that the initial check builds the tab content.
        tabs.setOnCheckedChangeListener((group, id) -> showTab(id - 1));
        // A tab the dialog does not have (the create page passes its request code) opens the first.
        tabs.check(settingTab == 1 ? 2 : 1);
        return new AlertDialog.Builder(requireContext())
                .setTitle(StringResources.live_create_settings)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, w) -> answer())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void showTab(int tab) {
        // Rebuilt on every tab change from the edited copy, so choices survive switching tabs.
        content.removeAllViews();
        LiveInteractionSettingObject s = edited.liveInteractionSetting;
        if (tab == 0) {
            // The setting stores disable flags, so each such switch shows and writes the inverse:
            // checking comments clears disableComment.
            addSwitch(StringResources.live_setting_comments, !s.disableComment, on -> s.disableComment = !on);
            addSwitch(StringResources.live_setting_likes, !s.disableThumbup, on -> s.disableThumbup = !on);
            addSwitch(StringResources.live_create_allow_link_mic, s.allowAudienceLinkMic, on -> s.allowAudienceLinkMic = on);
            addSwitch(StringResources.live_setting_chat_messages, !s.disableSyncGroupMsg, on -> s.disableSyncGroupMsg = !on);
            addSwitch(StringResources.live_setting_ai_chapter, edited.enableAIChapter, on -> {
                edited.enableAIChapter = on;
                // Bit 1 of type marks the AI chapter item. It stays set once toggled, so turning
                // the switch on and back off still sends liveAIChapter 0.
                config.liveAIChapter = on ? 1 : 0;
                config.type |= 1L;
            });
            return;
        }
        RadioGroup types = new RadioGroup(requireContext());
        // Shown in the order 0, 2, 1, each with id type + 1, so the ids are 1, 3, 2 and publicType
        // + 1 selects the current type.
        for (int type : new int[]{0, 2, 1}) {
            RadioButton choice = new RadioButton(requireContext());
            choice.setId(type + 1);
            choice.setText(PublicTypeFormatter.format(type));
            types.addView(choice);
        }
        types.check(edited.publicType + 1);
        // Id 2 is public type 1; with no create info, the commerce check gets null.
        types.setOnCheckedChangeListener((group, id) -> {
            // Watching from outside needs the org's external-link right.
            if (id == 2 && !CommerceUtils.isExternalLinkEnabled(createLiveInfo == null ? null : createLiveInfo.commerceAbility)) {
                LiveToasts.showToast(ResourceUtils.getString(StringResources.dt_lv_live_setting_share_no_permission));
                // Re-checking the previous button fires this listener again with the old id, which
                // writes the old type back, so publicType is unchanged.
                group.check(edited.publicType + 1);
                return;
            }
            // Any other choice maps back through id - 1: id 3 gives type 2.
            edited.publicType = id - 1;
        });
        content.addView(types);
    }

    private void addSwitch(int text, boolean on, java.util.function.Consumer<Boolean> change) {
        CheckBox box = new CheckBox(requireContext());
        box.setText(text);
        box.setChecked(on);
        // Each change goes to the given setter at once; nothing reaches the host until OK.
        box.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> change.accept(checked));
        content.addView(box);
    }

    private void answer() {
        Bundle result = new Bundle();
        result.putSerializable("intent_extra_live_info", edited);
        // Without a changed config item, only the live info is sent.
        if (config.type != 0L) {
            result.putSerializable("intent_key_live_settings", config);
        }
        // Delivered to the parent fragment manager under RESULT, where the host page's listener
        // for that key picks it up.
        getParentFragmentManager().setFragmentResult(RESULT, result);
    }
}
