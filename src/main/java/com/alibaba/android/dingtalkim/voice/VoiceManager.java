/*
 * Runs the voice input panel of a chat screen, from taking audio focus to sending a result.
 * startVoiceInput checks focus and calls beginRecording, which opens the panel through
 * setupEmotionToolbar and starts AudioMagician through startRecording; recorder callbacks feed the
 * waveform, the elapsed seconds and the audioFile. From there the user either sends the recording
 * through recordViewListener, or stops it to have VoiceTranscriberInterface turn the file into
 * text, optionally polished through PolishService, and sends that text through ChatMessageSender.
 * The flags paused, stopRequested and sending decide whether a finished recording is sent
 * automatically, and requestSeq makes polish responses from an earlier session drop out.
 * closeVoiceView ends a session through resetSession and releaseResources, so the same instance
 * can record again.
 */
package com.alibaba.android.dingtalkim.voice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.audio.AudioFocusManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler;
import com.alibaba.android.dingtalkbase.widgets.views.voicepanel.VoiceInputTranscribeView;
import com.alibaba.android.dingtalkbase.widgets.views.voicepanel.VoicePanelState;
import com.alibaba.android.dingtalkbase.widgets.voice.VoicePlayer;
import com.alibaba.android.dingtalkim.base.chat.IVoiceRecordView;
import com.alibaba.android.dingtalkim.base.voice.v2.VoiceTranscriberInterface;
import com.alibaba.android.dingtalkim.forward.AtInputTextWatcher;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionUtils;
import com.alibaba.android.dingtalkim.models.idl.TranslateWithPolishingResponse;
import com.alibaba.android.dingtalkim.views.VoiceResultBottomView;
import com.alibaba.android.dingtalkim.voice.textpolish.PromotionHelper;
import com.alibaba.android.dingtalkim.voice.textpolish.VoicePolishManager;
import com.alibaba.android.dingtalkui.tooltip.DtToolTipPopup;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.doraemon.audio.AudioMagicianEx;
import com.alibaba.doraemon.audio.OnRecordListener;
import com.alibaba.doraemon.impl.statistics.unify.FullFlowStatisticsManager;
import com.alibaba.doraemon.impl.statistics.unify.model.UnifyStatisticsModel;
import com.alibaba.doraemon.usability.ZeroUsability;
import com.alibaba.doraemon.utils.CommonUtils;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.JsonParser;
import unnamed.ImLogger;
import unnamed.MessageTextBuilder;
import unnamed.AppContextHolder;
import unnamed.RecordAudioHelper;
import unnamed.FpConfig;
import unnamed.ConfigManager;
import unnamed.CallbackFactory;
import unnamed.ImDimenRes;
import unnamed.WaveSampleConverter;
import unnamed.StringRes4;
import unnamed.EmotionParser;
import unnamed.EmotionHandlerDefaults;
import unnamed.MediaUploadHelper;
import unnamed.FeatureFlags3;
import unnamed.SampleResampler;
import unnamed.TranscribeParams;
import unnamed.VoiceTranscriberFactory;
import unnamed.NumberUtils;
import unnamed.VoiceRecordMonitor;
import unnamed.ResourceUtils;
import unnamed.MainHandler;
import unnamed.ToolbarConfig;
import unnamed.MessageReplyHelper;
import unnamed.ImPreferences;
import unnamed.ActivityUtils;
import unnamed.SpanTextUtils;
import unnamed.RecordCompletionHelper;
import unnamed.ThemeColors;
import unnamed.ChatStringIds;
import unnamed.SpanBuilder;
import unnamed.PolishResultParser;
import unnamed.FullscreenEditorLauncher;
import unnamed.PolishService;
import unnamed.PolishCardResult;

public class VoiceManager {

    /**
     * Hook checked at the top of nearly every method: when AndroidInstantRuntime.support reports a
     * handler for the method's key, the arguments are passed to ipc$dispatch and the local body is
     * skipped. Each anonymous and inner class below carries its own copy of this field.
     */
    private static transient IpChange $ipChange;

    /**
     * Supplies the context, conversation, input panel and message sender; its context must be an
     * Activity because createTranscribeView casts it.
     */
    public final IChatMsgVoiceHost host;
    public final ChatMessageSender messageSender;
    /**
     * Assigned by createTranscribeView during construction, so it is non-null after the
     * constructor; most methods dereference it without a check.
     */
    public VoiceInputTranscribeView transcribeView = null;
    /**
     * Built once per manager; openVoicePanel overwrites its duration with the recorded seconds
     * before transcription starts, and conversationId is null when the host has no conversation.
     */
    public final TranscribeParams recordParams;
    /**
     * Recorder shared by startRecording, pauseRecording, finishRecording and the recording
     * callback, which compares its audio session id with other microphone clients.
     */
    public final AudioMagician audioMagician;
    /**
     * Replaced on each transcription by bindTranscriberListener and set to null by resetSession;
     * prepareTranscribe treats null as "transcription not started yet".
     */
    public VoiceTranscriberInterface transcriber;

    public ToolbarConfig emotionToolbar;
    /**
     * Null until a recording completes; then holds at most 60 waveform values, which are handed to
     * onVoiceRecordFinish with the file.
     */
    public List<Integer> samples;
    /**
     * Created at most once per manager on API 24 and later, registered again for each recording
     * and unregistered in releaseResources.
     */
    public AudioManager.AudioRecordingCallback recordingCallback;
    public final AudioManager audioManager;
    /**
     * Set only in onRecordStart, so it stays null until the recorder has actually created the
     * file; startRecordRunnable and startTranscribe wait on it.
     */
    public File audioFile;
    /**
     * Whole seconds recorded, computed as milliseconds divided by 1000; 300 is the limit at which
     * recording is finished automatically and above which cancel is no longer honoured.
     */
    public int recordDuration;
    public OnVoiceInputEndListener inputEndListener;
    public IVoiceRecordView.VoiceRecordViewListener recordViewListener;
    /**
     * True during the one-second delay before the VIP hint plays; onPolishClick ignores clicks
     * while it is set.
     */
    public boolean vipAnimating;
    public DelayedRecordStarter delayedStarter;

    public VoicePolishManager polishManager;
    /**
     * Final transcript used as the polish input; in the new UI it is cleared by resetSession
     * together with polishedText.
     */
    public SpannableStringBuilder originalText = new SpannableStringBuilder("");
    /**
     * Streamed polish output; onProgress either appends to it or replaces it depending on the
     * response type.
     */
    public SpannableStringBuilder polishedText = new SpannableStringBuilder("");
    public AtInputTextWatcher atWatcher;
    public PromotionHelper promotionHelper;
    /**
     * Last non-zero polish card id received from polishCardListener.
     */
    public long cardId = 0;
    public PowerManager.WakeLock wakeLock;
    /**
     * Session counter incremented by resetSession in the new UI; polish listeners capture it on
     * creation and ignore callbacks once it has moved on.
     */
    public long requestSeq = 0;
    /**
     * Persisted polishing preference sent with every translateWithPolishing request and replaced
     * by onRegenerate.
     */
    public String userPolishConfig = ImPreferences.STORE.getString("key_user_polish_config", "");
    public VoiceResultBottomView resultBottomView;
    /**
     * Only loaded in the new UI; refreshResultBottomView uses the active background while
     * polishChecked is true and the inactive one otherwise.
     */
    public Drawable activeBackground;
    public Drawable inactiveBackground;
    public DtToolTipPopup tooltipPopup;
    /**
     * Raised only around a non-user dismissal of tooltipPopup so the popup's dismiss listener does
     * not store key_dismiss_ai_hint.
     */
    private boolean dismissingQuietly = false;
    /**
     * Cleared when audio focus cannot be obtained; finishRecording then returns without touching
     * the recorder, and resetSession sets it back to true.
     */
    public boolean canRecord = true;
    /**
     * stopRequested, sending and paused together gate automatic sending: shouldSendOnComplete
     * returns true only when all three are false.
     */
    public boolean stopRequested = false;
    public boolean sending = false;
    public boolean paused = false;
    /**
     * Set once refreshPolishState has applied the default to an existing bottom view, so
     * non-forced refreshes in the same session do nothing.
     */
    public boolean polishInitialized = false;
    /**
     * State of the polish toggle; starts from the stored preference and is recomputed by
     * refreshPolishState from VIP status and remaining tries.
     */
    public boolean polishChecked = ImPreferences.STORE.getBoolean("key_default_check_polish", false);

    /**
     * Each flag is read once when the manager is built, so a changed switch only affects managers
     * created afterwards.
     */
    public final boolean transcribeEditEnabled = FeatureFlags3.isVoicePolishEnabled();
    public final boolean resultHintEnabled = FeatureFlags3.isVoiceWaveColorBgEnabled();
    public final boolean newUiEnabled = FeatureFlags3.isVoiceMergeTranscribePolishEnabled();
    public final boolean sendTextEnabled = FeatureFlags3.isVoicePolishTooltipEnabled();

