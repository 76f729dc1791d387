package unnamed;

/**
 * Presenter of the running conference's group tip guide; the bottom float fragment's provider makes
 * a new one each time it is asked.
 */
public class GroupTipGuidePresenter {
}
