package unnamed;

import java.io.Serializable;
import java.util.Map;

/**
 * One auto-reply text of a working status: its id and text, the users it @-mentions (uid to
 * nick), whether it is the chosen one, and its row type (AutoReplyTextType).
 */
public class AutoReplyText implements Serializable {
    public String id;
    public CharSequence text;
    public int type;
    public boolean selected;
    public Map<Long, String> atUids;
}
