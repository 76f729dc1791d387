/*
 * Makes the three server calls of a multipart upload through DataProvider. createUploadId sends a
 * create-file request with part sizes, a content hash and a name-conflict policy. fetchUploadUrl
 * requests part URLs for an existing upload, and completeUpload sends the complete-file request.
 * Each builds a request, takes the Single from DataProvider, attaches an error lambda that calls
 * onFail and a response lambda, and subscribes with Observers.defaultObserver(). The response
 * handlers copy each returned part URL into the matching UploadPart as its "uploadUrl" extra and
 * hand the caller's parts back.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.mivano.backup.exception.PanException;
import com.mivano.backup.model.CompleteFileRequest;
import com.mivano.backup.model.FileInfoResponse;
import com.mivano.backup.model.GetFileResponse;
import com.mivano.backup.model.NameConflictPolicyEnum;
import com.mivano.backup.model.PartInfoResponse;
import com.mivano.backup.network.DataProvider;
import com.mivano.backup.network.TaskRpcDelegate;
import com.mivano.backup.upload.task.TaskCommonListener;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadRpcDelegate implements TaskRpcDelegate {
    @NonNull
    public final Single<GetFileResponse> requestCompleteFile(CompleteFileRequest completeFileRequest) {
        return DataProvider.getInstance().completeFile(completeFileRequest);
    }

    @Override
    public void completeUpload(@NonNull CompleteUploadParams params, @NonNull final TaskCommonListener<Void> taskCommonListener) {
        CompleteFileRequest request = new CompleteFileRequest();
        request.driveId = params.getDriveId();
        request.fileId = params.getFileId();
        request.uploadId = params.getUploadId();
        // Errors go through reportFailure, which passes the exception's own message.
        requestCompleteFile(request)
                .p(Schedulers.io())
                .doOnError(throwable -> reportFailure(taskCommonListener, throwable))
                .h(getFileResponse -> onCompleteResponse(taskCommonListener, getFileResponse))
                .subscribe(Observers.defaultObserver());
    }

    @NonNull
    public final Single<FileInfoResponse> requestCreateFile(CreateFileRequest createFileRequest) {
        return DataProvider.getInstance().createFile(createFileRequest);
    }

    @Override
    public void createUploadId(@NonNull final CreateUploadParams params, @NonNull final TaskCommonListener<UploadIdResult> taskCommonListener) {
        CreateFileRequest request = new CreateFileRequest();
        request.driveId = params.getDriveId();
        request.parentFileId = params.getParentFileId();
        request.type = "file";
        request.name = params.getName();
        request.size = params.getSize();
        request.preHash = params.getPreHash();
        request.partInfoList = new ArrayList<>();
        // Maps each part's zero-based index to the part so the response handler can attach URLs,
        // while the server gets one-based numbers: index 0 is sent as partNumber 1. Null parts are
        // skipped; a duplicate index keeps the last part in the map but adds two list entries.
        final Map<Integer, UploadPart> uploadPartMap = new HashMap<>();
        if (params.getParts() != null) {
            for (UploadPart part : params.getParts()) {
                if (part == null) {
                    continue;
                }
                uploadPartMap.put(part.getIndex(), part);
                PartEntry partEntry = new PartEntry();
                partEntry.partNumber = part.getIndex() + 1;
                partEntry.partSize = part.getSize();
                request.partInfoList.add(partEntry);
            }
        }
        request.partSize = params.getPartSize();
        request.partCount = params.getPartCount();
        request.category = params.getCategory();
        request.source = params.getSource();
        String content = params.getContent();
        // Both maps are parsed from the same content string; "time" is taken from the integer map
        // first and then from the object map, whose value is cast to BigInteger, and stays null if
        // neither has it.
        request.bigIntegerParams = TokenUtils.parseIntegers(content);
        request.objectParams = TokenUtils.parseObjects(content);
        BigInteger time = null;
        if (request.bigIntegerParams != null && request.bigIntegerParams.get("time") != null) {
            time = request.bigIntegerParams.get("time");
        } else if (request.objectParams != null && request.objectParams.get("time") != null) {
            time = (BigInteger) request.objectParams.get("time");
        }

        // Without extras the hash is computed with a null identifier; the cast assumes a String
        // value.
        String androidIdentifyId = params.getExtras() != null
                ? (String) params.getExtras().get("android_identify_id")
                : null;
        request.contentHash = TokenUtils.computeHash(content, time, androidIdentifyId);
        // Device name: URL-encoded brand and model.
        try {
            request.deviceName = URLEncoder.encode(Build.BRAND, "UTF-8") + " "
                    + URLEncoder.encode(com.alibaba.wireless.security.aopsdk.replace.android.os.Build.getMODEL(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // AUTO_RENAME sets only autoRename, OVERWRITE sets only overwrite, any other value clears
        // both, and a null policy defaults to auto-rename.
        NameConflictPolicyEnum nameConflictPolicy = params.getNameConflictPolicy();
        if (nameConflictPolicy != null) {
            if (nameConflictPolicy == NameConflictPolicyEnum.AUTO_RENAME) {
                request.autoRename = true;
                request.overwrite = false;
            } else if (nameConflictPolicy == NameConflictPolicyEnum.OVERWRITE) {
                request.autoRename = false;
                request.overwrite = true;
            } else {
                request.autoRename = false;
                request.overwrite = false;
            }
        } else {
            request.autoRename = true;
            request.overwrite = false;
        }
        // Errors here go through reportDisplayFailure, which passes the exception's display
        // message.
        requestCreateFile(request)
                .p(Schedulers.io())
                .doOnError(throwable -> reportDisplayFailure(taskCommonListener, throwable))
                .h(response -> onFileInfoResponse(taskCommonListener, request, uploadPartMap, params, response))
                .subscribe(Observers.defaultObserver());
    }

    @NonNull
    public final Single<FileInfoResponse> requestUploadUrl(FetchUploadUrlRequest fetchUploadUrlRequest) {
        return DataProvider.getInstance().getUploadUrl(fetchUploadUrlRequest);
    }

    @Override
    public void fetchUploadUrl(@NonNull final FetchUploadUrlParams params, @NonNull final TaskCommonListener<UploadUrlResult> taskCommonListener) {
        FetchUploadUrlRequest request = new FetchUploadUrlRequest();
        request.driveId = params.getDriveId();
        request.fileId = params.getFileId();
        request.uploadId = params.getUploadId();
        request.size = params.getSize();
        request.partCount = params.getPartCount();
        request.type = "file";
        request.category = params.getCategory();
        request.partInfoList = new ArrayList<>();
        final Map<Integer, UploadPart> uploadPartMap = new HashMap<>();
        if (params.getParts() != null) {
            for (UploadPart part : params.getParts()) {
                if (part == null) {
                    continue;
                }
                uploadPartMap.put(part.getIndex(), part);
                PartEntry partEntry = new PartEntry();
                partEntry.partNumber = part.getIndex() + 1;
                partEntry.partSize = part.getSize();
                request.partInfoList.add(partEntry);
            }
        }
        requestUploadUrl(request).p(Schedulers.io())
                .doOnError(throwable -> reportFailureMessage(taskCommonListener, throwable))
                .h(response -> onUploadUrlResponse(taskCommonListener, uploadPartMap, params, response))
                .subscribe(Observers.defaultObserver());
    }

    /**
     * A PanException reports its own code. Any other throwable is reported with code "-1".
     */
    public static void reportFailure(TaskCommonListener taskCommonListener, Throwable throwable) throws Exception {
        if (throwable instanceof PanException) {
            taskCommonListener.onFail(((PanException) throwable).getCode(), throwable.getMessage());
        } else {
            // String.valueOf gives the throwable's toString, which includes its class name.
            taskCommonListener.onFail("-1", String.valueOf(throwable));
        }
    }

    /**
     * Same codes as reportFailure, but a PanException's display message is passed instead of
     * getMessage.
     */
    public static void reportDisplayFailure(TaskCommonListener taskCommonListener, Throwable throwable) throws Exception {
        if (throwable instanceof PanException) {
            PanException panException = (PanException) throwable;
            taskCommonListener.onFail(panException.getCode(), panException.getDisplayMessage());
        } else {
            taskCommonListener.onFail("-1", String.valueOf(throwable));
        }
    }

    /**
     * Same body as reportFailure; used for fetchUploadUrl errors.
     */
    public static void reportFailureMessage(TaskCommonListener taskCommonListener, Throwable throwable) throws Exception {
        if (throwable instanceof PanException) {
            taskCommonListener.onFail(((PanException) throwable).getCode(), throwable.getMessage());
        } else {
            taskCommonListener.onFail("-1", String.valueOf(throwable));
        }
    }

    /**
     * The response content is ignored, and success carries null to fit the Void listener.
     */
    public static void onCompleteResponse(TaskCommonListener taskCommonListener, GetFileResponse getFileResponse) throws Exception {
        taskCommonListener.onSuccess(null);
    }

    public static void onFileInfoResponse(TaskCommonListener taskCommonListener, CreateFileRequest request, Map<Integer, UploadPart> partMap, CreateUploadParams params, FileInfoResponse fileInfoResponse) throws Exception {
        if (fileInfoResponse == null) {
            taskCommonListener.onFail("-1", "createFileResponse null");
        } else {
            UploadIdResult result = new UploadIdResult();
            result.setRapidUpload(fileInfoResponse.rapidUpload);
            result.setUploadId(fileInfoResponse.uploadId);
            result.setFileId(fileInfoResponse.fileId);
            // The content hash comes from the request that was sent, not from the response.
            result.setContentHash(request.contentHash);
            result.setDriveId(fileInfoResponse.driveId);
            if (fileInfoResponse.partInfoList != null) {
                for (PartInfoResponse partInfoResponse : fileInfoResponse.partInfoList) {
                    if (partInfoResponse == null) {
                        continue;
                    }
                    // Server part numbers are one-based, so partNumber 3 looks up index 2; numbers
                    // with no matching part are ignored, and parts missing from the response get
                    // no URL here.
                    UploadPart part = partMap.get(partInfoResponse.partNumber - 1);
                    if (part != null) {
                        part.setExtra("uploadUrl", partInfoResponse.uploadUrl);
                    }
                }
            }
            // Returns params.getParts() rather than a new list; the URLs were set on the
            // UploadPart objects put into partMap from an earlier getParts call.
            result.setParts(params.getParts());
            taskCommonListener.onSuccess(result);
        }
    }

    public static void onUploadUrlResponse(TaskCommonListener taskCommonListener, Map<Integer, UploadPart> partMap, FetchUploadUrlParams params, FileInfoResponse fileInfoResponse) throws Exception {
        // A null response fails with code "-1"; otherwise the part URLs are matched as in
        // onFileInfoResponse, and the result carries only the parts.
        if (fileInfoResponse == null) {
            taskCommonListener.onFail("-1", "getUploadUrl null");
        } else {
            UploadUrlResult result = new UploadUrlResult();
            if (fileInfoResponse.partInfoList != null) {
                for (PartInfoResponse partInfoResponse : fileInfoResponse.partInfoList) {
                    if (partInfoResponse == null) {
                        continue;
                    }
                    UploadPart part = partMap.get(partInfoResponse.partNumber - 1);
                    if (part != null) {
                        part.setExtra("uploadUrl", partInfoResponse.uploadUrl);
                    }
                }
            }
            result.setParts(params.getParts());
            taskCommonListener.onSuccess(result);
        }
    }
}
