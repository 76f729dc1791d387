// Stand-in for the UC web core's video player (Apollo) updater. This build carries no UC player,
// so the plain stand-in reports each update as failed; video plays in Android's WebView.
package com.uc.webview.export.extension;

import android.content.Context;

import com.uc.webview.base.UCKnownException;

import java.io.File;

public final class UCPlayer {

    private UCPlayer() {
    }

    public static Updater createUpdater() {
        return new Updater();
    }

    /** Update callbacks; each does nothing unless overridden. */
    public abstract static class UpdaterClient {
        public boolean onDownloadStart(String url, U4Engine.IDownloadHandle downloadHandle) {
            return false;
        }

        public void onDownloadProgress(int progress) {
        }

        public void onDownloadFinish(String file, File path) {
        }

        public void onSuccess(String dir) {
        }

        public void onFailed(UCKnownException ex) {
        }
    }

    public static final class Updater {
        private String url;
        private UpdaterClient client;

        public Updater setContext(Context context) {
            return this;
        }

        public Updater setUrl(String url) {
            this.url = url;
            return this;
        }

        public Updater setDownloader(Object downloader) {
            return this;
        }

        public Updater setClient(UpdaterClient client) {
            this.client = client;
            return this;
        }

        public void start() {
            if (client != null) {
                client.onFailed(new UCKnownException(U4Engine.NO_CORE, "no UC player in this build: " + url));
            }
        }
    }
}
