// Stand-in for the mail SDK's favorite model: one favorite as the favorites server keeps it (its
// id, type, content as JSON, title, summary and when it was made).
package com.alibaba.alimei.fav.model;

public class FavoriteModel {
    private final long id;
    private final int type;
    private final String content;
    private final String title;
    private final String summary;
    private final long createdTime;

    public FavoriteModel(long id, int type, String content, String title, String summary, long createdTime) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.title = title;
        this.summary = summary;
        this.createdTime = createdTime;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
