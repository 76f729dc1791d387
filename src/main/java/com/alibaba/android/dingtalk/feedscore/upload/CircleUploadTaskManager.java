/*
 * Uploads the images for one post and reports a single outcome for the whole set. The constructor
 * wraps each non-null photo in a CircleUploadTask and wires its listener, but it does not start
 * the task; callers reach the tasks through uploadTasks. A success goes through saveTaskResponse
 * on a background worker, which stores the response, runs face detection and deletes the finished
 * task record. A failure goes through onFail, which merges error messages. Both paths bump
 * completedCount and call checkUploadFinished, which calls onSuccess with index-sorted responses
 * if every photo uploaded, and onException otherwise.
 */
package com.alibaba.android.dingtalk.feedscore.upload;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.feedscore.datasource.impl.BaseCircleDataSourceImpl;
import com.alibaba.android.dingtalk.feedscore.datasource.impl.uploadv2.ResponseDataSourceV2;
import com.alibaba.android.dingtalk.feedscore.datasource.impl.uploadv2.TaskDataSourceV2;
import com.alibaba.android.dingtalk.feedscore.idl.objects.FaceObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostCreateObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CircleLog;
import unnamed.CollectionHelper;
import unnamed.CompareUtils;
import unnamed.FaceDetectHelper;
import unnamed.SelectionArgsPool;

public class CircleUploadTaskManager {
    public List<PhotoPickResultV2> photos;
    /**
     * Background workers write to these lists, so they are copy-on-write. The size of
     * uploadedPhotos against photos decides between success and failure.
     */
    public List<PhotoPickResultV2> uploadedPhotos = new CopyOnWriteArrayList<>();
    public List<TaskResponse> taskResponses = new CopyOnWriteArrayList<>();
    public SNPostCreateObject post;

    /**
     * Counts photos that finished either way, including null entries skipped by the constructor.
     * Reaching photos.size() triggers the final report.
     */
    public AtomicInteger completedCount = new AtomicInteger(0);

    public CircleImageUploadListener listener;
    public List<CircleUploadTask> uploadTasks = new ArrayList<CircleUploadTask>();

    /**
     * The failure text passed to onException, or null when failures reported different texts. It
     * is guarded by the manager's own monitor.
     */
    public String errorMessage;

    public int accountId;

    public CircleUploadTaskManager(final SNPostCreateObject post, final List<PhotoPickResultV2> photos, int accId, CircleImageUploadListener listener) {
        // With a null post or an empty list, every field stays unset and no tasks exist, so
        // checkUploadFinished returns at once on its empty-photos check.
        if (CollectionHelper.isEmpty(photos) || post == null) {
            CircleLog.log("upload photos null");
            return;
        }
        this.accountId = accId;
        this.photos = photos;
        this.post = post;
        this.listener = listener;

        final int photoCount = photos.size();
        for (int i = 0; i < photoCount; i++) {
            final PhotoPickResultV2 photo = photos.get(i);
            // A null entry counts as done but never joins uploadedPhotos, so a list holding one
            // ends in onException once the other photos finish.
            if (photo == null) {
                completedCount.addAndGet(1);
                continue;
            }
            CircleUploadTask task = new CircleUploadTask(photo);
            task.setTaskListener(new CircleUploadTask.TaskListener() {
                @Override
                public void onRetry(int retryTimes) {
                }

                @Override
                public void onSuccess(TaskResponse response) {
                    saveTaskResponse(response, photo);
                }

                @Override
                public void onFail(int index, String exception) {
                    CircleLog.log("uploadFile error, index = " + String.valueOf(index) + " exception = " + exception);
                    // 多个任务的错误信息不一致时不再上报具体错误
                    synchronized (CircleUploadTaskManager.this) {
                        // For example, failures "a","a" keep "a" and "a","b" clear it to null.
                        // After a clear, the next failure sets it again, so "a","b","c" ends as
                        // "c".
                        if (errorMessage == null) {
                            errorMessage = exception;
                        } else if (errorMessage != null && !errorMessage.equals(exception)) {
                            errorMessage = null;
                        }
                    }
                    CircleUploadTaskManager.this.completedCount.addAndGet(1);
                    checkUploadFinished();
                }
            });
            uploadTasks.add(task);
        }
    }

