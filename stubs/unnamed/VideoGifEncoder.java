// Stand-in for the media engine's video-to-GIF encoder (native code, not in this build): it
// decodes no video and writes no GIF, so it answers null, which the caller reports as a failed GIF.
package unnamed;

public final class VideoGifEncoder {

    private VideoGifEncoder() {
    }

    /** The GIF's path, or null when none could be made. */
    public static String encode(String videoPath, String gifPath, int widthPx, int clipMaxTimeMs, int inputMaxPixels) {
        return null;
    }
}
