package com.alibaba.android.dingtalkim.base.chat;

import java.io.File;
import java.util.List;

/** A chat's voice recorder view. */
public interface IVoiceRecordView {

    /** What a chat hears of its voice recorder. */
    interface VoiceRecordViewListener {
        void onVoiceRecordViewOpen();

        void onVoiceRecordViewClose();

        /** Recording into fileName began. */
        void onVoiceRecordBegin(String fileName);

        /** A call or the screen going off stopped the recording after seconds. */
        void onVoiceRecordInterrupt(int seconds, String reason);

        /** The recording was dropped (file may be null). */
        void onVoiceRecordCancel(int seconds, File file);

        /** The recording is to be sent: seconds long, in file, with its wave; text is its transcript, if sent with it. */
        void onVoiceRecordFinish(int seconds, File file, boolean silent, String text, List<Integer> samples);
    }
}
