// Stand-in for the UC web core's engine loader. This build carries no UC core, so the plain
// stand-in reports each load or extraction as failed (error code NO_CORE) and pages run on
// Android's own WebView (WebView.getCoreType() is CORE_TYPE_SYSTEM), as the SDK does when it falls
// back to the system core.
package com.uc.webview.export.extension;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.uc.webview.base.UCKnownException;
import com.uc.webview.export.WebView;

import java.io.File;

public final class U4Engine {

    public static final int NO_CORE = 4001;
    static final String NO_CORE_REASON = "no UC core in this build; using the system WebView";

    private U4Engine() {
    }

    public static Initializer createInitializer() {
        return new Initializer();
    }

    public static Extractor createExtractor() {
        return new Extractor();
    }

    /** Extracts a compressed core: always fails here, there being no core to extract. */
    public static void extractFile(Context context, File compressedFile, File outDir, boolean verify) {
        throw new UCKnownException(NO_CORE, NO_CORE_REASON + ": " + compressedFile);
    }

    /** Lets a download started by the SDK be taken over by the app. */
    public interface IDownloadHandle {
        void cancel();
    }

    /** Init callbacks; each does nothing unless overridden. */
    public abstract static class InitializerClient {
        public void onInitStart(IRunningCoreInfo info) {
        }

        public void onDexReady(ClassLoader classLoader) {
        }

        public void onNativeReady(File libDir) {
        }

        public boolean onExtractStart(File compressedFile, File specifiedDir) {
            return true;
        }

        public void onExtractFinish(File directory) {
        }

        public void onSuccess(IRunningCoreInfo info) {
        }

        public void onFailed(IRunningCoreInfo info) {
        }
    }

    static final IRunningCoreInfo SYSTEM_CORE = new IRunningCoreInfo() {
        @Override
        public FailedInfo failedInfo() {
            return new FailedInfo() {
                @Override
                public int errorCode() {
                    return NO_CORE;
                }

                @Override
                public String reason() {
                    return NO_CORE_REASON;
                }
            };
        }
    };

    public static final class Initializer {
        private Context context;
        private InitializerClient client;

        public Initializer setContext(Context context) {
            this.context = context;
            return this;
        }

        public Initializer setAuthKey(String authKey) {
            return this;
        }

        public Initializer setCompressedFile(File file) {
            return this;
        }

        public Initializer setSpecifiedDir(File dir) {
            return this;
        }

        public Initializer setDecompressedDir(File dir) {
            return this;
        }

        public Initializer setClient(InitializerClient client) {
            this.client = client;
            return this;
        }

        /** Reports the start, then (on the main thread) the fall-back to the system core. */
        public void start() {
            final InitializerClient c = client;
            if (c == null) {
                return;
            }
            c.onInitStart(SYSTEM_CORE);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    c.onFailed(SYSTEM_CORE);
                }
            });
        }
    }

    public static final class Extractor {
        private File compressedFile;
        private Client client;

        /** Extraction callbacks; each does nothing unless overridden. */
        public abstract static class Client {
            public boolean onStart(File compressedFile, File dir) {
                return true;
            }

            public void onSuccess(File dir) {
            }

            public void onFailed(UCKnownException ex) {
            }

            public void onExists(File compressedFile, File dir) {
            }
        }

        public Extractor setContext(Context context) {
            return this;
        }

        public Extractor setCompressedFile(File file) {
            this.compressedFile = file;
            return this;
        }

        public Extractor setSpecifiedDir(File dir) {
            return this;
        }

        public Extractor setForceVerification(boolean force) {
            return this;
        }

        public Extractor setASync(boolean async) {
            return this;
        }

        public Extractor setClient(Client client) {
            this.client = client;
            return this;
        }

        /** Reports the extraction as failed: there is no core to extract. */
        public void start() {
            if (client != null) {
                client.onFailed(new UCKnownException(NO_CORE, NO_CORE_REASON + ": " + compressedFile));
            }
        }
    }
}
