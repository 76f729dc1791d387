package unnamed;

import com.alibaba.android.dingtalkim.mgr.emotion.step.StepObserver;

/** One step of an emotion package install; execute runs it and tells the observer how it ended. */
public abstract class EmotionStep {
    private StepObserver observer;

    public void setObserver(StepObserver observer) {
        this.observer = observer;
    }

    public abstract void run() throws Exception;

    public void execute() {
        try {
            run();
        } catch (Exception e) {
            CompatLogger.log("im", "traceEmotion", getClass().getSimpleName() + " failed: " + e);
            if (observer != null) {
                observer.onStepError(this, false);
            }
            return;
        }
        if (observer != null) {
            observer.onStepSuccess(this);
        }
    }
}
