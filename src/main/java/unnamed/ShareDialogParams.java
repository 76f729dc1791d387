package unnamed;

/** What the anchor's share dialog shares, and who hears the watch permission picked in it. */
public class ShareDialogParams extends ShareParams {
    public ShareAuthListener shareAuthListener;
}
