/*
 * What a view action shows and where: its type, URLs, the Android view, the parent node, scale and
 * size, the large-screen model, and the load state the actions record on it. Built with
 * ViewBuilder.
 */
package com.qualerix.sdk.tatooine.lite;

import android.net.Uri;
import android.view.View;

import com.qualerix.sdk.tatooine.lite.rbase.network.data.LargeScreenModel;
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale;

import unnamed.NodeParent;

/**
 * Fields without modifiers are package-private, so ViewBuilder in this package fills them
 * directly; the private load state below changes only through its setters.
 */
public class ActionContext {
    /** ActionContext.builder() and ActionContext.ViewBuilderCompanion.builder(). */
    public static final class ViewBuilderCompanion {
        /**
         * Each call returns a new ViewBuilder, so two contexts never share a builder.
         */
        public static ViewBuilder builder() {
            return new ViewBuilder();
        }
    }

    public static ViewBuilder builder() {
        return new ViewBuilder();
    }

    /**
     * getType and getMediaType both return this one value.
     */
    int type;
    /**
     * getUrl and getOriginUrl both return this field; preUrl has no accessor and is reachable only
     * as a package-private field.
     */
    String url;
    String preUrl;
    /**
     * getView, getTargetView and getContentView all return this same view.
     */
    View view;
    /**
     * getParentNode and getRootNode both return this node.
     */
    NodeParent parentNode;
    /**
     * Starts as Scale(1f, 1f, 1f), so a context built without a scale still has a non-null one,
     * which ExternalViewAction reads for x, y and z.
     */
    Scale scale = new Scale(1f, 1f, 1f);
    /**
     * isBigScreen, isAllScreen and isLargeScreen all return this flag.
     */
    boolean bigScreen;
    LargeScreenModel largeScreenModel;
    /**
     * The load state from here down starts at 0, false or null, and keeps that value until an
     * action calls the matching setter.
     */
    private int width;
    private int height;
    private float memInfoSize;
    /**
     * Stays 0 until setDuration is called.
     */
    private long duration;
    private boolean lowMemory;
    private boolean downloaded;
    private Uri localUri;
    private String localPath;
    private boolean localCache;
    private boolean preview;
    private boolean pendingShow;

    public int getType() {
        return type;
    }

    /** The media type a placeholder shows an icon for (the content's type). */
    public int getMediaType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /** The URL as the scene gave it. */
    public String getOriginUrl() {
        return url;
    }

    public View getView() {
        return view;
    }

    public View getTargetView() {
        return view;
    }

    public View getContentView() {
        return view;
    }

    public NodeParent getParentNode() {
        return parentNode;
    }

    public NodeParent getRootNode() {
        return parentNode;
    }

    public Scale getScale() {
        return scale;
    }

    public boolean isBigScreen() {
        return bigScreen;
    }

    /** Big-screen content fills the screen's frame: no placeholder of its own. */
    public boolean isAllScreen() {
        return bigScreen;
    }

    public boolean isLargeScreen() {
        return bigScreen;
    }

    public LargeScreenModel getLargeScreenModel() {
        return largeScreenModel;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getMemInfoSize() {
        return memInfoSize;
    }

    public void setMemInfoSize(float memInfoSize) {
        this.memInfoSize = memInfoSize;
    }

    /** Seconds each banner page shows. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean getLowMemory() {
        return lowMemory;
    }

    public void setLowMemory(boolean lowMemory) {
        this.lowMemory = lowMemory;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isLocalCache() {
        return localCache;
    }

    public void setLocalCache(boolean localCache) {
        this.localCache = localCache;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean getPendingShow() {
        return pendingShow;
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }
}
