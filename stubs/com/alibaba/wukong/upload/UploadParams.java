// Stand-in for the Wukong IM SDK's UploadParams: what a file upload to the media server is made
// of (file, business type, who may fetch it); the name and keeping the original do not matter
// to the in-process media server.
package com.alibaba.wukong.upload;

import java.io.Serializable;

public class UploadParams implements Serializable {

    public enum AuthType {
        NO_AUTH, ONLY_LOGIN_AUTH, CONVERSATION_AUTH
    }

    private String filePath;
    private AuthType authType = AuthType.NO_AUTH;
    private String bizType;

    public void setFileName(String fileName) { }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setAuthType(AuthType authType) { this.authType = authType; }
    public void setOriginal(boolean original) { }
    public void setBizType(String bizType) { this.bizType = bizType; }

    public String getFilePath() { return filePath; }
    public AuthType getAuthType() { return authType; }
    public String getBizType() { return bizType; }
}
