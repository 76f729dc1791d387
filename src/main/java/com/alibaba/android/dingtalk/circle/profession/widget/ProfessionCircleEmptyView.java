/*
 * Builds, in code, a horizontally centred column of a 200×200 image, a title, a message and a
 * button, and refills it from an EmptyData on each bind. The feed pager binds it and switches its
 * visibility. Nothing here hides or shows the whole view.
 */
package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** What an empty circle feed shows: a picture, a title, a message (may hold links) and a button. */
public class ProfessionCircleEmptyView extends LinearLayout {

    /** image is a drawable id or a media id; the button shows only with text. */
    public static class EmptyData {
        /**
         * bind shows an Integer as a drawable resource; any other value is cast to String and
         * treated as a media id.
         */
        public Object image;
        public CharSequence title;
        public CharSequence message;
        public String buttonText;
        public boolean showProgress;
        public View.OnClickListener buttonListener;

        /**
         * Leaves buttonListener null, so binding this data clears any click handler set by an
         * earlier bind.
         */
        public EmptyData(Object image, CharSequence title, CharSequence message, String buttonText, boolean showProgress) {
            this(image, title, message, buttonText, showProgress, null);
        }

        public EmptyData(Object image, CharSequence title, CharSequence message, String buttonText, boolean showProgress,
                         View.OnClickListener buttonListener) {
            this.image = image;
            this.title = title;
            this.message = message;
            this.buttonText = buttonText;
            this.showProgress = showProgress;
            this.buttonListener = buttonListener;
        }
    }

    private final ProfessionCircleImageView imageView;
    private final TextView titleView;
    private final TextView messageView;
    private final Button button;

    public ProfessionCircleEmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ProfessionCircleImageView(context, null);
        titleView = new TextView(context);
        messageView = new TextView(context);
        // Needed for clickable spans in the message to react to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        button = new Button(context);
        // The fixed 200×200 size is in pixels.
        addView(imageView, new LayoutParams(200, 200));
        addView(titleView);
        addView(messageView);
        addView(button);
    }

    public void bind(EmptyData data) {
        // A null image falls to the else branch and reaches loadMediaId as null. An image that is
        // neither Integer nor String throws ClassCastException.
        if (data.image instanceof Integer) {
            imageView.setImageResource((Integer) data.image);
        } else {
            imageView.loadMediaId((String) data.image);
        }
        titleView.setText(data.title);
        messageView.setText(data.message);
        // isEmpty covers both null and "". The text is set even while the button is hidden.
        button.setVisibility(TextUtils.isEmpty(data.buttonText) ? GONE : VISIBLE);
        button.setText(data.buttonText);
        button.setOnClickListener(data.buttonListener);
    }
}
