package unnamed;

/** A run of likes the user sent in one go. */
public class PraiseComboMsg {
    public long count;
}
