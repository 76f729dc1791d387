package unnamed;

/** A page presenter told of its player's events; it overrides the ones it acts on. */
public class BaseMediaPresenter extends MediaPlayListener {
}
