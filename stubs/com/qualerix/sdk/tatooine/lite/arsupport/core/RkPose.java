// Stand-in for the AR engine layer's pose value (see IRkPose).
package com.qualerix.sdk.tatooine.lite.arsupport.core;

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose;

public class RkPose implements IRkPose {
    private final float[] translation;
    private final float[] rotation;

    public RkPose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    @Override
    public float[] getTranslation() {
        return translation.clone();
    }

    @Override
    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    /** The rotation quaternion, x, y, z, w. */
    public float[] getRotation() {
        return rotation.clone();
    }
}
