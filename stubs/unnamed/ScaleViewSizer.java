// Stand-in for the scene engine's scale view sizer (the Sceneform fork's): a view shown at its own
// size times a scale, optionally keeping its aspect ratio.
package unnamed;

public class ScaleViewSizer {
    public final boolean keepRatio;
    public final float scale;

    public ScaleViewSizer(boolean keepRatio, float scale) {
        this.keepRatio = keepRatio;
        this.scale = scale;
    }
}
