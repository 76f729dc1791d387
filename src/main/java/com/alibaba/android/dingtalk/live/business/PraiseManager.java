package com.alibaba.android.dingtalk.live.business;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.alibaba.android.dingtalk.livebase.model.open.PraiseConfigItemObject;

import java.util.List;

import unnamed.PraiseComboMsg;

/**
 * The like button of a live page and its count: a tap counts a like (unless likes are off) and
 * tells the listener; its settings come from the live's like config.
 */
public class PraiseManager {
    private final Activity activity;
    private String liveUuid;
    private SeekListener seekListener;
    private IPraiseListener praiseListener;
    private View praiseView;
    private TextView countView;
    private long praiseCount;
    private boolean disabled;
    private PraiseConfigItemObject config;
    private Object praiseConfig;

    public PraiseManager(Activity activity) {
        this.activity = activity;
    }

    public void setLiveUuid(String liveUuid) {
        this.liveUuid = liveUuid;
    }

    public void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setPraiseListener(IPraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public void initViews(ViewStub praiseStub, ViewStub countStub) {
        praiseView = praiseStub != null ? praiseStub.inflate() : null;
        View count = countStub != null ? countStub.inflate() : null;
        countView = count instanceof TextView ? (TextView) count : null;
        if (praiseView != null) {
            praiseView.setOnClickListener(v -> praise());
        }
        showCount();
    }

    /** The user's like: counted and told, unless likes are off for the live. */
    public boolean praise() {
        if (disabled) {
            return false;
        }
        praiseCount++;
        showCount();
        if (praiseListener != null) {
            praiseListener.onUserPraise();
            praiseListener.onComboEnd(1);
        }
        return true;
    }

    private void showCount() {
        if (countView != null) {
            countView.setText(String.valueOf(praiseCount));
        }
    }

    public void setPraiseCount(long count) {
        praiseCount = count;
        showCount();
    }

    public void setPraiseDisabled(boolean disabled) {
        this.disabled = disabled;
        if (praiseView != null) {
            praiseView.setEnabled(!disabled);
        }
    }

    public void updatePraiseConfig(PraiseConfigItemObject config) {
        this.config = config;
    }

    public void setPraiseConfig(Object praiseConfig) {
        this.praiseConfig = praiseConfig;
    }

    public void release() {
        praiseListener = null;
        seekListener = null;
    }

    /** A like's moment in the replay was picked: the page seeks to it. */
    public interface SeekListener {
        void onSeek(long time);
    }

    /** What the page hears of likes. */
    public interface IPraiseListener {
        void onComboEnd(long count);

        void onPraiseBoom();

        void onPraiseIconUpdate(String url);

        void onPraiseLottieUpdate(List list);

        void onPraiseComboMsgUpdate(PraiseComboMsg status);

        void onUserPraise();
    }
}
