// Stand-in for the Doraemon base SDK's image loading events.
package com.alibaba.doraemon.image;

import android.view.View;

public interface ImageEventListener {

    void onDownloadProgressListener(View view, int progress, String url);

    void onError(int errorCode, String errorMsg, String url, View view);

    void onImageProcessListener(int state, View view, String url, long costTime);

    void onMemoryOverflow(long usedSize, long maxSize, String[] urls);
}
