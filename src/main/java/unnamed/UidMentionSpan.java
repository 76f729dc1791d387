package unnamed;

import android.text.style.ForegroundColorSpan;

/** An @-mention of a person in a rich edit text ("@nick "), marked with the person's uid. */
public class UidMentionSpan extends ForegroundColorSpan {

    private final long uid;

    public UidMentionSpan(long uid) {
        super(0xFF0089FF);
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
