/*
 * Callback with one no-argument method, onTriggered, that implementers run when notified.
 */
package com.qualerix.sdk.tatooine.lite;

public
interface ActionCallback2 {
    void onTriggered();
}
