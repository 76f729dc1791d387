package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import com.alibaba.android.dingtalk.userbase.model.ownness.AutoReplyTextType;

/**
 * One auto-reply text of a working status: its id and text, the users it @-mentions (uid to
 * nick), whether it is the chosen one, whether the server gave it (system), and its row type
 * (AutoReplyTextType). Two texts with the same id are the same text; the screen's own rows have none.
 */
public class AutoReplyText implements Serializable {
    public String id;
    public CharSequence text;
    public int type;
    public boolean selected;
    public Map<Long, String> atUids;
    public boolean system;

    /** The "none" row, which turns auto-reply off. */
    public boolean isNone() {
        return type == AutoReplyTextType.LOCAL_ITEM_NONE;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AutoReplyText && id != null && id.equals(((AutoReplyText) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
