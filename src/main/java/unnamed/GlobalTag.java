package unnamed;

/** A tag of the global tag set (the tags the user's organisation marks chats and items with): its code and name. */
public class GlobalTag {
    public String code;
    public String name;
    public boolean valid = true;
}
