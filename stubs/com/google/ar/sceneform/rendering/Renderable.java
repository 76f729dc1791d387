// Stand-in for the scene engine's renderable (Sceneform's Renderable): keeps the draw priority the
// code sets; nothing is drawn, so the shadow flags are taken and not kept.
package com.google.ar.sceneform.rendering;

public class Renderable {
    private int priority = 4;

    /** Sets the draw priority. */
    public void setRenderPriority(int priority) {
        this.priority = priority;
    }

    /** Sets whether it casts a shadow. */
    public void setShadowCaster(boolean caster) {
    }

    /** Sets whether it receives shadows. */
    public void setShadowReceiver(boolean receiver) {
    }

    public int getRenderPriority() {
        return priority;
    }
}
