/*
 * Converts between rows of the picture-label table and the model the album code works with:
 * fromEntry copies every column into a new model, and toEntry copies the same five values back.
 * picCount has no column, so neither direction carries it, and it stays 0 until setPicCount sets
 * it.
 */
package com.alibaba.laiwang.photokit.ai.model;

import com.alibaba.laiwang.photokit.ai.db.entry.SmartAlbumPicLabelEntry;

/** A label the smart album found in a picture, and, for a label's summary, how many pictures carry it. */
public class SmartAlbumPicLabelModel {
    private long picId;
    private String label;
    private float score;
    private int labelSource;
    private boolean visible;
    private int picCount;

    public SmartAlbumPicLabelModel(long picId, String label, float score, int labelSource, boolean visible) {
        this.picId = picId;
        this.label = label;
        this.score = score;
        this.labelSource = labelSource;
        this.visible = visible;
    }

    /**
     * The entry must not be null; its source column becomes labelSource here.
     */
    public static SmartAlbumPicLabelModel fromEntry(SmartAlbumPicLabelEntry entry) {
        return new SmartAlbumPicLabelModel(entry.pid, entry.label, entry.score, entry.source, entry.visible);
    }

    /** Null for a model without a label, which the table cannot hold. */
    public static SmartAlbumPicLabelEntry toEntry(SmartAlbumPicLabelModel model) {
        if (model.label == null) {
            return null;
        }
        // Score, source and visibility are copied as they are, so a score of 0 or visible false is
        // written like any other value.
        SmartAlbumPicLabelEntry entry = new SmartAlbumPicLabelEntry();
        entry.pid = model.picId;
        entry.label = model.label;
        entry.score = model.score;
        entry.source = model.labelSource;
        entry.visible = model.visible;
        return entry;
    }

    public long getPicId() {
        return picId;
    }

    public String getLabel() {
        return label;
    }

    public float getScore() {
        return score;
    }

    public int getLabelSource() {
        return labelSource;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getPicCount() {
        return picCount;
    }

    /**
     * The count is stored as given, with no check against the rows of the table.
     */
    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }
}
