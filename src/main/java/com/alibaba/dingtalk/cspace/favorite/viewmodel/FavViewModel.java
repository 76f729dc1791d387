/*
 * Holds a favorite's id, type, title, summary and content for display, either built by hand or
 * copied from a FavoriteModel. Its fields are final, and the content string is wrapped in Content.
 */
package com.alibaba.dingtalk.cspace.favorite.viewmodel;

import com.alibaba.alimei.fav.model.FavoriteModel;

/** A favorite as the favorites screen shows it: its id, type, title, summary and content. */
public class FavViewModel {

    /** A favorite's content, kept as the JSON the server holds. */
    public static class Content {
        private final String json;

        public Content(String json) {
            this.json = json;
        }

        public String toJson() {
            return json;
        }
    }

    private final long id;
    private final int type;
    private final String title;
    private final String summary;
    private final Content content;

    /**
     * Goes through the private constructor with id 0. Note that content comes before title here.
     */
    public FavViewModel(int type, Content content, String title, String summary) {
        this(0, type, content, title, summary);
    }

    private FavViewModel(long id, int type, Content content, String title, String summary) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.title = title;
        this.summary = summary;
    }

    public FavViewModel(FavoriteModel model) {
        // A null content string stays null instead of becoming a Content around null, so callers
        // of getContent must check for null.
        this(model.getId(), model.getType(), model.getContent() == null ? null : new Content(model.getContent()), model.getTitle(), model.getSummary());
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Content getContent() {
        return content;
    }
}
