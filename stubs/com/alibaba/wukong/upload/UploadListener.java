// Stand-in for the Wukong IM SDK's UploadListener: progress and result of one file upload.
package com.alibaba.wukong.upload;

public interface UploadListener<T> {
    void onSuccess(T result);

    void onProgress(long total, long sent, int progress);

    void onException(int errorCode, String reason);
}
