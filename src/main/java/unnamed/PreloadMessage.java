package unnamed;

/** A request to the runtime's preloader: a resource to fetch, start preloading or stop loading. */
public class PreloadMessage {
}
