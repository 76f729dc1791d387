// Stand-in for the UC web core's version info; Instance.get() gives null, as no UC core is loaded
// in this build (pages run on Android's WebView).
package com.uc.webview.export.extension;

public interface ICoreVersion {

    String version();

    String buildTimestamp();

    final class Instance {
        private Instance() {
        }

        public static ICoreVersion get() {
            return null;
        }
    }
}
