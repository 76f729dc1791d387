package unnamed;

/** The @-mention of a group role a rich text's "at" item puts into the editor. */
public class AtRoleSpan extends RoleMentionSpan {
    public AtRoleSpan(long roleId) {
        super(roleId);
    }
}
