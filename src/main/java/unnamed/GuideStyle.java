package unnamed;

/** A guide style that shapes the hole around the anchor (see GuideStyleProvider). */
public interface GuideStyle extends GuideStyleProvider {
}
