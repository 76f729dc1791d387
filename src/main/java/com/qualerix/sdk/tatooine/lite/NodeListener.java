/*
 * Callback for attaching a scene node (shown with the listener's own) and for clicks on it.
 */
package com.qualerix.sdk.tatooine.lite;

import com.google.ar.sceneform.Node;

public
interface NodeListener {
    void attachNode(Node node);
    default void show() {}
    default void hide() {}
    void onSingleClick();
    void onDoubleClick();

}
