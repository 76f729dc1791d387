// Stand-in for the LWP SDK's MediaId: what the media server recorded for a file it issued an id
// for (its URL, type and picture size).
package com.selrovel.protocol.media;

public class MediaId {
    private final String id;
    private final String url;
    private final MediaType mediaType;
    private final int width;
    private final int height;

    public MediaId(String id, String url, MediaType mediaType, int width, int height) {
        this.id = id;
        this.url = url;
        this.mediaType = mediaType;
        this.width = width;
        this.height = height;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public MediaType getMediaType() { return mediaType; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
