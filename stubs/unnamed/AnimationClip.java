// Stand-in for the scene engine's animation (Sceneform's ModelAnimation, imported from this
// package): one named animation of a model instance and the time it is at.
package unnamed;

public class AnimationClip {
    private final Object instance;
    private final String name;
    private float time;

    public AnimationClip(Object instance, String name) {
        this.instance = instance;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object getInstance() {
        return instance;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    /** Length in seconds (the stand-in plays each clip over one second). */
    public float getDuration() {
        return 1f;
    }
}
