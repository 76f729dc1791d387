package unnamed;

/** The replay page's side panel. */
public class ReplayPanelHelper {
}
