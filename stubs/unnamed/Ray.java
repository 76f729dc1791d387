// Stand-in for the scene engine's ray (Sceneform's collision Ray, imported from this package): the
// code sets its origin and direction and reads neither, so neither is kept.
package unnamed;

public class Ray {

    /** Sets the origin. */
    public void setOrigin(Vector3 origin) {
    }

    /** Sets the direction. */
    public void setDirection(Vector3 direction) {
    }
}
