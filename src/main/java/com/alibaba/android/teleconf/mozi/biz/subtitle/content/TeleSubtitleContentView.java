/*
 * Builds its views in code: a header row with the speaker's name and a close button, then the
 * original line, then the translated line. The owner sets a callback and the bilingual mode, then
 * passes items to display.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;

import unnamed.ResourceUtils;
import unnamed.StringIds;

/**
 * The subtitles of a conference: who speaks and the last lines said, in the language listened to;
 * with bilingual subtitles the original lines too. Its close button turns subtitles off.
 */
public class TeleSubtitleContentView extends LinearLayout {

    public interface IContentCallback {
        void onLeave();
    }

    private final TextView speaker;
    private final TextView sourceText;
    private final TextView text;
    private IContentCallback callback;
    private boolean bilingual;

    public TeleSubtitleContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout head = new LinearLayout(context);
        speaker = new TextView(context);
        TextView close = new TextView(context);
        close.setText(ResourceUtils.getString(context, StringIds.dt_conf_subtitle_close));
        // The callback is read on each click because setCallback may come after construction or
        // never; with none set, a click does nothing.
        close.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLeave();
            }
        });
        // Zero width with weight 1 gives the speaker's name all the width the close button leaves.
        head.addView(speaker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        head.addView(close);
        sourceText = new TextView(context);
        text = new TextView(context);
        addView(head);
        addView(sourceText);
        addView(text);
        // Starts monolingual, so the original line stays hidden until setBilingual(true).
        setBilingual(false);
    }

    public void setCallback(IContentCallback callback) {
        this.callback = callback;
    }

    public void setBilingual(boolean bilingual) {
        this.bilingual = bilingual;
        sourceText.setVisibility(bilingual ? View.VISIBLE : View.GONE);
    }

    public void reset() {
        speaker.setText(null);
        sourceText.setText(null);
        text.setText(null);
    }

    public TextPaint getTextPaint() {
        return text.getPaint();
    }

    /**
     * The translated line's width inside its horizontal padding; before layout getWidth is 0, so
     * this is minus the padding.
     */
    public int getTextWidth() {
        return text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
    }

    /** Shows an item's lines under its speaker's name; original lines go to their own line when bilingual. */
    public void display(SubtitleController.SubtitleItem item, IConfSession session) {
        // Without a session, a matching member or a nickname, the uid is shown instead, e.g. uid
        // 42 shows "42". The text goes to the original line only when bilingual and sourceFlag
        // both hold, so a source-flagged item lands in the translated line when not bilingual.
        ConfMember member = session != null ? session.getMember(String.valueOf(item.uid)) : null;
        String name = member != null ? member.getAgent().userNick : null;
        speaker.setText(TextUtils.isEmpty(name) ? String.valueOf(item.uid) : name);
        (bilingual && item.sourceFlag ? sourceText : text).setText(item.text);
    }
}
