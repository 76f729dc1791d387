package com.alibaba.android.dingtalkbase.widgets.views.voicepanel;

/** Where the voice input panel is: recording (the finger on record, cancel or to-text), then its transcript and polishing. */
public enum VoicePanelState {
    /** Recording; releasing sends the voice. */
    RECORD,
    /** Recording with the finger slid up onto cancel. */
    CANCEL,
    /** Recording with the finger slid onto "to text". */
    TRANSCRIBE,
    /** The transcript (or its polished text) is still coming. */
    TRANSCRIBE_INCOMPLETE,
    /** The transcript is there to edit and send. */
    TRANSCRIBE_COMPLETE,
    /** A polishing card is being made. */
    POLISH_LOADING
}
