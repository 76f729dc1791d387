// Stand-in for the scene engine's camera node (Sceneform's Camera, imported from this package):
// a node whose pose the AR device sets each frame, projecting world points onto a view of the
// size set (a pinhole with a vertical field of view).
package unnamed;

import com.google.ar.sceneform.Node;

public class CameraNode extends Node {
    public int viewWidth;
    public int viewHeight;
    public float verticalFovDegrees = 70f;

    /** The screen point (pixels, z the distance ahead) a world point projects to. */
    public Vector3 worldToScreenPoint(Vector3 world) {
        Quaternion r = getWorldRotation();
        Vector3 local = Quaternion.rotateVector(new Quaternion(-r.x, -r.y, -r.z, r.w),
                Vector3.subtract(world, getWorldPosition()));
        float depth = -local.z;
        float focal = (float) (viewHeight / 2.0 / Math.tan(Math.toRadians(verticalFovDegrees / 2.0)));
        if (depth == 0f) {
            return new Vector3(Float.NaN, Float.NaN, 0f);
        }
        return new Vector3(viewWidth / 2f + focal * local.x / depth, viewHeight / 2f - focal * local.y / depth, depth);
    }
}
