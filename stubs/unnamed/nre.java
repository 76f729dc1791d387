// Stand-in for the scene engine's ray (Sceneform's collision Ray, obfuscated nre, imported from this
// package): the code sets its origin and direction and reads neither, so neither is kept.
package unnamed;

public class nre {

    /** Sets the origin. */
    public void e(Vector3 origin) {
    }

    /** Sets the direction. */
    public void d(Vector3 direction) {
    }
}
