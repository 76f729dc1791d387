// Stand-in for the scene engine's vector (Sceneform's math Vector3, which the code imports from
// this package): a 3D vector with the operations the scene code calls.
package unnamed;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 v) {
        this(v.x, v.y, v.z);
    }

    public static Vector3 zero() {
        return new Vector3();
    }

    public static Vector3 add(Vector3 a, Vector3 b) {
        return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    public static Vector3 subtract(Vector3 a, Vector3 b) {
        return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static float dot(Vector3 a, Vector3 b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    public Vector3 scaled(float s) {
        return new Vector3(x * s, y * s, z * s);
    }

    public float length() {
        return (float) Math.sqrt(dot(this, this));
    }

    public Vector3 normalized() {
        float len = length();
        return len == 0f ? zero() : scaled(1f / len);
    }

    /** The angle between two vectors, in degrees. */
    public static float angleBetweenVectors(Vector3 a, Vector3 b) {
        float lengths = a.length() * b.length();
        if (lengths == 0f) {
            return 0f;
        }
        double cos = Math.max(-1.0, Math.min(1.0, dot(a, b) / lengths));
        return (float) Math.toDegrees(Math.acos(cos));
    }

    /** The forward direction (0, 0, -1). */
    public static Vector3 forward() {
        return new Vector3(0f, 0f, -1f);
    }

    @Override
    public boolean equals(Object o) {
        // Components are compared exactly in this stub, unlike Sceneform, where equals treats
        // vectors whose components differ by no more than a small tolerance as equal.
        return o instanceof Vector3 && ((Vector3) o).x == x && ((Vector3) o).y == y && ((Vector3) o).z == z;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
