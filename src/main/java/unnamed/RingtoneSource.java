package unnamed;

import android.net.Uri;

/** A ringtone to play: a raw resource of the app, or a sound at a URI (a file, a content URI). */
public class RingtoneSource {
    private final int rawResId;
    private final Uri uri;

    public RingtoneSource(int rawResId) {
        this.rawResId = rawResId;
        this.uri = null;
    }

    public RingtoneSource(Uri uri) {
        this.rawResId = 0;
        this.uri = uri;
    }

    public boolean isRawResource() {
        return uri == null;
    }

    public int getRawResId() {
        return rawResId;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return isRawResource() ? "raw:" + rawResId : String.valueOf(uri);
    }
}
