/*
 * Callback of scene content that a preview or load tells: the preview closed, the content loaded.
 */
package com.qualerix.sdk.tatooine.lite;

public
interface ActionCallback2 {
    default void onTriggered() {
    }

    default void onDismiss() {
    }

    default void onLoadFinished() {
    }
}
