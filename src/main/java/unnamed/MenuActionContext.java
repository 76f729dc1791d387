package unnamed;

/**
 * What a chat menu action is performed in; handed to each ChatMenuHandler.
 */
public class MenuActionContext {
}
