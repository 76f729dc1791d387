// Stand-in for the scene engine's ray (Sceneform's collision Ray, obfuscated nre, imported from this
// package): an origin and a direction.
package unnamed;

public class nre {
    private Vector3 origin = new Vector3();
    private Vector3 direction = new Vector3(0f, 0f, -1f);

    /** Sets the origin. */
    public void e(Vector3 origin) {
        this.origin = new Vector3(origin);
    }

    /** Sets the direction (kept as a unit vector). */
    public void d(Vector3 direction) {
        this.direction = direction.normalized();
    }

    public Vector3 getOrigin() {
        return origin;
    }

    public Vector3 getDirection() {
        return direction;
    }
}
