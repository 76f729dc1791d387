// Stand-in for the scene engine's model animator (Sceneform's ModelAnimator, imported from this
// package): an animator that runs a clip's time from start to end.
package unnamed;

import android.animation.ObjectAnimator;

public class AnimatorFactory {
    public static ObjectAnimator create(Object instance, AnimationClip clip) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(clip, "time", 0f, clip.getDuration());
        animator.setDuration((long) (clip.getDuration() * 1000));
        return animator;
    }

    public static ObjectAnimator createAnimator(Object instance, AnimationClip clip) {
        return create(instance, clip);
    }
}
