package com.alibaba.android.dingtalk.live.ui.audience.plugins.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.live.widget.intro.LiveIntroDialog;

import unnamed.LiveIntroModel;
import unnamed.TitleData;

/** A live page's title: the live's title, its anchor and a subtitle (a tap shows the intro); share and back buttons. */
public class BaseTitleWidget extends LinearLayout {
    private final TextView titleView;
    private final TextView subTitleView;
    private TitleData data;
    private ICallback callback;
    private LiveIntroModel intro;
    private String introduction;

    public BaseTitleWidget(Context context) {
        this(context, null);
    }

    public BaseTitleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        addView(titleView);
        addView(subTitleView);
        titleView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAnchorNameClick();
            }
        });
        subTitleView.setOnClickListener(v -> showIntro());
    }

    /**
     * The live's intro dialog (title, anchor, introduction), when the page gave one to show. The
     * widget handles none of its edit, permission or rights actions; its share shares as the
     * page's share does.
     */
    private void showIntro() {
        if (intro == null || !intro.showIntro) {
            return;
        }
        intro.titleText = titleView.getText().toString();
        intro.anchorText = data == null ? null : data.name;
        intro.introText = TextUtils.isEmpty(intro.introduction) ? introduction : intro.introduction;
        intro.hideActions = true;
        LiveIntroDialog dialog = new LiveIntroDialog(getContext(), intro);
        dialog.setDialogListener(new LiveIntroDialog.DialogListener() {
            @Override
            public void onShareClick() {
                if (callback != null) {
                    callback.onShareClick();
                }
            }
        });
        dialog.show();
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public ICallback getCallback() {
        return callback;
    }

    public void setLiveIntro(LiveIntroModel intro) {
        this.intro = intro;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setData(TitleData data) {
        this.data = data;
        refresh();
    }

    public TitleData getData() {
        return data;
    }

    /** Shows the title (the custom anchor's title first) and, under it, the anchor and subtitle. */
    public void refresh() {
        if (data == null) {
            return;
        }
        titleView.setText(!TextUtils.isEmpty(data.customTitle) ? data.customTitle : data.title);
        String anchor = data.name;
        subTitleView.setText(TextUtils.isEmpty(anchor) ? data.subTitle : anchor + " · " + data.subTitle);
    }

    /** What the title's buttons tell the page. */
    public interface ICallback {
        void onShareClick();

        void onAvatarClick();

        void onAnchorNameClick();

        void onBackClick();
    }
}
