package unnamed;

import android.text.style.ForegroundColorSpan;

/** An @-mention of a group role in a rich edit text, marked with the role's id. */
public class RoleMentionSpan extends ForegroundColorSpan {

    private final long roleId;

    public RoleMentionSpan(long roleId) {
        super(0xFF0089FF);
        this.roleId = roleId;
    }

    public long getRoleId() {
        return roleId;
    }
}
