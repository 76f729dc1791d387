package com.alibaba.laiwang.tide.share.business;

/**
 * What one share sends: the channel it is for (shareKey, e.g. "wxhy", "copy"), its kind
 * (shareType), and its title, text, link and picture.
 */
public class ShareInfo {
    private String shareKey;
    private int shareType;
    private String title;
    private String content;
    private String linkUrl;
    private String pictureUrl;

    public String getShareKey() {
        return shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
