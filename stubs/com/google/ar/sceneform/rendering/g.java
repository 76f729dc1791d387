// Stand-in for the scene engine's renderable (Sceneform's Renderable, obfuscated g): keeps the draw
// priority the code sets; nothing is drawn, so the shadow flags are taken and not kept.
package com.google.ar.sceneform.rendering;

public class g {
    private int priority = 4;

    /** Sets the draw priority. */
    public void w(int priority) {
        this.priority = priority;
    }

    /** Sets whether it casts a shadow. */
    public void x(boolean caster) {
    }

    /** Sets whether it receives shadows. */
    public void y(boolean receiver) {
    }

    public int getPriority() {
        return priority;
    }
}
