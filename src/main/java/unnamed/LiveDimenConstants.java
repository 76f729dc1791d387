package unnamed;

/** Fixed sizes of the live room, in pixels. */
public final class LiveDimenConstants {
    /** The margins left and right of the video in portrait, together. */
    public static final int VIDEO_HORIZONTAL_MARGIN = DisplayUtils2.dp2px(null, 24f);

    private LiveDimenConstants() {
    }
}
