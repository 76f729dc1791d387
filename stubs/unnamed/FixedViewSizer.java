// Stand-in for the scene engine's fixed view sizer (the Sceneform fork's): a view shown at a fixed
// size in metres.
package unnamed;

public class FixedViewSizer {
    public final float size;

    public FixedViewSizer(float size) {
        this.size = size;
    }
}
