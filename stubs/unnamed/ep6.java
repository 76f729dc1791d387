// Stand-in for the scene engine's fixed-width view sizer (Sceneform's FixedWidthViewSizer,
// obfuscated ep6): the width in metres a view is shown at, and whether it shows at once.
package unnamed;

public class ep6 {
    public final boolean showDirectly;
    public final float width;

    public ep6(float width) {
        this(true, width);
    }

    public ep6(boolean showDirectly, float width) {
        this.showDirectly = showDirectly;
        this.width = width;
    }
}
