package unnamed;

/**
 * The data of the home page's red dot position, as the ads service delivers it to the position's
 * listener (HomePageRedDotManager); receivers read it back from the manager as a whole.
 */
public class HomePageData {
}
