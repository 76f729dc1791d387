package com.alibaba.android.dingtalkim.chat.screenshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Outputs of a multi-part job (such as the pieces of a screenshot) waiting for the one that
 * processes them; setting it hands over what waits and then completes.
 */
public class MultiInputProcessQueue<T> {
    public interface OutputProcessor<T> {
        void process(T output);

        void onComplete();
    }

    private final List<T> pending = new ArrayList<>();

    public synchronized void offer(T output) {
        pending.add(output);
    }

    public void setOutputProcessor(OutputProcessor<T> processor) {
        List<T> outputs;
        synchronized (this) {
            outputs = new ArrayList<>(pending);
            pending.clear();
        }
        for (T output : outputs) {
            processor.process(output);
        }
        processor.onComplete();
    }
}
