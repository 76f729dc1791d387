// Stand-in for the scene engine's renderable (Sceneform's Renderable, obfuscated g): keeps the draw
// priority and shadow flags the code sets. Nothing is drawn.
package com.google.ar.sceneform.rendering;

public class g {
    private int priority = 4;
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    /** Sets the draw priority. */
    public void w(int priority) {
        this.priority = priority;
    }

    /** Sets whether it casts a shadow. */
    public void x(boolean caster) {
        shadowCaster = caster;
    }

    /** Sets whether it receives shadows. */
    public void y(boolean receiver) {
        shadowReceiver = receiver;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }
}
