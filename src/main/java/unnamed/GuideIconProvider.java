package unnamed;

/** A guide style that changes the buttons' look (see GuideStyleProvider). */
public interface GuideIconProvider extends GuideStyleProvider {
}