    /**
     * onLose stops the recording when focus goes to any owner whose tag is not "VoiceManager";
     * onAutoLost asks for focus again while recording continues and the panel's Activity is not
     * finishing.
     */
    public final AudioFocusManager.AudioFocusLoseListener focusLoseListener = new AudioFocusManager.AudioFocusLoseListener() {
        private static transient IpChange $ipChange;

        @Override
        public void onLose(AudioFocusManager.FocusOwner owner) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-666102366")) {
                change.ipc$dispatch("-666102366", new Object[]{this, owner});
            } else if (!"VoiceManager".equals(owner.getTag())) {
                // stopRecording marks the stop as user-driven, stops the recorder and cancels,
                // which also closes the panel when at most 300 seconds were recorded.
                VoiceManager.this.stopRecording();
            }
        }

        @Override
        public void onAutoLost(AudioFocusManager.FocusOwner owner) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "1419841536")) {
                change.ipc$dispatch("1419841536", new Object[]{this, owner});
            } else if (VoiceManager.this.audioMagician.isRecording()) {
                Context context = VoiceManager.this.transcribeView.getContext();
                // The re-acquire is skipped when the panel's context is not an Activity or the
                // Activity is finishing, so focus is not taken for a screen that is going away.
                if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                    AudioFocusManager.getInstance().reacquire(owner);
                }
            }
        }
    };

    /**
     * Registered by registerCallReceiver for VoIP start, ringing, phone state, answer and
     * screen-off actions; every one of them is handled the same way through handleInterrupt.
     */
    public final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        private static transient IpChange $ipChange;

        @Override
        public void onReceive(Context context, Intent intent) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "2070745948")) {
                change.ipc$dispatch("2070745948", new Object[]{this, context, intent});
                return;
            }
            ImLogger.d("VoiceManager", "in call broadcast interrupt");
            VoiceManager.this.handleInterrupt();
        }
    };

    /**
     * Listener of the polishing-card requests made by requestPolish; a card id that parses to 0 is
     * rejected, any other id is kept in cardId and polled through applyPollingCard.
     */
    public ApiEventListener<PolishCardResult> polishCardListener = new ApiEventListener<PolishCardResult>() {
        private static transient IpChange $ipChange;

        @Override
        public void onDataReceived(PolishCardResult result) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "903637915")) {
                change.ipc$dispatch("903637915", new Object[]{this, result});
                return;
            }
            long parsedCardId = NumberUtils.parseLong(result.getCardId());
            if (parsedCardId == 0) {
                ImLogger.d("VoiceManager", "cardId 0 is invalid");
                return;
            }
            VoiceManager.this.cardId = parsedCardId;
            VoiceManager.this.applyPollingCard(parsedCardId);
        }

        @Override
        public void onException(String code, String msg) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-1735828131")) {
                change.ipc$dispatch("-1735828131", new Object[]{this, code, msg});
                return;
            }
            ImLogger.d("VoiceManager", msg);
            // On failure the polish button is reset and the panel returns to TRANSCRIBE_COMPLETE,
            // leaving the transcript as it was.
            VoiceManager.this.transcribeView.resetPolishButton();
            VoiceManager.this.transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_COMPLETE);
        }

        @Override
        public void onProgress(Object object, int code) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "870627522")) {
                change.ipc$dispatch("870627522", new Object[]{this, object, code});
            }
        }
    };

    /**
     * Polls every 100 ms until onRecordStart has set audioFile, then starts the transcriber on
     * that path; polling ends without a start when the transcriber is null, and resetSession
     * removes any pending run.
     */
    public final Runnable startRecordRunnable = new Runnable() {
        private static transient IpChange $ipChange;

        @Override
        public void run() {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-1702768541")) {
                change.ipc$dispatch("-1702768541", new Object[]{this});
            } else if (VoiceManager.this.audioFile == null) {
                MainHandler.getHandler().postDelayed(VoiceManager.this.startRecordRunnable, 100);
            } else if (VoiceManager.this.transcriber != null) {
                VoiceManager.this.transcriber.start(VoiceManager.this.recordParams, VoiceManager.this.audioFile.getAbsolutePath());
            }
        }
    };

    /**
     * createTranscribeView must run first because the background setup and bindResultHintClick
     * below use transcribeView.
     */
    public VoiceManager(IChatMsgVoiceHost host) {
        this.host = host;
        createTranscribeView();
        this.messageSender = host.getMessageSender();
        // The old UI sets a themed background directly; the new UI loads the active and inactive
        // result backgrounds that refreshResultBottomView switches between, plus a top-rounded
        // scroll background.
        if (!newUiEnabled) {
            transcribeView.setTranscribeBackground(ThemeColors.getTranscribeBackground(host.getContext(), true, false));
        } else {
            activeBackground = ResourceUtils.getDrawable(host.getContext(), ChatStringIds.dt_im_voice_bg_result_active);
            inactiveBackground = ResourceUtils.getDrawable(host.getContext(), ChatStringIds.dt_im_voice_bg_result_inactive);
            Drawable background = ResourceUtils.getDrawable(host.getContext(), ChatStringIds.dt_im_voice_bg_top_corner_18_drawable);
            transcribeView.setScrollBackground(background);
        }
        bindResultHintClick();
        recordParams = new TranscribeParams("a2t.audioInput.im", 300000);
        // The conversation id is read once here; a host without a conversation gives a null id.
        recordParams.conversationId = host.getConversation() == null ? null : host.getConversation().conversationId();
        // The artifact is cast to AudioMagicianEx, so the registered "AUDIOEX" artifact must be of
        // that type or construction throws ClassCastException.
        audioMagician = (AudioMagicianEx) Doraemon.getArtifact("AUDIOEX");
        audioMagician.setSampleConverter(new WaveSampleConverter());
        audioManager = AppContextHolder.getInstance().getAudioService().genAudioManager();
        promotionHelper = new PromotionHelper(host.getContext(), host.getConversation());
    }


    /**
     * Reports the named step as successful and then reports the whole Voice_Input_Transcribe flow
     * as successful.
     */
    public static void reportTranscribeStep(String step) {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "1056772134")) {
            ZeroUsability.reportStepSuccess(Module.IM.getValue(), "Voice_Input_Transcribe", step);
            ZeroUsability.reportSuccess(Module.IM.getValue(), "Voice_Input_Transcribe");
            return;
        }
        change.ipc$dispatch("1056772134", new Object[]{step});
    }

    /**
     * 获取文件扩展名
     *
     * @param fileName 文件名
     * @return java.lang.String
     */
    public static String getFileExtension(String fileName) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1568998590")) {
            return (String) change.ipc$dispatch("1568998590", new Object[]{fileName});
        } else if (TextUtils.isEmpty(fileName)) {
            return fileName;
        } else {
            int pos = fileName.lastIndexOf('.');
            // A name with no dot or a dot as its last character is returned whole; for example
            // "voice.amr" gives "amr", while "voice." and "voice" are returned as they are.
            if (pos == -1 || pos >= fileName.length() - 1) {
                return fileName;
            }
            return fileName.substring(pos + 1);
        }
    }


    /**
     * Builds the bottom bar under the result: the toggle switches between original and polished
     * text, the VIP sign opens the benefit page and settings opens the polish view.
     */
    @NonNull
    public final VoiceResultBottomView createResultBottomView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2017070469")) {
            return (VoiceResultBottomView) change.ipc$dispatch("2017070469", new Object[]{this});
        }
        VoiceResultBottomView bottomView = new VoiceResultBottomView(host.getContext());
        DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
        long tryOutCount = promotionHelper.getTryOutCount();
        bottomView.setBottomViewListener(new VoiceResultBottomView.BottomViewListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onVipSignClick() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1445234253")) {
                    change.ipc$dispatch("1445234253", new Object[]{this});
                    return;
                }
                VoiceManager.this.openVipBenefit();
            }

            @Override
            public void onSettingClick() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "422615843")) {
                    change.ipc$dispatch("422615843", new Object[]{this});
                    return;
                }
                ActivityUtils.hideSoftInput(host.getContext(), transcribeView);
                // Settings only acts once transcription is complete, and in the new UI it does
                // nothing while the polish view is already showing.
                if (transcribeView.getCurrentState() == VoicePanelState.TRANSCRIBE_COMPLETE) {
                    if (newUiEnabled && isPolishViewVisible()) {
                        return;
                    }
                    onPolishClick();
                }
            }

            @Override
            public void onCheckedChange(@NonNull View view, boolean checked) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1335420698")) {
                    change.ipc$dispatch("1335420698", new Object[]{this, view, Boolean.valueOf(checked)});
                    return;
                }
                ImLogger.d("VoiceManager", "voice transcribe bottom view toggle changed: " + checked);
                // The toggle is stored and polishChecked updated before the VIP check, so a
                // non-VIP user with no tries left is sent to the benefit page and the method
                // returns before the view is refreshed.
                ImPreferences.STORE.putBoolean("key_default_check_polish", checked);
                VoiceManager.this.dismissTooltip(true);
                boolean isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
                long tryOutCount = promotionHelper.getTryOutCount();
                polishChecked = checked;
                // Example: a non-VIP user with tryOutCount 0 who turns the toggle on reaches
                // openVipBenefit; a VIP user, or one with tries left, continues to the refresh.
                if (checked && !isVip && tryOutCount <= 0) {
                    openVipBenefit();
                    return;
                }
                refreshResultBottomView(resultBottomView, true);
                // A polish request is made only when switching on, nothing has been polished yet
                // and there is a transcript to polish.
                if (checked && TextUtils.isEmpty(polishedText) && !TextUtils.isEmpty(originalText)) {
                    regeneratePolish();
                }
            }
        });
        bottomView.setTryOut(tryOutCount);
        // The initial refresh passes false so building the view never starts the send/cancel
        // state.
        refreshResultBottomView(bottomView, false);
        return bottomView;
    }

    /**
     * Shown when the transcript turns out empty: the result area is cleared and the send buttons
     * and edit area are hidden.
     */
    public final void resetTranscribePanel() {
        IpChange change = $ipChange;

        if (AndroidInstantRuntime.support(change, "175970877")) {
            change.ipc$dispatch("175970877", new Object[]{this});
            return;
        }
        transcribeView.showEmptyResult();
        transcribeView.hideSendButtons();
        transcribeView.hideEditArea();
    }

    public final void bindPanelListeners() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-149175467")) {
            change.ipc$dispatch("-149175467", new Object[]{this});
            return;
        }
        // The AI button is bound only when transcribeEditEnabled is on; the edit action and
        // transcribe button are bound in every case.
        bindEditActionListener();
        bindTranscribeButton();
        if (this.transcribeEditEnabled) {
            bindAiButton();
        }
    }


    /**
     * audioFile and sending are captured before resetSession clears them, because the recorder
     * must still be stopped on the old path and the close callback depends on whether a send
     * happened.
     */
    public final void closeVoiceView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-236665815")) {
            change.ipc$dispatch("-236665815", new Object[]{this});
            return;
        }
        File recordedFile = audioFile;
        boolean wasSending = sending;
        resetSession();
        transcribeView.hide();
        host.onVoiceViewChange(false);
        if (inputEndListener != null) {
            inputEndListener.onVoiceInputEnd();
        }
        // Stopping uses the captured file path; nothing is stopped when recording never produced a
        // file.
        if (recordedFile != null) {
            audioMagician.stop(recordedFile.getAbsolutePath());
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // which happens when the panel closes without startVoiceInput having registered it, so any
        // error is swallowed.
        try {
            transcribeView.getContext().unregisterReceiver(callReceiver);
        } catch (Throwable e) {
        }
        // onVoiceRecordViewClose is skipped after a send, because sendVoiceMessage has already
        // reported the finish.
        if (recordViewListener != null && !wasSending) {
            recordViewListener.onVoiceRecordViewClose();
        }
        // Runs last so the wake lock and recording callback are released after every other
        // listener has been notified.
        releaseResources();
    }

    /**
     * Only acts in the new UI when a popup exists; dismissingQuietly is raised only for the
     * dismiss call so the popup's own listener can tell the two cases apart, and a user-triggered
     * dismissal stores key_dismiss_ai_hint so the hint is not offered again.
     */
    public final void dismissTooltip(boolean userTriggered) {
        IpChange change = $ipChange;

        if (!AndroidInstantRuntime.support(change, "-1891429401")) {
            if (newUiEnabled && tooltipPopup != null) {
                dismissingQuietly = !userTriggered;
                tooltipPopup.dismiss();
                dismissingQuietly = false;
                if (userTriggered) {
                    ImPreferences.STORE.putBoolean("key_dismiss_ai_hint", true);
                    return;
                }
                return;
            }
            return;
        }
        change.ipc$dispatch("-1891429401", new Object[]{this, Boolean.valueOf(userTriggered)});

    }


    /**
     * Builds the polish tooltip anchored on resultBottomView but does not show it;
     * showTooltipIfNeeded shows it later. Nothing is built once the user has dismissed the hint
     * before.
     */
    public final void showPolishTooltip() {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "1318002668")) {
            if (ImPreferences.STORE.getBoolean("key_dismiss_ai_hint", false)) {
                return;
            }
            boolean isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
            // VIP users and those with tries left get the regular hint text, everyone else gets
            // the non-VIP text.
            String tooltip = ResourceUtils.getString(this.host.getContext(), ((isVip || promotionHelper.getTryOutCount() > 0) ? 1 : 0) != 0 ? StringRes4.dt_im_voice_polish_tooltip_hint : StringRes4.dt_im_voice_polish_tooltip_hint_nonvip);
            this.tooltipPopup = DtToolTipPopup.with(this.host.getContext()).setText(tooltip).setBackgroundColor(Color.parseColor("#53565B")).setAnchor(this.resultBottomView).setGravity(5).setArrowGravity(3).setOffset(ActivityUtils.dp2px(this.host.getContext(), 2.0f)).setOnClickListener((view) -> {
                this.onTooltipClicked(view);
            }).setOnDismissListener(() -> {
                if (!dismissingQuietly) {
                    VoiceManager.dismissAiHint();
                }
            }).build();
            return;
        }

        change.ipc$dispatch("1318002668", new Object[]{this});
    }

    /**
     * Called with force true after the try-out count loads, and otherwise only applies once per
     * session through polishInitialized.
     */
    public void refreshPolishState(boolean force) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1550712286")) {
            change.ipc$dispatch("-1550712286", new Object[]{this, Boolean.valueOf(force)});
            return;
        }
        if (!force && this.polishInitialized) {
            return;
        }
        boolean isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
        long tryOutCount = promotionHelper.getTryOutCount();
        // The stored preference can only narrow the default: with VIP or tries left it is read,
        // otherwise the toggle is off; for example a non-VIP user with 0 tries gets false even if
        // true was stored.
        boolean defaultChecked = isVip || tryOutCount > 0;
        if (defaultChecked) {
            defaultChecked = ImPreferences.STORE.getBoolean("key_default_check_polish", defaultChecked);
        }
        polishChecked = defaultChecked;
        // polishInitialized is only set when the bottom view exists, so an early call leaves the
        // next non-forced call free to apply the default.
        if (resultBottomView != null) {
            resultBottomView.setChecked(defaultChecked);
            refreshResultBottomView(resultBottomView, false);
            polishInitialized = true;
        }
        showPolishTooltip();
    }

    /**
     * Runs only in the new UI and only while resultBottomView is null; resetSession does not clear
     * that field, so the bar is created once per manager.
     */
    public final void showResultBottomView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "116951179")) {
            change.ipc$dispatch("116951179", new Object[]{this});
        } else if (newUiEnabled && resultBottomView == null) {
            resultBottomView = createResultBottomView();
            transcribeView.addResultBottomView(resultBottomView);
            transcribeView.showResultArea();
            // The top hint is shown until the user first touches the result, after which
            // key_touched_transcribe_result keeps it empty.
            String hint = ImPreferences.STORE.getBoolean("key_touched_transcribe_result", false) ? "" : ResourceUtils.getString(host.getContext(), StringRes4.dt_im_voice_result_top_hint);
            transcribeView.setResultTopHint(hint);
            transcribeView.setOnResultClickListener(v -> {
                VoiceManager.markTranscribeResultTouched(v);
            });
            showPolishTooltip();
        }
    }

    /**
     * Called at the start of every recording so duration, waveform and stop request from the
     * previous recording do not leak into it.
     */
    public final void resetRecordState() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1399746927")) {
            change.ipc$dispatch("-1399746927", new Object[]{this});
            return;
        }
        recordDuration = 0;
        samples = null;
        stopRequested = false;
    }

    /**
     * With resultHintEnabled, tapping the result hint starts polishing the same way as the AI
     * button.
     */
    public final void bindResultHintClick() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "937320247")) {
            change.ipc$dispatch("937320247", new Object[]{this});
        } else if (this.resultHintEnabled) {
            transcribeView.setResultHintClickListener(new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View v) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "1464342955")) {
                        change.ipc$dispatch("1464342955", new Object[]{this, v});
                        return;
                    }
                    onPolishClick();
                }
            });
        }
    }

    /**
     * Creates the panel hidden and attaches it over the Activity: with the toolbar option it goes
     * straight into the content view, otherwise it is wrapped in a full-size FrameLayout added to
     * the decor view.
     */
    public final void createTranscribeView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "336151593")) {
            change.ipc$dispatch("336151593", new Object[]{this});
            return;
        }
        VoiceInputTranscribeView view = new VoiceInputTranscribeView(host.getContext());
        view.setInputPanelView(this.host.getInputPanelView());
        view.setVisibility(View.GONE);

        Window window = ((Activity) this.host.getContext()).getWindow();
        View decorView = window.getDecorView();
        // The content view is cast to FrameLayout, and in the other branch the decor view too, so
        // both must be FrameLayouts at runtime.
        ViewGroup content = (FrameLayout) decorView.findViewById(android.R.id.content);
        FrameLayout contentLayout = new FrameLayout(this.host.getContext());
        ViewGroup.LayoutParams contentLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentLp);
        FrameLayout.LayoutParams panelLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(panelLp);
        final boolean optEnabled = FeatureFlags3.isVoiceInputToolbarOptEnabled();
        if (optEnabled) {
            content.addView(view);
        } else {
            contentLayout.addView(view);
            ((FrameLayout) decorView).addView(contentLayout);
        }
        transcribeView = view;
        // Polishing is enabled on the view only when transcribeEditEnabled is on.
        if (transcribeEditEnabled) {
            view.enablePolish();
        }
    }

    /**
     * The old transcriber's listener is detached before a new one is made so late callbacks from
     * it cannot touch this panel; if the factory returns null, no transcription runs and the
     * method returns.
     */
    public final void bindTranscriberListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1404456688")) {
            change.ipc$dispatch("-1404456688", new Object[]{this});
            return;
        }
        if (transcriber != null) {
            transcriber.setOnFunctionListener(null);
        }
        transcriber = VoiceTranscriberFactory.create();
        if (transcriber == null) {
            return;
        }
        transcriber.setOnFunctionListener(new VoiceTranscriberInterface.OnFunctionListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onResult(@Nullable String msg) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1438710892")) {
                    change.ipc$dispatch("1438710892", new Object[]{this, msg});
                } else if (msg != null) {
                    // Each non-null result replaces the text shown in the panel.
                    SpannableStringBuilder result = new SpannableStringBuilder();
                    result.append(msg);
                    transcribeView.setTranscribeText(result);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "480121538")) {
                    change.ipc$dispatch("480121538", new Object[]{this, Integer.valueOf(errCode), errMsg});
                    return;
                }
                ImLogger.e("VoiceManager", "voice transcribe error, code:", Integer.valueOf(errCode), ", reason:", errMsg);
                ZeroUsability.reportFail(Module.IM.getValue(), "Voice_Input_Transcribe", String.valueOf(errCode), errMsg);
                // 1099 maps to the unknown-error message, 1001 and 1002 share the storage message,
                // 1003 and 1004 get the audio focus messages; any other code is only logged and
                // reported, with no toast.
                int resId = -1;
                switch (errCode) {
                    case 1099:
                        resId = StringRes4.unknown_error;
                        break;
                    case 1001:
                    case 1002:
                        resId = StringRes4.sdcard_unavailable;
                        break;
                    case 1003:
                        resId = StringRes4.dt_live_audio_in_focused;
                        break;
                    case 1004:
                        resId = StringRes4.dt_im_other_app_request_audio_focus;
                        break;
                }
                if (resId != -1) {
                    ActivityUtils.showToast(ResourceUtils.getAppString(resId));
                }
            }

            @Override
            public void onStop() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1410848907")) {
                    change.ipc$dispatch("-1410848907", new Object[]{this});
                } else if (!isTranscribeIncomplete()) {
                    ImLogger.d("VoiceManager", "cannot handle stop in onStop");
                } else {
                    transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_COMPLETE);
                    transcribeView.setLoading(false);
                    if (newUiEnabled) {
                        // Middle dots are stripped and the text trimmed before it becomes
                        // originalText. The replacement is posted to the main handler, and
                        // regeneratePolish posts its request to the same handler later, so
                        // originalText is updated before the polish request reads it.
                        String content = stripMiddleDot(transcribeView.getText()).trim();
                        MainHandler.getHandler().post(() -> replaceOriginal(content));
                        if (sendTextEnabled) {
                            // With sendTextEnabled an empty transcript resets the panel and stops
                            // here.
                            if (TextUtils.isEmpty(content)) {
                                resetTranscribePanel();
                                return;
                            }
                            bindPanelListeners();
                        }
                        // With the toggle on, polishing starts at once and bindSendCancelButtons
                        // puts the panel back into TRANSCRIBE_INCOMPLETE, the state
                        // createPolishListener requires before it applies streamed results.
                        if (polishChecked) {
                            regeneratePolish();
                            transcribeView.showLoading();
                            bindSendCancelButtons();
                        } else {
                            // Without polishing the @ watcher is attached now; on the polish path
                            // it is attached when the polished text or an error arrives.
                            transcribeView.addTextWatcher(atWatcher);
                            if (sendTextEnabled) {
                                showTooltipIfNeeded();
                            }
                        }
                        // An empty transcript with sendTextEnabled off resets the panel; otherwise
                        // the send controls are bound and, with the toggle off, the tooltip is
                        // offered.
                        if (sendTextEnabled || !TextUtils.isEmpty(content)) {
                            bindPanelListeners();
                            if (!polishChecked) {
                                showTooltipIfNeeded();
                            }
                        } else {
                            resetTranscribePanel();
                        }
                    } else if (TextUtils.isEmpty(transcribeView.getText())) {
                        resetTranscribePanel();
                    } else {
                        bindPanelListeners();
                    }
                }
            }

            // Rewrites originalText in place; the builder is shared with
            // requestTranslateWithPolishing and refreshResultBottomView.
            private void replaceOriginal(String finalContent) {
                originalText.clear();
                originalText.append(finalContent);
            }

            @Override
            public void onStart() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1429334116")) {
                    change.ipc$dispatch("-1429334116", new Object[]{this});
                }
            }

            @Override
            public void onProgress(int length) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-725546090")) {
                    change.ipc$dispatch("-725546090", new Object[]{this, Integer.valueOf(length)});
                }
            }
        });
    }

    /**
     * A fresh transcriber and listener are bound first; if the recorder has not created its file
     * yet, startRecordRunnable polls for it every 100 ms.
     */
    public final void startTranscribe() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1088561228")) {
            change.ipc$dispatch("-1088561228", new Object[]{this});
            return;
        }
        bindTranscriberListener();
        if (audioFile == null) {
            MainHandler.getHandler().postDelayed(startRecordRunnable, 100);
        } else if (transcriber != null) {
            transcriber.start(recordParams, audioFile.getAbsolutePath());
        }
        transcribeView.showLoading();
    }

    /**
     * Triggered by the call and screen-off broadcasts: a recording in progress is stopped and
     * reported as interrupted, and any polishing in progress is cancelled.
     */
    public void handleInterrupt() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-449815876")) {
            change.ipc$dispatch("-449815876", new Object[]{this});
            return;
        }
        ImLogger.d("VoiceManager", "voice input transcribe interrupt occur");
        if (audioMagician != null && audioMagician.isRecording()) {
            audioMagician.stopRecord();
            notifyRecordInterrupt();
        }
        if (polishManager != null) {
            polishManager.cancel();
        }
        reportTranscribeStep("interrupt");
    }

    /**
     * Interruption is reported to the listener only below 300 seconds.
     */
    public final void notifyRecordInterrupt() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "375102100")) {
            change.ipc$dispatch("375102100", new Object[]{this});
        } else if (recordDuration < 300) {
            CallbackFactory.getInstance().ctrlClicked("chat_voice_cancel");
            if (recordViewListener != null) {
                recordViewListener.onVoiceRecordInterrupt(recordDuration, null);
            }
        }
    }

    /**
     * False when no polish manager has been created yet.
     */
    public final boolean isPolishViewVisible() {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "2056153054")) {
            return polishManager != null && polishManager.getView().getVisibility() == View.VISIBLE;
        }
        return ((Boolean) change.ipc$dispatch("2056153054", new Object[]{this})).booleanValue();
    }

    /**
     * Opens the benefit page with a channel code naming the speech-polishing entry point.
     */
    public final void openVipBenefit() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1597534835")) {
            change.ipc$dispatch("1597534835", new Object[]{this});
            return;
        }
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("channelCode", "AI_ASR_refining");
        DingVipInterface.getInstance().openBenefit(host.getContext(), DingtalkVipBenefit.SUPER_EMOTION, paramsMap);
    }

    /**
     * Clicks are ignored while the VIP hint animation is pending; otherwise the panel shows polish
     * loading, the request is sent and any pending promotion is cleared.
     */
    public final void onPolishClick() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-200661136")) {
            change.ipc$dispatch("-200661136", new Object[]{this});
        } else if (!vipAnimating) {
            transcribeView.setVoicePanelState(VoicePanelState.POLISH_LOADING);
            if (resultHintEnabled) {
                transcribeView.setResultHintVisible(false);
            }
            requestPolish();
            resetPromotionState();
            CallbackFactory.getInstance().ctrlClicked("audio_input_text_polish_click");
            reportTranscribeStep("transcribe_polish");
        }
    }

    /**
     * Pausing is only attempted while the recorder reports it is recording.
     */
    public void pauseRecording() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1958314552")) {
            change.ipc$dispatch("1958314552", new Object[]{this});
        } else if (audioMagician.isRecording()) {
            audioMagician.pauseRecord();
        }
    }

    /**
     * resetSession clears the sample converter, so a new WaveSampleConverter is set before each
     * recording; the recording callback is registered before record starts.
     */
    public final void startRecording() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1521367025")) {
            change.ipc$dispatch("-1521367025", new Object[]{this});
            return;
        }
        resetRecordState();
        setupRecordingCallback();
        audioMagician.setSampleConverter(new WaveSampleConverter());
        audioMagician.record(new OnRecordListener() {
            private static transient IpChange $ipChange;

            @Override
            public void notifySampleResult(long duration, List<Integer> sampleValues) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-139403123")) {
                    change.ipc$dispatch("-139403123", new Object[]{this, Long.valueOf(duration), sampleValues});
                    return;
                }
                // Durations arrive in milliseconds; for example 290500 ms becomes 290 seconds.
                recordDuration = (int) (duration / 1000);
                VoicePanelState currentState = transcribeView.getCurrentState();
                transcribeView.updateRecord(recordDuration, sampleValues);
                // At 300 seconds recording is finished automatically; if the panel was still in
                // TRANSCRIBE, it switches to send/cancel first, and paused is set so
                // onRecordCompleted will not auto-send.
                if (recordDuration >= 300) {
                    if (currentState == VoicePanelState.TRANSCRIBE) {
                        bindSendCancelButtons();
                    }
                    paused = true;
                    finishRecording();
                } else if (recordDuration == 290) {
                    ActivityUtils.vibrate(host.getContext(), 60);
                }
            }

            @Override
            public void onRecordCompleted(String fileName, List<Integer> samples, long duration) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1089719026")) {
                    change.ipc$dispatch("1089719026", new Object[]{this, fileName, samples, Long.valueOf(duration)});
                    return;
                }
                // Both focus mechanisms are released: the plain AudioManager request made in
                // startVoiceInput and the AudioFocusManager owner tagged "VoiceManager".
                audioManager.abandonAudioFocus(null);
                VoiceManager.this.samples = new ArrayList<>();
                // The waveform is cut to at most 60 values: 150 samples are resampled to 60, while
                // 40 are copied as they are.
                if (samples.size() > 60) {
                    int[] resample = SampleResampler.resample(samples.toArray(new Integer[samples.size()]), 60);
                    for (int i : resample) {
                        VoiceManager.this.samples.add(i);
                    }
                } else {
                    VoiceManager.this.samples.addAll(samples);
                }
                RecordCompletionHelper.onRecordComplete(transcribeView.getContext());
                AudioFocusManager.getInstance().abandonFocus("VoiceManager", 1);
                VoiceManager.this.recordDuration = (int) (duration / 1000);
                // Under one second the recording is dropped; the too-short toast and cancel are
                // skipped when the stop came from the user, since stopRecording has already
                // cancelled.
                if (VoiceManager.this.recordDuration < 1) {
                    if (!stopRequested) {
                        VoiceManager.this.showMessageTooShort();
                    }
                    return;
                }
                // Durations above 300 seconds are logged and reported, but the recording is still
                // sent if allowed.
                if (VoiceManager.this.recordDuration > 300) {
                    ImLogger.e("VoiceManager", "duration:", Integer.valueOf(VoiceManager.this.recordDuration), " exceed max duration:", 300);
                    VoiceRecordMonitor.reportDurationExceeded();
                }
                // Auto-send happens only when the recording ended on its own, with no pause for
                // transcription, no user stop and no send already under way.
                if (VoiceManager.this.shouldSendOnComplete()) {
                    VoiceManager.this.sendVoiceMessage();
                }
            }

            @Override
            public void onRecordStart(String fileName) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1429751786")) {
                    change.ipc$dispatch("1429751786", new Object[]{this, fileName});
                    return;
                }
                // The file path reported here is what startRecordRunnable, sendVoiceMessage and
                // closeVoiceView work with.
                audioFile = new File(fileName);
                if (recordViewListener != null) {
                    recordViewListener.onVoiceRecordBegin(fileName);
                }
            }

            @Override
            public void onRecordErrorListener(int errorCode, String errorMsg) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-595485721")) {
                    change.ipc$dispatch("-595485721", new Object[]{this, Integer.valueOf(errorCode), errorMsg});
                    return;
                }
                // Error 1 shows the storage message; error 3 shows the remote switch's own message
                // when recording is disabled there, otherwise the permission message; other codes
                // get no toast.
                if (1 == errorCode) {
                    ActivityUtils.showToastRes(StringRes4.sdcard_unavailable);
                } else if (3 == errorCode) {
                    FpConfig recordConfig = ConfigManager.INSTANCE.getSwitch("im_is_audio_record_enable", true);
                    if (!recordConfig.enabled) {
                        ActivityUtils.showToast(recordConfig.message);
                    } else {
                        ActivityUtils.showToastRes(StringRes4.record_access_denied);
                    }
                }
                // Any recorder error cancels the session and gives up the AudioFocusManager focus
                // before it is logged and reported.
                cancelVoiceRecord();
                AudioFocusManager.getInstance().abandonFocus("VoiceManager", 1);
                ImLogger.d("VoiceManager", "voice record error :errorCode=" + errorCode + " errorMsg=" + errorMsg);
                ZeroUsability.reportFail(Module.IM.getValue(), "Voice_Input_Transcribe", String.valueOf(errorCode), errorMsg);
            }
        }, getRecordConfig());
    }

    /**
     * Syncs the panel to polishChecked: background, toggle label, shown text, VIP icon and try-out
     * count. With fallbackToRequest and no polished text yet, the panel is put into send/cancel
     * state instead of showing text.
     */
    public final void refreshResultBottomView(VoiceResultBottomView view, boolean fallbackToRequest) {
        boolean isVip;
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1430164969")) {
            change.ipc$dispatch("1430164969", new Object[]{this, view, Boolean.valueOf(fallbackToRequest)});
            return;
        }
        isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
        long tryOutCount = promotionHelper.getTryOutCount();
        if (polishChecked) {
            transcribeView.setTranscribeBackground(activeBackground);
        } else {
            transcribeView.setTranscribeBackground(inactiveBackground);
        }
        SpanBuilder toggleClause;
        toggleClause = new SpanBuilder("");
        int toggleTextID;
        // The label names the view the toggle switches to, so with polishing on it offers the
        // original text.
        if (polishChecked) {
            toggleTextID = StringRes4.dt_im_transcript_view_original;
        } else {
            toggleTextID = StringRes4.dt_im_transcript_view_polished;
        }
        toggleClause.append(ResourceUtils.getString(host.getContext(), toggleTextID));
        if (polishChecked) {
            // The shown text is not changed when the matching builder is empty.
            if (!TextUtils.isEmpty(polishedText)) {
                transcribeView.setResultText(polishedText);
            } else if (fallbackToRequest) {
                bindSendCancelButtons();
            }
        } else if (!TextUtils.isEmpty(originalText)) {
            transcribeView.setResultText(originalText);
        }
        // The VIP icon appears for a non-VIP user with no tries left, or for a VIP user with the
        // toggle off; a VIP with the toggle on, or a non-VIP with 2 tries, sees none.
        boolean needShowVipIcon = (!isVip && tryOutCount <= 0) || (!polishChecked && isVip);
        if (needShowVipIcon) {
            toggleClause.appendImage(
                    ChatStringIds.dt_im_voice_polish_member_icon,
                    ResourceUtils.getDimensionPixelSize(
                            host.getContext(), ImDimenRes.dp14
                    ), true, true
            );
        }
        view.setToggleText(toggleClause.build());
        // The VIP sign shows only for non-VIP users who still have tries.
        view.setVipSignVisible(!isVip && tryOutCount > 0);
        view.setTryOut(tryOutCount);
    }

    /**
     * Called from startVoiceInput once focus can be requested; closeVoiceView removes the
     * receiver.
     */
    public final void registerCallReceiver() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-889747861")) {
            change.ipc$dispatch("-889747861", new Object[]{this});
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alibaba.android.babylon.action.voipstart");
        intentFilter.addAction("CALL_STATE_RINGING");
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.intent.action.ANSWER");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // The highest priority lets this receiver get ordered broadcasts for these actions before
        // lower-priority ones.
        intentFilter.setPriority(Integer.MAX_VALUE);
        // Not exported (SDK 34 asks for a choice): the VoIP start is the app's own broadcast, and
        // system broadcasts reach a receiver that is not exported too.
        ContextCompat.registerReceiver(transcribeView.getContext(), callReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Shows the too-short warning and cancels, which also closes the panel.
     */
    public final void showMessageTooShort() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1987851397")) {
            change.ipc$dispatch("-1987851397", new Object[]{this});
            return;
        }
        DtToastTool.showWithIcon(StringRes4.icon_notice_warning, ResourceUtils.getString(host.getContext(), StringRes4.message_voice_short));
        cancelVoiceRecord();
    }

    /**
     * Releases the wake lock and, on API 24 and later, unregisters the recording callback if it
     * was ever created.
     */
    public void releaseResources() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1258023192")) {
            change.ipc$dispatch("1258023192", new Object[]{this});
            return;
        }
        releaseWakeLock();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && recordingCallback != null) {
            audioManager.unregisterAudioRecordingCallback(recordingCallback);
        }
    }

    /**
     * Touch events are only forwarded while the panel is visible and accepts touches.
     */
    public boolean isPanelReady() {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "-1029563137")) {
            return transcribeView.isPanelVisible() && transcribeView.isTouchable();
        }
        return ((Boolean) change.ipc$dispatch("-1029563137", new Object[]{this})).booleanValue();
    }

    /**
     * Exceptions from release are ignored and the field is cleared either way, so calling this
     * twice is harmless.
     */
    public final void releaseWakeLock() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1302951255")) {
            change.ipc$dispatch("-1302951255", new Object[]{this});
            return;
        }
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Throwable e) {
            }
            wakeLock = null;
        }
    }

    /**
     * Returns every session field to its start state so the next recording begins clean; the
     * transcriber's listener is detached before the reference is dropped.
     */
    public final void resetSession() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1616787120")) {
            change.ipc$dispatch("-1616787120", new Object[]{this});
            return;
        }
        canRecord = true;
        sending = false;
        paused = false;
        if (transcriber != null) {
            transcriber.setOnFunctionListener(null);
        }
        transcriber = null;
        audioMagician.setSampleConverter(null);
        audioFile = null;
        polishInitialized = false;
        if (newUiEnabled) {
            originalText.clear();
            polishedText.clear();
            // Bumping requestSeq makes polish listeners created earlier ignore any response that
            // still arrives.
            requestSeq++;
        }
        // Removing startRecordRunnable stops a pending transcriber start from reaching a session
        // that has ended.
        MainHandler.getHandler().removeCallbacks(startRecordRunnable);
        if (transcribeView != null) {
            transcribeView.reset();
            if (newUiEnabled) {
                transcribeView.removeTextWatcher(atWatcher);
            }
        }
        resetAtWatcher();
        // The tooltip is dismissed quietly so closing the panel does not count as the user
        // dismissing the hint.
        dismissTooltip(false);
    }

    public void stopRecording() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-126692751")) {
            change.ipc$dispatch("-126692751", new Object[]{this});
            return;
        }
        // stopRequested is set first so onRecordCompleted neither sends nor shows the too-short
        // toast for this recording.
        stopRequested = true;
        if (audioMagician != null) {
            audioMagician.stopRecord();
            cancelVoiceRecord();
        }
    }

    /**
     * Sends the edited transcript as text: manual @ entries are applied first and then picked @
     * entries, each filling its own map for the message parameters; the panel closes even when
     * there is no sender.
     */
    public void sendTranscribeText() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-380903551")) {
            change.ipc$dispatch("-380903551", new Object[]{this});
            return;
        }
        if (messageSender != null) {
            String message = SpanTextUtils.toPlainText(transcribeView.getText());
            HashMap<Long, String> manualInputAtModels = new HashMap<>();
            HashMap<Long, String> atModels = new HashMap<>();
            message = MessageReplyHelper.applyManualAtModels(message, atWatcher.getManualAtModels(), manualInputAtModels);
            message = MessageTextBuilder.applyAtModels(message, atWatcher.getAtModels(), atModels);
            MessageBuilderParam param = ChatMessageSender.buildTextParam(message, manualInputAtModels, atModels);
            messageSender.sendMessage(param, null);
            ImLogger.d("VoiceManager", "send transcribe text: " + message);
            this.host.scrollToBottom();
        }
        closeVoiceView();
    }

    /**
     * Cancel is honoured only up to 300 seconds; it reports the cancel with the file and closes
     * the panel.
     */
    public void cancelVoiceRecord() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1333866441")) {
            change.ipc$dispatch("1333866441", new Object[]{this});
        } else if (recordDuration <= 300) {
            CallbackFactory.getInstance().ctrlClicked("chat_voice_cancel");
            if (recordViewListener != null) {
                recordViewListener.onVoiceRecordCancel(recordDuration, audioFile);
            }
            closeVoiceView();
        }
    }

    /**
     * Puts the panel into TRANSCRIBE_INCOMPLETE, the state onStop and the polish listeners check,
     * shows the recorded time and wires cancel to stopRecording and send to sendVoiceMessage.
     */
    public final void bindSendCancelButtons() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-211233268")) {
            change.ipc$dispatch("-211233268", new Object[]{this});
            return;
        }
        CallbackFactory.getInstance().exposureManual("Page_MessageAudioInput", "audio_to_text_view_expose", null);
        this.transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_INCOMPLETE);
        this.transcribeView.setTime(this.recordDuration);
        this.transcribeView.setCancelBtnOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (!AndroidInstantRuntime.support(change, "-2056020663")) {
                    stopRecording();
                    CallbackFactory.getInstance().ctrlClicked("audio_input_cancel_click");
                    reportTranscribeStep("transcribe_cancel");
                    return;
                }
                change.ipc$dispatch("-2056020663", new Object[]{this, v});
            }
        });
        this.transcribeView.setSendBtnOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (!AndroidInstantRuntime.support(change, "228842792")) {
                    sendVoiceMessage();
                    CallbackFactory.getInstance().ctrlClicked("audio_input_send_audio_click");
                    reportTranscribeStep("transcribe_send_voice");
                    return;
                }
                change.ipc$dispatch("228842792", new Object[]{this, v});
            }
        });
    }

    /**
     * On API 24 and later the callback is created on the first call; later calls only register the
     * existing one again.
     */
    @SuppressLint({"NewApi"})
    public final void setupRecordingCallback() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "208308368")) {
            change.ipc$dispatch("208308368", new Object[]{this});
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (recordingCallback != null) {
                registerRecordingCallback();
                return;
            }
            recordingCallback = new AudioManager.AudioRecordingCallback() {
                private static transient IpChange $ipChange;

                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-447244278")) {
                        change.ipc$dispatch("-447244278", new Object[]{this, configs});
                    } else if (!CollectionUtils.isEmpty(configs)) {
                        boolean isAudioFocusInterrupted = false;
                        for (AudioRecordingConfiguration config : configs) {
                            // A microphone session with a positive id that differs from ours means
                            // another client is recording. The user only gets a toast; recording
                            // is not stopped.
                            if (config != null && MediaRecorder.AudioSource.MIC == config.getClientAudioSource()) {
                                int clientAudioSessionId = config.getClientAudioSessionId();
                                if (!(audioMagician == null || clientAudioSessionId <= 0)) {
                                    int audioSessionId = audioMagician.getAudioSessionId();
                                    if (audioSessionId > 0 && clientAudioSessionId != audioSessionId) {
                                        ImLogger.e("VoiceManager", "clientAudioSessionId:", Integer.valueOf(clientAudioSessionId), ", audioSessionId:", Integer.valueOf(audioSessionId));
                                        isAudioFocusInterrupted = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Only a toast is shown; recording continues.
                        if (isAudioFocusInterrupted) {
                            ActivityUtils.showToast(host.getContext().getString(StringRes4.dt_im_other_app_request_audio_focus));
                        }
                    }
                }
            };
            registerRecordingCallback();
        }
    }

    /**
     * With resultHintEnabled the result goes into the hint area, otherwise it replaces the result
     * text; its @ entries are added to the watcher and the polish view is closed.
     */
    public final void applyPolishResult(SpannableString text, PolishResultParser.PolishResult result) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "567923731")) {
            change.ipc$dispatch("567923731", new Object[]{this, text, result});
            return;
        }
        if (resultHintEnabled) {
            transcribeView.setResultHintVisible(true);
            transcribeView.setResultHintText(text);
        } else {
            transcribeView.setResultText(text);
        }
        atWatcher.addAtModels(result.getAtModels());
        if (polishManager != null) {
            polishManager.close();
        }
    }

    /**
     * Clears collected @ entries; nothing happens before the watcher exists.
     */
    public final void resetAtWatcher() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1936806255")) {
            change.ipc$dispatch("-1936806255", new Object[]{this});
        } else if (atWatcher != null) {
            atWatcher.clear();
        }
    }

    /**
     * Shows the prepared tooltip only in the new UI, when it exists, is not already showing and
     * the hint was never dismissed.
     */
    public final void showTooltipIfNeeded() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1682712504")) {
            change.ipc$dispatch("-1682712504", new Object[]{this});
        } else if (newUiEnabled && tooltipPopup != null && !tooltipPopup.isShowing() && !ImPreferences.STORE.getBoolean("key_dismiss_ai_hint", false)) {
            tooltipPopup.show();
        }
    }

    /**
     * Switches from recording to transcription: the duration is copied into recordParams,
     * transcription is prepared, the recorder is paused and then finished with paused set, so
     * onRecordCompleted does not send the audio.
     */
    public void openVoicePanel() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1325920780")) {
            change.ipc$dispatch("1325920780", new Object[]{this});
            return;
        }
        bindSendCancelButtons();
        recordParams.duration = recordDuration;
        prepareTranscribe();
        pauseRecording();
        markPausedAndFinish();
    }

    /**
     * Polling only starts while the panel is visible; a new polish manager and view are created
     * for each card.
     */
    public final void applyPollingCard(long cardId) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1688348244")) {
            change.ipc$dispatch("-1688348244", new Object[]{this, Long.valueOf(cardId)});
        } else if (transcribeView.isPanelVisible()) {
            transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_COMPLETE);
            transcribeView.showPolishPanel();
            createPolishManager();
            polishManager.setCardId(cardId);
            polishManager.startPolling(cardId);
        }
    }

    /**
     * Removes the promotion from the view and clears it in the helper.
     */
    public final void clearPromotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-474911269")) {
            change.ipc$dispatch("-474911269", new Object[]{this});
            return;
        }
        transcribeView.setTranscribeViewPromotion(null);
        promotionHelper.getTranscribePromotion().clear();
    }

    /**
     * Only when a promotion text exists: the hint is built with the VIP icon and played after 1000
     * ms, with vipAnimating blocking polish clicks until then; when it finishes the promotion is
     * cleared.
     */
    public final void showVipActiveHint() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "569567411")) {
            change.ipc$dispatch("569567411", new Object[]{this});
            return;
        }
        String polishText = promotionHelper.getPolishPromotion().getContent();
        if (!TextUtils.isEmpty(polishText)) {
            vipAnimating = true;
            SpannableString spannableString = new SpanBuilder("").appendImage(ChatStringIds.dt_im_vip_active_icon, ResourceUtils.getDimensionPixelSize(host.getContext(), ImDimenRes.ui_common_description_text_size), true, false).append(" ").append(polishText).build();
            MainHandler.getHandler().postDelayed(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-2101215603")) {
                        change.ipc$dispatch("-2101215603", new Object[]{this});
                        return;
                    }
                    vipAnimating = false;
                    transcribeView.playVipHint(spannableString, null, new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "1781877146")) {
                                change.ipc$dispatch("1781877146", new Object[]{this});
                                return;
                            }
                            resetPromotionState();
                        }
                    });
                }
            }, 1000);
        }
    }

    /**
     * Hides the VIP hint and clears the polish promotion so it is not shown again this session.
     */
    public final void resetPromotionState() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "915224337")) {
            change.ipc$dispatch("915224337", new Object[]{this});
            return;
        }
        transcribeView.hideVipHint();
        promotionHelper.getPolishPromotion().clear();
    }

    /**
     * Opens the panel for a new recording: sets up the emoji and @ toolbar, the @ watcher, the
     * result bar and the wake lock, and notifies the host and listener that the panel is open.
     */
    @SuppressLint({"InvalidWakeLockTag"})
    public final void setupEmotionToolbar() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-680693708")) {
            change.ipc$dispatch("-680693708", new Object[]{this});
            return;
        }
        // The toolbar and its handlers are created once per manager; the items and @ availability
        // are refreshed on every call.
        if (emotionToolbar == null) {
            emotionToolbar = new ToolbarConfig();
            emotionToolbar.setEmotionHandler(new EmotionHandler() {
                private static transient IpChange $ipChange;

                @Override
                public Drawable getEmotionDrawable(String name) {
                    return EmotionHandlerDefaults.getEmotionDrawable(this, name);
                }

                @Override
                public SpannableString handleEmotions(Context context, CharSequence text, float size, boolean useRightSide) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-819060305")) {
                        return (SpannableString) change.ipc$dispatch("-819060305", new Object[]{this, context, text, Float.valueOf(size), Boolean.valueOf(useRightSide)});
                    }
                    // A size of zero or less falls back to 24.
                    return EmotionParser.getInstance().parseEmotions(context, text, (size > 0.0f ? size : 24.0f), useRightSide, false);
                }
            });
            emotionToolbar.setAtClickListener(new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View v) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "2013862183")) {
                        change.ipc$dispatch("2013862183", new Object[]{this, v});
                    } else if (host.getContext() instanceof DingtalkBaseActivity) {
                        ImLogger.d("VoiceManager", "navigate to @ page");
                        FullscreenEditorLauncher.launch((DingtalkBaseActivity) host.getContext(), host.getConversation(), atWatcher.getAtUids());
                    }
                }
            });
        }
        List list = new ArrayList<>();
        list.add(EmotionUtils.getEmotionPackage());
        emotionToolbar.setItems(list);
        emotionToolbar.setAtEnabled(MessageReplyHelper.supportsAt(host.getConversation()));
        transcribeView.setToolbar(emotionToolbar);
        if (atWatcher != null) {
            transcribeView.removeTextWatcher(atWatcher);
        }
        // A new watcher is made per session when the context is a DingtalkBaseActivity; otherwise
        // the previous watcher, possibly null, stays.
        if (host.getContext() instanceof DingtalkBaseActivity) {
            atWatcher = new AtInputTextWatcher((DingtalkBaseActivity) host.getContext(), host.getConversation(), transcribeView.getEditText());
        }
        // In the new UI the watcher is attached later, after transcription or polishing, so it is
        // not added here.
        if (!newUiEnabled) {
            transcribeView.addTextWatcher(atWatcher);
        }
        if (transcribeEditEnabled) {
            transcribeView.setTranscribeViewPromotion(promotionHelper.getTranscribePromotion().getContent());
        }
        showResultBottomView();
        host.onVoiceViewChange(true);
        transcribeView.setPanelRadius(0);
        transcribeView.setShowAnimation(false);
        transcribeView.showPanel();
        transcribeView.setVisibility(View.VISIBLE);
        CallbackFactory.getInstance().exposureManual("Page_MessageAudioInput", "bottomView_expose", null);
        if (recordViewListener != null) {
            recordViewListener.onVoiceRecordViewOpen();
        }
        // Any old lock is released first; the new one is not reference-counted and has a 300000 ms
        // timeout, the same five minutes as the 300-second recording limit.
        releaseWakeLock();
        PowerManager pm = (PowerManager) transcribeView.getContext().getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(
                    PowerManager.ON_AFTER_RELEASE |
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "VoiceManager"
            );
            if (wakeLock != null) {
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(300000L);
            }
        }
    }

    /**
     * The new UI fetches the user's polishing config and the old UI creates a polishing card from
     * the current text, both answered by polishCardListener; without a conversation nothing is
     * requested.
     */
    public final void requestPolish() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "539795118")) {
            change.ipc$dispatch("539795118", new Object[]{this});
        } else if (host.getConversation() != null) {
            String cid = host.getConversation().conversationId();
            if (newUiEnabled) {
                ActivityUtils.hideSoftInput(host.getContext(), transcribeView);
                PolishService.getInstance().getUserPolishingConfig(cid, polishCardListener);
            } else {
                PolishService.getInstance().createPolishingCard(cid, transcribeView.getText(), polishCardListener);
            }
        }
    }

    /**
     * Entry point for starting voice input: if AudioFocusManager refuses, canRecord is cleared and
     * a toast shown; otherwise the call receiver is registered and transient focus requested.
     */
    public void startVoiceInput() {
        int result;
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "50357597")) {
            change.ipc$dispatch("50357597", new Object[]{this});
        } else if (!AudioFocusManager.getInstance().canRequestFocus(1, 1)) {
            canRecord = false;
            ActivityUtils.showToastRes(StringRes4.audio_in_focues);
        } else {
            registerCallReceiver();
            ZeroUsability.reportStart(Module.IM.getValue(), "Voice_Input_Transcribe");
            result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // When focus is refused, recording still starts if the voice option flag is on;
            // otherwise the permission message is shown, and the failure is reported either way.
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                ImLogger.d("VoiceManager", CommonUtils.getAppendString("showVoice status = ", String.valueOf(result), ", isMusicActive = ", audioManager.isMusicActive()));
                CallbackFactory.getInstance().ctrlClicked("im_chat_voice_audio_focus_failed");
                if (FeatureFlags3.isShowVoiceOptEnabled()) {
                    beginRecording();
                } else {
                    ActivityUtils.showToastRes(StringRes4.record_access_denied);
                }
                ZeroUsability.reportFail(Module.IM.getValue(), "Voice_Input_Transcribe", "im_chat_voice_audio_focus_failed", "audio focus failed");
            } else if (audioManager.isMusicActive()) {
                ImLogger.d("VoiceManager", "music active, record delay");
                postDelayedRecord();
            } else {
                beginRecording();
            }
        }
    }

    /**
     * Creates the polish view and its actions: append puts the polished text on a new line after
     * the current text, replace swaps it in, regenerate saves a new config and polishes again,
     * back cancels.
     */
    public final void createPolishManager() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-470227009")) {
            change.ipc$dispatch("-470227009", new Object[]{this});
            return;
        }
        VoicePolishManager.OnActionListener listener = new VoicePolishManager.OnActionListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onAppend(@NonNull PolishResultParser.PolishResult result) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-2125133922")) {
                    change.ipc$dispatch("-2125133922", new Object[]{this, result});
                    return;
                }
                SpannableStringBuilder combined = new SpannableStringBuilder();
                combined.append(transcribeView.getText());
                combined.append("\n");
                combined.append(result.getContent());
                SpannableString text = new SpannableString(combined);
                applyPolishResult(text, result);
            }

            @Override
            public void onReplace(@NonNull PolishResultParser.PolishResult result) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1679025574")) {
                    change.ipc$dispatch("-1679025574", new Object[]{this, result});
                    return;
                }
                SpannableString text = result.getContent();
                applyPolishResult(text, result);
            }

            @Override
            public void onRegenerate(String config) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "211464860")) {
                    change.ipc$dispatch("211464860", new Object[]{this, config});
                    return;
                }
                boolean isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
                long tryOutCount = promotionHelper.getTryOutCount();
                // Regenerating needs VIP or remaining tries; the config is stored locally and sent
                // to the user config service, and the toggle is switched on if it was off.
                if (isVip || tryOutCount > 0) {
                    userPolishConfig = config;
                    ImPreferences.STORE.putString("key_user_polish_config", config);
                    regeneratePolish();
                    if (!polishChecked) {
                        resultBottomView.setChecked(true);
                        polishChecked = true;
                        refreshResultBottomView(resultBottomView, true);
                    }
                    if (polishManager != null) {
                        polishManager.close();
                    }
                    bindSendCancelButtons();
                    ConfigUpdateResultListener listener = new ConfigUpdateResultListener() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onSuccess() {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "-377218502")) {
                                change.ipc$dispatch("-377218502", new Object[]{this});
                                return;
                            }
                            ImLogger.d("VoiceManager", "update userPolishConfig success");
                        }

                        @Override
                        public void onFail(@Nullable String code, @Nullable String message) {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "1907224707")) {
                                change.ipc$dispatch("1907224707", new Object[]{this, code, message});
                                return;
                            }
                            ImLogger.d("VoiceManager", "update userPolishConfig fail: code = " + code + "errorMsg = " + message);
                        }
                    };
                    GaeaConfigInterface.getInstance().updateUserConfig(Module.IM.getValue(), "ai_text_polishing", config, listener);
                    return;
                }
                openVipBenefit();
            }

            @Override
            public void onBack() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-123330445")) {
                    change.ipc$dispatch("-123330445", new Object[]{this});
                    return;
                }
                if (polishManager != null) {
                    polishManager.cancel();
                }
                CallbackFactory.getInstance().ctrlClicked("audio_text_polish_close_click");
                if (resultHintEnabled) {
                    transcribeView.setResultHintVisible(true);
                }
            }
        };
        polishManager = new VoicePolishManager(host.getContext(), host.getConversation(), listener);
        transcribeView.addPolishView(polishManager.getView());
    }

    /**
     * Playback is stopped first; if RecordAudioHelper refuses focus, canRecord is cleared and
     * nothing is recorded. The panel is opened before recording starts.
     */
    public final void beginRecording() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-275489460")) {
            change.ipc$dispatch("-275489460", new Object[]{this});
            return;
        }
        VoicePlayer.getInstance().stopPlaying();
        if (!RecordAudioHelper.INSTANCE.requestFocus("VoiceManager", focusLoseListener)) {
            canRecord = false;
            ActivityUtils.showToastRes(StringRes4.dt_im_recording);
            ZeroUsability.reportFail(Module.IM.getValue(), "Voice_Input_Transcribe", "im_chat_voice_recording", "audio focus failed");
            return;
        }
        if (newUiEnabled) {
            // In the new UI the try-out count loads asynchronously and then forces
            // refreshPolishState.
            promotionHelper.loadTryOut(() -> refreshPolishAfterRecord());
        }
        setupEmotionToolbar();
        startRecording();
        if (transcribeEditEnabled && !newUiEnabled) {
            promotionHelper.loadPromotion();
        }
    }

    /**
     * Deletes the recording only when it exists on disk.
     */
    public final void deleteVoiceFile() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-441348804")) {
            change.ipc$dispatch("-441348804", new Object[]{this});
        } else if (audioFile != null && audioFile.exists()) {
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(audioFile);
            ImLogger.d("VoiceManager", "voice input file delete");
        }
    }

    /**
     * Any pending starter is removed before the new post, so only one delayed start is queued at a
     * time.
     */
    public final void postDelayedRecord() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-822214725")) {
            change.ipc$dispatch("-822214725", new Object[]{this});
            return;
        }
        cancelDelayedRecord();
        if (delayedStarter == null) {
            delayedStarter = new DelayedRecordStarter();
        }
        MainHandler.getHandler().postDelayed(delayedStarter, 200);
    }

    /**
     * Forwards configuration changes to the panel once it exists.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "622609885")) {
            change.ipc$dispatch("622609885", new Object[]{this, newConfig});
        } else if (this.transcribeView != null) {
            this.transcribeView.dispatchConfigurationChanged(newConfig);
        }
    }

    /**
     * Clears promotions and enters transcribe mode; a transcriber is started only when none is
     * running yet.
     */
    public void prepareTranscribe() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "809737512")) {
            change.ipc$dispatch("809737512", new Object[]{this});
            return;
        }
        clearPromotion();
        transcribeView.startTranscribeMode();
        if (transcriber == null) {
            startTranscribe();
        }
    }

    /**
     * Touches are forwarded only while isPanelReady holds.
     */
    public void dispatchPanelTouch(MotionEvent event) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-796490421")) {
            change.ipc$dispatch("-796490421", new Object[]{this, event});
        } else if (isPanelReady()) {
            transcribeView.handleTouchEvent(event);
        }
    }

    /**
     * Stops the recorder after checking its length: a known duration under one second, such as 800
     * ms, shows the too-short warning, which already cancels. A negative duration skips that
     * check.
     */
    public void finishRecording() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1307598936")) {
            change.ipc$dispatch("1307598936", new Object[]{this});
            return;
        }
        if (!canRecord) {
            return;
        }
        if (!audioMagician.isRecording()) {
            ImLogger.d("VoiceManager", "has not started recording");
        }
        long duration = audioMagician.getCurrentRecordDuration();
        boolean tooShort = false;
        if (duration >= 0 && duration / 1000 < 1) {
            ImLogger.e("VoiceManager", "duration:", Long.valueOf(duration), " < 1s");
            showMessageTooShort();
            tooShort = true;
        }
        // A pending delayed start is dropped so the recorder cannot start again after this stop.
        cancelDelayedRecord();
        audioMagician.stopRecord();
        // After a user stop that was not too short, cancel runs here to close the panel.
        if (stopRequested && !tooShort) {
            cancelVoiceRecord();
        }
    }

    /**
     * Hands the recording to the listener as a voice message: sending is set first so
     * onRecordCompleted and closeVoiceView do not act on it again, the upload starts early, and
     * the panel closes only for recordings of at least one second.
     */
    public void sendVoiceMessage() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1432070248")) {
            change.ipc$dispatch("-1432070248", new Object[]{this});
        } else if (audioFile != null) {
            sending = true;
            UnifyStatisticsModel model = FullFlowStatisticsManager.getInstance().start("MediaSend", audioFile.getAbsolutePath()).getFullFlowUnifyStatisticsModel();
            model.totalSize = audioFile.length();
            model.subType = "audio";
            model.mime = getFileExtension(audioFile.getName());
            MediaUploadHelper.preUpload(audioFile.getAbsolutePath(), "im", "chatInput", true);
            CallbackFactory.getInstance().ctrlClicked("chat_voice_send_success");
            if (recordViewListener != null) {
                recordViewListener.onVoiceRecordFinish(recordDuration, audioFile, false, null, samples);
            }
            if (recordDuration >= 1) {
                closeVoiceView();
            }
        }
    }

    /**
     * Removes the delayed starter if one was ever created.
     */
    public final void cancelDelayedRecord() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1025901615")) {
            change.ipc$dispatch("1025901615", new Object[]{this});
        } else if (delayedStarter != null) {
            MainHandler.getHandler().removeCallbacks(delayedStarter);
        }
    }

    /**
     * Used when transcription takes over: the panel goes to send/cancel, the recorder stops and
     * paused blocks the auto-send.
     */
    public void markPausedAndFinish() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "730806836")) {
            change.ipc$dispatch("730806836", new Object[]{this});
            return;
        }
        bindSendCancelButtons();
        finishRecording();
        paused = true;
    }

    /**
     * In the old UI the VIP promotion hint is also played when the AI button is bound.
     */
    public final void bindAiButton() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1882873647")) {
            change.ipc$dispatch("-1882873647", new Object[]{this});
            return;
        }
        transcribeView.setAIBtnOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "778362020")) {
                    change.ipc$dispatch("778362020", new Object[]{this, v});
                    return;
                }
                onPolishClick();
            }
        });
        if (!newUiEnabled) {
            showVipActiveHint();
        }
    }

    /**
     * Needs VIP or remaining tries; for non-VIP users a try is used before the request and the
     * count on the bar updated. The request is posted so it reads originalText after any pending
     * update, and the @ watcher is removed while text is streaming in.
     */
    public final void regeneratePolish() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1842274386")) {
            change.ipc$dispatch("-1842274386", new Object[]{this});
            return;
        }
        boolean isVip = DingVipInterface.getInstance().hasBenefit(DingtalkVipBenefit.VIP_ICON);
        long tryOutCount = promotionHelper.getTryOutCount();
        if (isVip || tryOutCount > 0) {
            if (!isVip) {
                promotionHelper.consumeTryOut();
                resultBottomView.setTryOut(promotionHelper.getTryOutCount());
            }
            Conversation conversation = host.getConversation();
            if (conversation == null) {
                ImLogger.d("VoiceManager", "conversion = null while regenerate polishing");
                return;
            }
            String cid = conversation.conversationId();
            MainHandler.getHandler().post(() -> {
                this.requestTranslateWithPolishing(cid);
            });
            transcribeView.removeTextWatcher(atWatcher);
            return;
        }
        openVipBenefit();
    }

    /**
     * The transcribe button sends the transcript as text and reports that step.
     */
    public final void bindTranscribeButton() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1705656531")) {
            change.ipc$dispatch("1705656531", new Object[]{this});
            return;
        }
        transcribeView.resetPolishButton();
        transcribeView.setTranscribeBtnOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1506501435")) {
                    change.ipc$dispatch("-1506501435", new Object[]{this, v});
                    return;
                }
                // The text replaces the voice message, so the recording file is deleted.
                deleteVoiceFile();
                VoiceManager.this.sendTranscribeText();
                CallbackFactory.getInstance().ctrlClicked("audio_input_send_text_click");
                reportTranscribeStep("transcribe_send_text");
            }
        });
    }

    /**
     * A tooltip click counts as a user dismissal.
     */
    private void onTooltipClicked(View view) {
        dismissTooltip(true);
    }

    /**
     * Marks the polish hint as dismissed for good.
     */
    public static void dismissAiHint() {
        ImPreferences.STORE.putBoolean("key_dismiss_ai_hint", true);
    }

    /**
     * Stops the result top hint from being shown again.
     */
    public static void markTranscribeResultTouched(View view) {
        ImPreferences.STORE.putBoolean("key_touched_transcribe_result", true);
    }

    /**
     * Forced refresh after the try-out count has loaded.
     */
    private void refreshPolishAfterRecord() {
        refreshPolishState(true);
    }

    /**
     * Sends the current originalText with the stored polish config; a new listener is made per
     * request so it captures the current requestSeq.
     */
    private void requestTranslateWithPolishing(String cid) {
        PolishService.getInstance().translateWithPolishing(originalText.toString(), cid, userPolishConfig, createPolishListener());
    }

    /**
     * Registers the callback on the calling thread's handler, as the null handler argument means.
     */
    @SuppressLint({"NewApi"})
    public final void registerRecordingCallback() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "81881000")) {
            change.ipc$dispatch("81881000", new Object[]{this});
            return;
        }
        audioManager.registerAudioRecordingCallback(recordingCallback, null);
    }

    /**
     * True only in TRANSCRIBE_INCOMPLETE, the state bindSendCancelButtons sets.
     */
    public final boolean isTranscribeIncomplete() {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "-1880415607")) {
            return transcribeView.getCurrentState() == VoicePanelState.TRANSCRIBE_INCOMPLETE;
        }
        return ((Boolean) change.ipc$dispatch("-1880415607", new Object[]{this})).booleanValue();
    }

    /**
     * True only when paused, stopRequested and sending are all false.
     */
    public final boolean shouldSendOnComplete() {
        IpChange change = $ipChange;
        if (!AndroidInstantRuntime.support(change, "-944032757")) {
            return (paused || stopRequested || sending) ? false : true;
        }
        return ((Boolean) change.ipc$dispatch("-944032757", new Object[]{this})).booleanValue();
    }

    /**
     * Notified at the end of every closeVoiceView.
     */
    public void setInputEndListener(OnVoiceInputEndListener listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1165429440")) {
            change.ipc$dispatch("-1165429440", new Object[]{this, listener});
        } else {
            this.inputEndListener = listener;
        }
    }

    /**
     * Receives record begin, finish, cancel, interrupt and open/close events.
     */
    public void setRecordViewListener(IVoiceRecordView.VoiceRecordViewListener listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1696180313")) {
            change.ipc$dispatch("1696180313", new Object[]{this, listener});
        } else {
            this.recordViewListener = listener;
        }
    }

    /**
     * Action id 4 matches EditorInfo.IME_ACTION_SEND: the transcript is sent and the keyboard
     * hidden; any other action returns false and is left to the editor.
     */
    public final void bindEditActionListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1940899161")) {
            change.ipc$dispatch("1940899161", new Object[]{this});
        } else {
            this.transcribeView.setTranscribeEditActionListener(new TextView.OnEditorActionListener() {
                private static transient IpChange $ipChange;

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-309301554")) {
                        return ((Boolean) change.ipc$dispatch("-309301554", new Object[]{this, v, Integer.valueOf(actionId), event})).booleanValue();
                    } else if (actionId != 4) {
                        return false;
                    } else {
                        VoiceManager.this.sendTranscribeText();
                        VoiceManager.reportTranscribeStep("send_with_ime");
                        ActivityUtils.hideSoftInput(VoiceManager.this.host.getContext(), VoiceManager.this.transcribeView);
                        return true;
                    }
                }
            });
        }
    }

    public final String stripMiddleDot(String text) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1883933229")) {
            return (String) change.ipc$dispatch("1883933229", new Object[]{this, text});
        }
        return text.replace("\u00b7", "");
    }

    /**
     * Recorder settings come from RecordAudioHelper for the "VoiceManager" scene.
     */
    public final Map<String, String> getRecordConfig() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2077106415")) {
            return (Map) change.ipc$dispatch("2077106415", new Object[]{this});
        }
        return RecordAudioHelper.INSTANCE.getRecordConfig("VoiceManager");
    }

    /**
     * Each listener keeps the requestSeq of its creation; data and progress are applied only while
     * that value is current and the panel is still in TRANSCRIBE_INCOMPLETE, while errors always
     * restore TRANSCRIBE_COMPLETE.
     */
    public final ApiEventListener<TranslateWithPolishingResponse> createPolishListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-354946268")) {
            return (ApiEventListener) change.ipc$dispatch("-354946268", new Object[]{this});
        }
        return new ApiEventListener<TranslateWithPolishingResponse>() {
            // request sequence at creation; responses of an older session are ignored
            public final long seq = VoiceManager.this.requestSeq;
            private static transient IpChange $ipChange;

            // Shows the final polished text, marks transcription complete and re-attaches the @
            // watcher that regeneratePolish removed.
            private void showPolishedText() {
                transcribeView.setResultText(polishedText);
                transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_COMPLETE);
                transcribeView.addTextWatcher(atWatcher);
            }

            @Override
            public void onDataReceived(TranslateWithPolishingResponse response) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-2138182145")) {
                    change.ipc$dispatch("-2138182145", new Object[]{this, response});
                    return;
                }
                ImLogger.d("VoiceManager", "translateWithPolishing: onDataReceived");
                if (transcribeView != null && seq == requestSeq && transcribeView.getCurrentState() == VoicePanelState.TRANSCRIBE_INCOMPLETE) {
                    transcribeView.setLoading(false);
                    // Showing is posted so the last progress update lands before the final text
                    // and state change.
                    MainHandler.getHandler().post(() -> showPolishedText());
                    if (polishChecked) {
                        showTooltipIfNeeded();
                    }
                }
            }

            @Override
            public void onException(String code, String message) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-822720973")) {
                    change.ipc$dispatch("-822720973", new Object[]{this, code, message});
                    return;
                }
                ImLogger.d("VoiceManager", "translateWithPolishing onException: code = " + code + "errorMsg = " + message);
                if (transcribeView != null) {
                    transcribeView.setLoading(false);
                    transcribeView.setVoicePanelState(VoicePanelState.TRANSCRIBE_COMPLETE);
                    transcribeView.addTextWatcher(atWatcher);
                }
            }

            @Override
            public void onProgress(Object objProgress, int code) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "592792344")) {
                    change.ipc$dispatch("592792344", new Object[]{this, objProgress, code});
                } else if (objProgress instanceof TranslateWithPolishingResponse) {
                    TranslateWithPolishingResponse response = (TranslateWithPolishingResponse) objProgress;
                    ImLogger.d("VoiceManager", "translateWithPolishing onProgress: content = " + response.polishedContent + ", polishedContentType = " + response.polishedContentType);
                    if (transcribeView != null && seq == requestSeq && transcribeView.getCurrentState() == VoicePanelState.TRANSCRIBE_INCOMPLETE) {
                        // When polishedContentType is 2 the content is parsed as JSON into a
                        // structured result, applied with its @ entries and copied into
                        // polishedText; otherwise the text is streamed.
                        if (response.polishedContentType != null && response.polishedContentType == 2) {
                            JSONObject content = JsonParser.parseObject(response.polishedContent);
                            PolishResultParser.PolishResult result = PolishResultParser.parse(host.getContext(), content);
                            if (result != null) {
                                SpannableString text = result.getContent();
                                applyPolishResult(text, result);
                                polishedText.clear();
                                polishedText.append(text);
                            }
                        } else {
                            // A response whose type is present and not 2 replaces polishedText; a
                            // null type or type 2 appends to it.
                            if (response.type != null && response.type != 2) {
                                polishedText.clear();
                            }
                            polishedText.append(response.polishedContent);
                            transcribeView.setResultText(polishedText);
                        }
                        transcribeView.scrollResultToEnd();
                    }
                } else {
                    ImLogger.d("VoiceManager", "translateWithPolishing onProgress object convert fail");
                }
            }
        };
    }

    /**
     * Lets the host know the voice panel has closed.
     */
    public interface OnVoiceInputEndListener {
        void onVoiceInputEnd();
    }

    /**
     * Queued by postDelayedRecord; it starts recording only if the panel's Activity is still
     * alive.
     */
    public class DelayedRecordStarter implements Runnable {
        private static transient IpChange $ipChange;

        public DelayedRecordStarter() {
        }

        @Override
        public void run() {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "125265352")) {
                change.ipc$dispatch("125265352", new Object[]{this});
            } else if (ActivityUtils.isActivityAlive(transcribeView.getContext())) {
                beginRecording();
            }
        }
    }
}
