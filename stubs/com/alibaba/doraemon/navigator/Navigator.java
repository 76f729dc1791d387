// Stand-in for the Doraemon base SDK's navigator artifact ("NAVIGATOR"): opens the declared screen
// a URL names, found through the manifest's intent filters (PackageManager).
package com.alibaba.doraemon.navigator;

import android.content.Context;

public interface Navigator {

    /** A navigator that starts pages from context. */
    Navigator from(Context context);

    /** Opens url; false when no declared screen takes it. */
    boolean to(String url);

    /** Opens url after rewriter has filled in the Intent; false when nothing was started. */
    boolean to(String url, IntentRewriter rewriter);

    /** Told each URL this navigator (and those made by from) opens; null clears it. */
    void setPageSwitchListener(PageSwitchListener listener);
}
