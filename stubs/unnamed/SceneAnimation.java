// Stand-in for the scene engine's animation as the Kotlin scene code names it (the same
// ModelAnimation as AnimationClip).
package unnamed;

public class SceneAnimation extends AnimationClip {
    public SceneAnimation(Object instance, String name) {
        super(instance, name);
    }
}
