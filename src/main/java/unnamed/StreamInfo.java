package unnamed;

import android.text.TextUtils;

/**
 * One media stream of a conference or live as the server lists it: its id, the user who
 * publishes it and its kind (camera, screen share). A render keeps the info of the stream it
 * shows and rebinds only when the info changes.
 */
public class StreamInfo {
    public String streamId;
    public String uid;
    public String type;

    /** Whether two infos describe the same stream the same way; two nulls are the same. */
    public static boolean isSame(StreamInfo a, StreamInfo b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return TextUtils.equals(a.streamId, b.streamId)
                && TextUtils.equals(a.uid, b.uid)
                && TextUtils.equals(a.type, b.type);
    }
}
