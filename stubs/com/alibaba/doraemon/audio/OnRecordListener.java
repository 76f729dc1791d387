// Stand-in for the Doraemon base SDK's recording callback.
package com.alibaba.doraemon.audio;

import java.util.List;

public interface OnRecordListener {

    /** duration in ms so far, with the samples taken since the last call. */
    void notifySampleResult(long duration, List<Integer> sampleValues);

    void onRecordCompleted(String fileName, List<Integer> samples, long duration);

    void onRecordStart(String fileName);

    /** errorCode 1: the recorder could not start; 2: it failed while recording. */
    void onRecordErrorListener(int errorCode, String errorMsg);
}