    /**
     * Reports only when every photo has finished. For example, with 3 photos, 3 successes call
     * notifySuccess, while 2 successes and 1 failure call onException with key "-1".
     */
    public final void checkUploadFinished() {
        if (CollectionHelper.isEmpty(photos)) {
            return;
        }
        if (completedCount.get() == photos.size()) {
            if (uploadedPhotos.size() == photos.size()) {
                notifySuccess();
                CircleLog.log("post ================>");
            } else {
                CircleLog.log("some task fail");
                if (listener != null) {
                    listener.onException(String.valueOf(-1), errorMessage);
                }
            }
        }
    }

    public final void deleteTaskByUrl(PhotoPickResultV2 photo) {
        // Task rows are keyed by url, with originUrl used when url is null.
        String url = photo.url != null ? photo.url : photo.originUrl;
        final String[] keys = SelectionArgsPool.getInstance().obtain(url);
        BaseCircleDataSourceImpl.startWork(new Runnable() {
            @Override
            public void run() {
                int deleteCode = TaskDataSourceV2.getInstance(accountId).delete("url = ?", keys);
                CircleLog.info(String.format(Locale.getDefault(), "delete task code: %d", deleteCode));
                // Releases the pooled selection args only after the background delete has used
                // them, pairing this with the obtain above.
                SelectionArgsPool.getInstance().release();
            }
        });
    }

    public final void notifySuccess() {
        // On a retry, responses stored by an earlier attempt for this post's uuid replace the
        // in-memory list, but only when there are more of them. For example, 3 stored against 1
        // new gives all 3.
        if (post.isDbHasResponse) {
            CircleLog.log("retry");
            String[] keys = SelectionArgsPool.getInstance().obtain(post.uuid);
            List<TaskResponse> responses = ResponseDataSourceV2.getInstance(accountId).query("uuid = ?", keys);
            if (!CollectionHelper.isEmpty(responses) && responses.size() > taskResponses.size()) {
                taskResponses.clear();
                taskResponses.addAll(responses);
                CircleLog.log("combine response");
            }
            SelectionArgsPool.getInstance().release();
        } else {
            CircleLog.log("new");
        }

        CircleLog.log("size:" + String.valueOf(taskResponses.size()));

        // Sorts a copy by ascending index, so listeners get responses in photo order whatever
        // order the tasks finished in.
        List<TaskResponse> orderList = new ArrayList<>(taskResponses);
        Collections.sort(orderList, new Comparator<TaskResponse>() {
            @Override
            public int compare(TaskResponse lhs, TaskResponse rhs) {
                return CompareUtils.compareInt(lhs.index, rhs.index);
            }
        });

        if (listener != null) {
            listener.onSuccess(post, orderList, photos);
        }
    }

    public void cancel() {
        for (CircleUploadTask task : uploadTasks) {
            task.cancel();
        }
    }

    public interface CircleImageUploadListener {

        void onException(String key, String error);

        void onSuccess(SNPostCreateObject ort, List<TaskResponse> resp, List<PhotoPickResultV2> photoPickResults);
    }

    /**
     * Runs on a background worker. The counter goes up first, then the response is persisted and
     * recorded before the finish check.
     */
    public final void saveTaskResponse(final TaskResponse response, final PhotoPickResultV2 photo) {
        BaseCircleDataSourceImpl.startWork(new Runnable() {
            @Override
            public void run() {
                completedCount.addAndGet(1);
                int putCode = ResponseDataSourceV2.getInstance(accountId).bulkMerge(Collections.singleton(response));
                CircleLog.info(String.format(Locale.getDefault(), "add response code: %d", putCode));
                taskResponses.add(response);
                uploadedPhotos.add(photo);

                // 识别图片特征值
                String mediaId = "";
                // Uses the authorised media id if present, otherwise the plain media id, and an
                // empty string if there is no response.
                if (response != null) {
                    mediaId = response.authMediaId; // 优先授权id
                    if (TextUtils.isEmpty(mediaId)) {
                        mediaId = response.mediaId;
                    }
                }
                if (photo != null) {
                    // Face data is stored on the photo before checkUploadFinished, so a success
                    // report made from this call already carries this photo's extension.
                    FaceObject object = FaceDetectHelper.detectFace(photo.url, mediaId);
                    if (object != null) {
                        photo.extension = object.encodeFace;
                    }
                }

                // The task record is deleted after the finish check, so the final report does not
                // wait on that delete.
                checkUploadFinished();
                // 删除该图片已完成的上传任务记录
                deleteTaskByUrl(photo);
            }
        });
    }
}
