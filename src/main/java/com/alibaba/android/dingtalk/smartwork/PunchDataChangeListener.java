/*
 * Callback that receives scene objects keyed by string when punch data changes.
 */
package com.alibaba.android.dingtalk.smartwork;

import java.util.Map;

import unnamed.SceneObject;

public interface PunchDataChangeListener {
    void onSceneObjectsChange(Map<String, SceneObject> sceneObjects);
}
