package com.alibaba.dingtalk.recruitment.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.dingtalk.recruitment.widget.RecruitVideoView;

/**
 * Base of the screens that play a video: the video pauses with the screen and plays on when it
 * comes back if it was playing, and each network change asks the screen whether to pause for
 * mobile data ({@link #pauseOnMobileNetwork}).
 */
public abstract class BaseVideoPlayActivity extends DingtalkBaseActivity {
    private boolean playingBeforePause;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pauseOnMobileNetwork();
        }
    };

    /** The network changed while the screen shows. */
    public abstract void pauseOnMobileNetwork();

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    public void pauseVideo(RecruitVideoView video) {
        playingBeforePause = video != null && video.isPlaying();
        if (playingBeforePause) {
            video.pause();
        }
    }

    public void resumeVideo(RecruitVideoView video) {
        if (video != null && playingBeforePause) {
            video.start();
        }
        playingBeforePause = false;
    }
}
