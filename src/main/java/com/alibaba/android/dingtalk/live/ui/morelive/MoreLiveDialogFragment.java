package com.alibaba.android.dingtalk.live.ui.morelive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import unnamed.StringResources;

/**
 * The list of the org's other lives, opened from a live room: picking one plays it, or its replay
 * when it ended. The org's live list is not in this slice, so the list shows only its title.
 */
public class MoreLiveDialogFragment extends DialogFragment {
    /** Hears the live picked. */
    public interface ClickLiveListener {
        void nav2PlayLive(@NonNull String liveUuid);

        void nav2Replay(@NonNull LiveInfoObject liveInfo);
    }

    private LiveInfoObject liveInfo;
    private ClickLiveListener listener;

    public static MoreLiveDialogFragment newInstance(LiveInfoObject liveInfo, boolean landscape) {
        MoreLiveDialogFragment fragment = new MoreLiveDialogFragment();
        fragment.liveInfo = liveInfo;
        return fragment;
    }

    public void setClickLiveListener(ClickLiveListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(StringResources.dt_live_more_live);
        return title;
    }
}
