package com.alibaba.laiwang.photokit.browser;


import androidx.fragment.app.Fragment;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.wukong.Callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.selrovel.photokit.browser.VideoKitV2;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaType;

import unnamed.MediaIdUtils;
import unnamed.R;
import unnamed.VideoItem;
import unnamed.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo browser's page: the photos it pages through, the one shown, and the chat message they
 * come from, when they come from one. A video (a media id the media server holds as a video) is
 * shown in the video page, played by {@link VideoKitV2}; a photo in an image view the image loader
 * fills.
 */
public class BaseBrowserFragment extends Fragment {

    private final List<PhotoObject> photos = new ArrayList<>();
    private Object message;
    private int current;
    private VideoKitV2 videoKit;

    public void setPhotos(List<PhotoObject> photos, int current, Object message) {
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        this.current = current;
        this.message = message;
    }

    /** The chat message the photos come from, or null. */
    public Object getMessage() {
        return message;
    }

    /** The index of the photo shown. */
    public int getCurrentIndex() {
        return current;
    }

    /** Answers the local file of the photo at index (ImageUtils.fetchLocalFile). */
    public void fetchLocalFile(int index, boolean original, final Callback<String> callback) {
        if (index < 0 || index >= photos.size()) {
            callback.onException("no_photo", "no photo at " + index);
            return;
        }
        ImageUtils.fetchLocalFile(photos.get(index).url, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoItem video = current >= 0 && current < photos.size() ? videoOf(photos.get(current)) : null;
        if (video == null) {
            if (current < 0 || current >= photos.size()) {
                return null;
            }
            ImageView photo = new ImageView(inflater.getContext());
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(photo, photos.get(current).url, null);
            return photo;
        }
        View root = inflater.inflate(R.layout.photo_browser_video_page, container, false);
        videoKit = new VideoKitV2(requireActivity(), root, (ViewGroup) root.findViewById(ViewIds.video_player_container));
        videoKit.bindVideoItem(video, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoKit != null) {
            videoKit.unbind();
            videoKit = null;
        }
    }

    /** The video kit of the video shown, or null when the page shows none. */
    public VideoKitV2 getVideoKit() {
        return videoKit;
    }

    /** The photo as a video, played from the media server's file (a local one when it is there). */
    private static VideoItem videoOf(PhotoObject photo) {
        if (!MediaIdUtils.isMediaId(photo.url)) {
            return null;
        }
        MediaId media;
        try {
            media = MediaIdUtils.parse(photo.url);
        } catch (MediaIdEncodingException e) {
            return null;
        }
        if (media.getMediaType() != MediaType.VIDEO) {
            return null;
        }
        String url = media.getUrl();
        String local = url.startsWith("file://") ? url.substring("file://".length()) : null;
        return new VideoItem(url, local, photo.url, null, -1, false);
    }
}
