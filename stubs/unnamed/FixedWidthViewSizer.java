// Stand-in for the scene engine's fixed-width view sizer (Sceneform's FixedWidthViewSizer, imported
// from this package): the width in metres a view is shown at, and whether it shows at once.
package unnamed;

public class FixedWidthViewSizer {
    public final boolean showDirectly;
    public final float width;

    public FixedWidthViewSizer(float width) {
        this(true, width);
    }

    public FixedWidthViewSizer(boolean showDirectly, float width) {
        this.showDirectly = showDirectly;
        this.width = width;
    }
}
