package unnamed;

/** The data a Durbo page's events are sent with. */
public class DurboDataSource {
}
