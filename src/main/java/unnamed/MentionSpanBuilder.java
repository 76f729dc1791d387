package unnamed;

import android.text.SpannableString;

/**
 * The text an @-mention of a group role puts into the chat input: "@" and the role's name,
 * marked with the role's id.
 */
public final class MentionSpanBuilder {
    private MentionSpanBuilder() {
    }

    public static SpannableString buildRoleSpan(long roleId, String name) {
        return MentionSpanFactory.mark("@" + name, new MentionSpanFactory.MentionSpan(roleId, true), 0);
    }
}
