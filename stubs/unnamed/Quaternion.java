// Stand-in for the scene engine's rotation (Sceneform's math Quaternion, which the code imports
// from this package): a unit quaternion that turns vectors.
package unnamed;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    /** The vector v turned by q. */
    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        Quaternion p = multiply(multiply(q, new Quaternion(v.x, v.y, v.z, 0f)), new Quaternion(-q.x, -q.y, -q.z, q.w));
        return new Vector3(p.x, p.y, p.z);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + ", " + w + "]";
    }
}
