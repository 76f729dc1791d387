package com.alibaba.android.dingtalkim.base.voice.v2;

import unnamed.TranscribeParams;

/** Turns a recorded voice file into text, telling its listener as the text comes. */
public interface VoiceTranscriberInterface {

    interface OnFunctionListener {
        void onStart();

        /** The text so far (null when none). */
        void onResult(String text);

        /** Bytes of the audio read so far. */
        void onProgress(int length);

        /** 1001/1002: the file cannot be read; 1003/1004: the audio is taken by another; 1099: unknown. */
        void onError(int errCode, String errMsg);

        /** The transcript is complete. */
        void onStop();
    }

    void setOnFunctionListener(OnFunctionListener listener);

    /** Transcribes the audio at path, as params ask. */
    void start(TranscribeParams params, String path);
}
