/*
 * Scene node that shows a renderable as a watermark at a fixed offset, 0.05, -0.048, -0.11, from
 * its parent. Its scale is 0.02, or 0.035 when ArStateHolder holds non-empty content.
 */
package com.qualerix.sdk.tatooine.lite;

import com.google.ar.sceneform.ArSceneView;

import unnamed.Vector3;

public class WatermarkNode extends com.google.ar.sceneform.Node {
    public float scale = 0.02f;

    public WatermarkNode(ArSceneView arSceneView, com.google.ar.sceneform.rendering.Renderable renderable) {
        super();
        // Content that is null or empty keeps the default scale of 0.02.
        if (ArStateHolder.INSTANCE.getContent() !=null && !ArStateHolder.INSTANCE.getContent().isEmpty()){
            scale = 0.035f;
        }
        this.setLocalScale(new Vector3(scale,scale,scale));
        this.setDefaultName("mWatermarkNode");
        this.setLocalPosition(new Vector3(0.05f,-0.048f,-0.11f));
        this.setRenderable(renderable);
        this.setParent(arSceneView.getScene().getCamera());
    }
}
