package unnamed;

/** Reports of the voice recorder's faults to the app's statistics. */
public final class VoiceRecordMonitor {
    private VoiceRecordMonitor() {
    }

    /** A recording came back longer than the 300 s cap. */
    public static void reportDurationExceeded() {
        CallbackFactory.getInstance().ctrlClicked("chat_voice_duration_exceeded");
    }
}
