// Stand-in for the scene engine's colour (Sceneform's rendering Color, imported from this package).
package unnamed;

public class Color {
    public final float r;
    public final float g;
    public final float b;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
