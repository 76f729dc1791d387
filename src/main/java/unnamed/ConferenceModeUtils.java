package unnamed;

/**
 * Reads a conference mode, a set of flags: audio allowed (1), video allowed (2), microphones
 * locked by the host (4).
 */
public final class ConferenceModeUtils {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final int MIC_LOCKED = 4;

    private ConferenceModeUtils() {
    }

    public static boolean isAudioEnabled(int mode) {
        return (mode & AUDIO) != 0;
    }

    public static boolean isVideoEnabled(int mode) {
        return (mode & VIDEO) != 0;
    }

    public static boolean isMicLocked(int mode) {
        return (mode & MIC_LOCKED) != 0;
    }
}
