/*
 * Callback for attaching a scene node and showing or hiding it.
 */
package com.qualerix.sdk.tatooine.lite;

import com.google.ar.sceneform.Node;

public
interface NodeListener {
    void attachNode(Node node);
    void show();
    void hide();

}
