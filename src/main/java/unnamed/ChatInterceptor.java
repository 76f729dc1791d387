package unnamed;

/**
 * A rule the main module applies to chats while it is added (e.g. the personal mode's: type 1),
 * and whether it is in force.
 */
public class ChatInterceptor {
    public int type;
    public boolean enabled;
}
