/*
 * A piece of scene content a placeholder model stands for: the node it hangs under and its model
 * event (which animation, how often).
 */
package com.qualerix.sdk.tatooine.lite;

import com.qualerix.sdk.tatooine.lite.rbase.network.data.MarkerEvent;

import unnamed.NodeParent;

public class ArResource {
    public NodeParent anchorNode;
    public MarkerEvent event;
}
