package unnamed;

/**
 * One kind of group the group type list offers; each kind names itself with a string resource.
 */
public abstract class GroupTypeItem {

    /** The string resource of the kind's name. */
    public abstract int getNameResId();
}
