package unnamed;

/**
 * The live that an app's room extension widget (anchor view, bottom tools, card) is shown in:
 * its id and the extra info the live was opened with.
 */
public class ExtensionContext {
    public String liveUuid;
    public String extraInfo;
}
