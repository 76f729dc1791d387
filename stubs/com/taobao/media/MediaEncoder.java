// Stand-in for the native media encoder's Java side: the one listener its native code tells when a
// re-encode job finishes.
package com.taobao.media;

public final class MediaEncoder {
    private static volatile OnReEncodeFinishListener listener;

    private MediaEncoder() {
    }

    public interface OnReEncodeFinishListener {
        void notifyReEncodeFinish();
    }

    public static void registerNativeListener(OnReEncodeFinishListener l) {
        listener = l;
    }

    public static void unRegisterNativeListener() {
        listener = null;
    }

    static void notifyFinish() {
        OnReEncodeFinishListener l = listener;
        if (l != null) {
            l.notifyReEncodeFinish();
        }
    }
}
