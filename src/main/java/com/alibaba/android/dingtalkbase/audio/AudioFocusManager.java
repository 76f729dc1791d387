package com.alibaba.android.dingtalkbase.audio;

import android.content.Context;
import android.media.AudioManager;

import unnamed.ResourceUtils;

/**
 * Decides which part of the program may use the microphone or speaker: one owner at a time,
 * named by a tag, with a focus type and a priority. A request of equal or higher priority takes
 * the focus, and the owner losing it is told (onLose, with the new owner). The owner also holds
 * Android's audio focus; when the system or another app takes that, the owner is told
 * (onAutoLost, with itself) and may reacquire it.
 */
public class AudioFocusManager {

    /** Told when the focus is taken from its owner. */
    public interface AudioFocusLoseListener {
        /** Another part of the program took the focus; owner is the new owner. */
        void onLose(FocusOwner owner);

        /** The system or another app took Android's audio focus; owner is the one that lost it. */
        void onAutoLost(FocusOwner owner);
    }

    public static class FocusOwner {
        private final String tag;
        private final int focusType;
        private final int priority;
        private final AudioFocusLoseListener listener;

        public FocusOwner(String tag, int focusType, int priority, AudioFocusLoseListener listener) {
            this.tag = tag;
            this.focusType = focusType;
            this.priority = priority;
            this.listener = listener;
        }

        public String getTag() {
            return tag;
        }

        public int getPriority() {
            return priority;
        }

    }

    private static final AudioFocusManager INSTANCE = new AudioFocusManager();

    private FocusOwner current;

    private final AudioManager.OnAudioFocusChangeListener systemListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            FocusOwner owner;
            synchronized (AudioFocusManager.this) {
                owner = current;
            }
            if (owner != null && owner.listener != null) {
                owner.listener.onAutoLost(owner);
            }
        }
    };

    public static AudioFocusManager getInstance() {
        return INSTANCE;
    }

    /** True when nobody holds the focus or its owner's priority is not above the given one. */
    public synchronized boolean canRequestFocus(int focusType, int priority) {
        return current == null || current.priority <= priority;
    }

    /**
     * Takes the focus for tag when canRequestFocus allows it; the previous owner (another tag) is
     * told it lost the focus. False when a higher priority owner keeps it.
     */
    public boolean requestFocus(String tag, int focusType, int priority, AudioFocusLoseListener listener) {
        FocusOwner previous;
        FocusOwner owner = new FocusOwner(tag, focusType, priority, listener);
        synchronized (this) {
            if (!canRequestFocus(focusType, priority)) {
                return false;
            }
            previous = current;
            current = owner;
        }
        if (previous != null && previous.listener != null && !previous.tag.equals(tag)) {
            previous.listener.onLose(owner);
        }
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.requestAudioFocus(systemListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        return true;
    }

    /** Asks for the focus again for an owner that lost it to the system. */
    public boolean reacquire(FocusOwner owner) {
        if (owner == null) {
            return false;
        }
        return requestFocus(owner.tag, owner.focusType, owner.priority, owner.listener);
    }

    /** Gives the focus up, if tag holds it with that focus type. */
    public void abandonFocus(String tag, int focusType) {
        synchronized (this) {
            if (current == null || !current.tag.equals(tag) || current.focusType != focusType) {
                return;
            }
            current = null;
        }
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(systemListener);
        }
    }

    private static AudioManager audioManager() {
        Context context = ResourceUtils.getAppContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
