/*
 * A model placed in the scene: its URL, scale and size, the node it hangs under, and the load state
 * the model controllers record (file, memory estimate, placeholder holders).
 */
package com.qualerix.sdk.tatooine.lite;

import android.net.Uri;

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose;
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale;

public class ModelEntry extends ArResource {
    public String uri;
    public Scale scale;
    /** Megabytes. */
    public float fileSize;
    public float thickness;
    public SizeParams sizeParams;
    public IRkPose modelPose;
    public ModelNodeHolder placeholderHolder;
    public ModelNodeHolder loadingHolder;
    public ModelNodeHolder readyHolder;
    public boolean cached;
    /** 1 downloading, 2 failed, 3 downloaded. */
    public int loadState;
    public Uri localUri;
    public String filePath;
    public float memValue;
    public int nodeId;
}
