// Stand-in for the maker's speech recognition (ASR) SDK, as the voice panel creates its
// transcriber: it reads the recorded file through and reports how much it read, but no recognition
// engine is here, so no words come from it: every transcript ends empty (as from silence), and the
// panel offers to send the voice. A file it cannot read is error 1001.
package unnamed;

import com.alibaba.android.dingtalkim.base.voice.v2.VoiceTranscriberInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VoiceTranscriberFactory {
    private VoiceTranscriberFactory() {
    }

    public static VoiceTranscriberInterface create() {
        return new Transcriber();
    }

    private static final class Transcriber implements VoiceTranscriberInterface {
        private OnFunctionListener listener;

        @Override
        public void setOnFunctionListener(OnFunctionListener listener) {
            this.listener = listener;
        }

        @Override
        public void start(TranscribeParams params, final String path) {
            MainHandler.getHandler().post(() -> {
                OnFunctionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onStart();
                int read = 0;
                try (InputStream in = new FileInputStream(new File(path))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        read += n;
                        l.onProgress(read);
                    }
                } catch (IOException e) {
                    l.onError(1001, "cannot read " + path);
                }
                l.onStop();
            });
        }
    }
}
