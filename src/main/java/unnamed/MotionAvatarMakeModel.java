package unnamed;

import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse;
import com.alibaba.android.user.vip365.avatar.TrainingTaskState;

/**
 * What the motion-avatar screen's pages share: the input picture (a media id) and the prompt, the
 * user's quota and official-account follow from the server's config, the making under way (its
 * batch id and state) and its results, and the local download of the made video.
 */
public class MotionAvatarMakeModel {
    private String avatarMediaId;
    private String prompt;
    private int usedCount;
    private int maxCount;
    private String serviceName;
    private boolean followService;
    private String batchId;
    private TrainingTaskState taskState;
    private String resultVideo;
    private String resultCover;
    private String resultImage;
    private ResultWrapper<DownloadData> downloadResult;

    public String getAvatarMediaId() {
        return avatarMediaId;
    }

    public void setAvatarMediaId(String avatarMediaId) {
        this.avatarMediaId = avatarMediaId;
    }

    /** The input picture the making started from. */
    public String getInputImageUrl() {
        return avatarMediaId;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setExtConfig(GetAvatarExtConfigResponse config) {
        usedCount = config.usedCount == null ? 0 : config.usedCount;
        maxCount = config.maxCount == null ? 0 : config.maxCount;
        serviceName = config.serviceName;
        followService = Boolean.TRUE.equals(config.followService);
    }

    public void applyExtConfig(GetAvatarExtConfigResponse config) {
        setExtConfig(config);
    }

    public int getUsedCount() {
        return usedCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getLimit() {
        return maxCount;
    }

    public int getRemainingTimes() {
        return Math.max(maxCount - usedCount, 0);
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isFollowService() {
        return followService;
    }

    public void setFollowService(boolean followService) {
        this.followService = followService;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /** The batch id of the making under way. */
    public String getTaskId() {
        return batchId;
    }

    public void setTaskState(TrainingTaskState taskState) {
        this.taskState = taskState;
    }

    /** A new result video drops the download of the old one. */
    public void setResultVideo(String resultVideo) {
        this.resultVideo = resultVideo;
        downloadResult = null;
    }

    public void setResultCover(String resultCover) {
        this.resultCover = resultCover;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    /** The video of an earlier making; non-empty means the next making is a remake. */
    public String getPreviousResult() {
        return resultVideo;
    }

    public String getOutputVideoMediaId() {
        return resultVideo;
    }

    /** The made still picture. */
    public String getImageUrl() {
        return resultImage;
    }

    public ResultWrapper<DownloadData> getDownloadResult() {
        return downloadResult;
    }

    public void setDownloadResult(ResultWrapper<DownloadData> downloadResult) {
        this.downloadResult = downloadResult;
    }
}
