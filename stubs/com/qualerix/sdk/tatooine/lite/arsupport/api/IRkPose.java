// Stand-in for the AR device's pose (the AR engine's Pose as the scene SDK's engine layer hands it
// on): a position and a rotation quaternion.
package com.qualerix.sdk.tatooine.lite.arsupport.api;

public interface IRkPose {
    float[] getTranslation();

    /** x, y, z, w. */
    float[] getRotationQuaternion();

    default float tx() { return getTranslation()[0]; }

    default float ty() { return getTranslation()[1]; }

    default float tz() { return getTranslation()[2]; }

    default float qx() { return getRotationQuaternion()[0]; }

    default float qy() { return getRotationQuaternion()[1]; }

    default float qz() { return getRotationQuaternion()[2]; }

    default float qw() { return getRotationQuaternion()[3]; }

    /** This pose followed by other (other's frame placed in this one). */
    default IRkPose compose(IRkPose other) {
        unnamed.Quaternion q = new unnamed.Quaternion(qx(), qy(), qz(), qw());
        unnamed.Quaternion r = unnamed.Quaternion.multiply(q, new unnamed.Quaternion(other.qx(), other.qy(), other.qz(), other.qw()));
        unnamed.Vector3 t = unnamed.Quaternion.rotateVector(q, new unnamed.Vector3(other.tx(), other.ty(), other.tz()));
        return new com.qualerix.sdk.tatooine.lite.arsupport.core.RkPose(
                new float[] {tx() + t.x, ty() + t.y, tz() + t.z}, new float[] {r.x, r.y, r.z, r.w});
    }
}
