package com.alibaba.android.dingtalkim.voice;

import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.dingtalkim.base.chat.IVoiceRecordView;
import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.android.dingtalkbase.widgets.views.voicepanel.VoicePanelState;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import java.io.File;
import java.util.List;

import unnamed.ImLogger;

/**
 * The chat's voice button: holding it records through the chat's voice panel (VoiceManager), made
 * on the first press. While held, the finger's moves go to the panel; releasing sends the voice,
 * on cancel drops it, on "to text" opens its transcript. A recording the 300 s cap stopped is sent
 * on release. A voice finished goes into the chat as a voice message.
 */
public class ChatVoiceController implements View.OnTouchListener, IVoiceRecordView.VoiceRecordViewListener {
    private static final String TAG = "ChatVoiceController";

    private final IChatMsgVoiceHost host;
    private final MessageSender sender;
    private VoiceManager voiceManager;
    private boolean holding;

    public ChatVoiceController(IChatMsgVoiceHost host, MessageSender sender) {
        this.host = host;
        this.sender = sender;
    }

    public VoiceManager getVoiceManager() {
        return voiceManager;
    }

    /** A press on the voice button starts a recording; false when none could start. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (voiceManager == null) {
            voiceManager = new VoiceManager(host);
            voiceManager.setRecordViewListener(this);
        }
        voiceManager.startVoiceInput();
        holding = voiceManager.canRecord;
        return holding;
    }

    /** The rest of a held press, as the screen receives it; true when the panel took it. */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!holding) {
            return false;
        }
        voiceManager.dispatchPanelTouch(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            holding = false;
            VoicePanelState state = voiceManager.transcribeView.getCurrentState();
            if (action == MotionEvent.ACTION_CANCEL || state == VoicePanelState.CANCEL) {
                voiceManager.stopRecording();
            } else if (state == VoicePanelState.TRANSCRIBE) {
                voiceManager.openVoicePanel();
            } else if (voiceManager.paused) {
                voiceManager.sendVoiceMessage();
            } else {
                voiceManager.finishRecording();
            }
        }
        return true;
    }

    /** The chat closes: a recording under way is dropped, and the panel closes with its receiver and wake lock. */
    public void close() {
        holding = false;
        if (voiceManager != null && voiceManager.audioMagician.isRecording()) {
            voiceManager.stopRecording();
        } else if (voiceManager != null) {
            voiceManager.closeVoiceView();
        }
    }

    @Override
    public void onVoiceRecordFinish(int seconds, File file, boolean silent, String text, List<Integer> samples) {
        MessageImpl message = new MessageImpl(new MessageContent.MediaContent(MessageContent.TYPE_AUDIO,
                file.getAbsolutePath(), file.length()), IMStore.me());
        message.putExtension("duration", String.valueOf(seconds));
        message.putExtension("samples", String.valueOf(samples));
        sender.sendMessage(message);
    }

    @Override
    public void onVoiceRecordViewOpen() {
        ImLogger.d(TAG, "voice panel open");
    }

    @Override
    public void onVoiceRecordViewClose() {
        ImLogger.d(TAG, "voice panel closed");
    }

    @Override
    public void onVoiceRecordBegin(String fileName) {
        ImLogger.d(TAG, "recording into ", fileName);
    }

    @Override
    public void onVoiceRecordInterrupt(int seconds, String reason) {
        ImLogger.d(TAG, "recording interrupted after ", seconds, " s");
    }

    @Override
    public void onVoiceRecordCancel(int seconds, File file) {
        ImLogger.d(TAG, "recording dropped after ", seconds, " s");
        if (file != null && file.delete()) {
            ImLogger.d(TAG, "deleted ", file);
        }
    }
}
