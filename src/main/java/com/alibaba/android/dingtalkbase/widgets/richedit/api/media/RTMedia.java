package com.alibaba.android.dingtalkbase.widgets.richedit.api.media;

import java.io.Serializable;

/**
 * A media file placed in a rich edit text: the local file it reads from, the uploaded media id
 * (with the id that authorises reading it), and where it sits in the text.
 */
public interface RTMedia extends Serializable {

    String getFilePath();

    /**
     * True when the local file is there to be read.
     */
    boolean exists();

    String getMediaId();

    String getAuthMediaId();

    void setMediaInfo(String mediaId, String authMediaId);

    int getPosition();

    void setPosition(int position);

    /**
     * True once the media is stored where the text can be read back from (uploaded or cached).
     */
    boolean isSaved();

    void setIsSaved(boolean saved);
}
