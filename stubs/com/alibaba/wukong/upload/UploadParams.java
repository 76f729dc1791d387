// Stand-in for the Wukong IM SDK's UploadParams: what a file upload to the media server is made
// of (file, name, business type, who may fetch it, whether the original is kept).
package com.alibaba.wukong.upload;

import java.io.Serializable;

public class UploadParams implements Serializable {

    public enum AuthType {
        NO_AUTH, ONLY_LOGIN_AUTH, CONVERSATION_AUTH
    }

    private String fileName;
    private String filePath;
    private AuthType authType = AuthType.NO_AUTH;
    private boolean original;
    private String bizType;

    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setAuthType(AuthType authType) { this.authType = authType; }
    public void setOriginal(boolean original) { this.original = original; }
    public void setBizType(String bizType) { this.bizType = bizType; }

    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public AuthType getAuthType() { return authType; }
    public boolean isOriginal() { return original; }
    public String getBizType() { return bizType; }
}
