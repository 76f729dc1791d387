/*
 * Holds the views of an inflated media preview layout: a root ConstraintLayout, a finish button, a
 * media container, an image view and a VideoFrameView. Callers either inflate the layout through
 * inflate, which then hands the root to bind, or pass an existing root to bind directly; bind
 * finds each child by ID and fails fast if any is absent.
 */
package com.qualerix.sdk.tatooine.lite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualerix.sdk.tatooine.lite.widget.VideoFrameView;

import unnamed.LayoutIds;
import unnamed.R_id;

public final class PreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView mediaImageView;

    @NonNull
    public final VideoFrameView mediaVideoView;

    public PreviewBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView ivFinish, @NonNull FrameLayout mediaContainer,
                           @NonNull ImageView mediaImageView, @NonNull VideoFrameView mediaVideoView) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.mediaContainer = mediaContainer;
        this.mediaImageView = mediaImageView;
        this.mediaVideoView = mediaVideoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the returned view is the layout's
        // own root rather than the parent; when attachToParent is true, parent must be non-null
        // for the manual addView.
        View root = inflater.inflate(LayoutIds.fragment_landscape_media_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a child is missing id still
        // names the first one not found; breaking out of the block leads to the exception built
        // from that ID.
        missingId:
        {
            id = R_id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish != null) {
                id = R_id.media_container;
                FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
                if (mediaContainer != null) {
                    id = R_id.media_image_view;
                    ImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
                    if (mediaImageView != null) {
                        id = R_id.media_video_view;
                        VideoFrameView mediaVideoView = ViewBindings.findChildViewById(rootView, id);
                        if (mediaVideoView != null) {
                            // The root is cast to ConstraintLayout, so bind requires the layout's
                            // root to be that type, otherwise a ClassCastException is thrown here.
                            return new PreviewBinding((ConstraintLayout) rootView, ivFinish, mediaContainer, mediaImageView, mediaVideoView);
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric ID is turned into its resource name so the message names the missing view
        // rather than a number.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
