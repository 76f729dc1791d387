/*
 * Turns a JSON rich text payload into a styled, tappable Spannable on this TextView. The
 * environment and data must be set, parseRichTextData called, then render. Parsing first looks in
 * the environment's store under its id and keeps each newly parsed model there. Rendering walks
 * the model's items in order, appending styled text, line breaks, @-mentions, links and image
 * placeholders, and wraps each tappable run in a Tap span routed to the environment's callbacks.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextType;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextStyle;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import unnamed.NumberUtils;
import unnamed.RichTextEnv;
import unnamed.StringRes;

/**
 * Shows rich text data (a rich text model: styled text, line breaks, @-mentions, links and
 * images) for the data of its environment: text sized by the text callback, a tapped link, @ or
 * image handed to the link, at or image callback. Data and width are set first, then parsed
 * (once per environment id while the environment's store keeps it), then rendered. Data that is
 * no rich text model shows the rich text fallback hint.
 */
public class RichTextView extends TextView {
    private RichTextEnv env;
    private JSONObject data;
    private RichTextModel model;

    public RichTextView(Context context) {
        super(context);
    }

    public void setRichTextEnvInfo(RichTextEnv env) {
        this.env = env;
    }

    public void setRichTextData(JSONObject data) {
        this.data = data;
        // Clears the parsed model, so render shows the fallback hint until parseRichTextData runs
        // again.
        this.model = null;
    }

    public void parseRichTextData() {
        Map<String, Object> store = env == null ? null : env.getStore();
        String key = env == null ? null : env.getId();
        // A model kept in the store under the env id wins over the current data, even data set
        // after it was stored.
        Object kept = store == null || key == null ? null : store.get(key);
        if (kept instanceof RichTextModel) {
            model = (RichTextModel) kept;
            return;
        }
        try {
            // A runtime exception from RichTextModel.from leaves the model null, so render shows
            // the fallback hint.
            model = data == null ? null : RichTextModel.from(data.toJSONString());
        } catch (RuntimeException notAModel) {
            model = null;
        }
        // Only a successful parse is stored, so a failed parse is tried again on the next call.
        if (model != null && store != null && key != null) {
            store.put(key, model);
        }
    }

    public void render() {
        ITextCallback text = env == null ? null : env.getTextCallback();
        // Without a text callback the size is 16 dip at zoom 1; with one, a default of 15 at zoom
        // 1.2 gives 18 dip.
        float zoom = text == null ? 1f : text.getTextZoomFactor();
        float size = (text == null ? 16 : text.getRichTextDefaultTextSize()) * zoom;
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        if (text != null) {
            // Runs after the size is set, so the callback can change it.
            text.setTextViewParam(this);
        }
        List<BaseRichTextItem<?, ?>> items = model == null ? null : model.items();
        // A null model or item list shows only the fallback hint.
        if (items == null) {
            setText(StringRes.dt_im_richtext_fallback_hint);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (BaseRichTextItem<?, ?> item : items) {
            // A null item gets no type and is skipped, as is any type not handled below.
            RichTextType type = item == null ? null : RichTextType.from(item.getType());
            if (type == RichTextType.NewLine) {
                builder.append("\n");
            } else if (type == RichTextType.Text && item.getData() != null) {
                int start = builder.length();
                // Null text becomes empty; style then returns early for the empty run.
                String words = TextUtils.isEmpty(((TextData) item.getData()).getText()) ? "" : ((TextData) item.getData()).getText();
                // handleEmotions receives the zoomed size.
                builder.append(text == null ? words : text.handleEmotions(words, size));
                style(builder, start, (TextStyle) item.getStyle(), zoom);
            } else if (type == RichTextType.At && item.getData() != null) {
                appendAt(builder, (AtData) item.getData());
            } else if (type == RichTextType.Link && item.getData() != null) {
                final LinkData link = (LinkData) item.getData();
                // A link with no text shows its url; the url, not the shown text, goes to the link
                // callback.
                append(builder, TextUtils.isEmpty(link.getText()) ? link.getUrl() : link.getText(), widget -> {
                    if (env != null && env.getLinkCallback() != null) {
                        env.getLinkCallback().onClickLink(getContext(), env.getSource(), link.getUrl());
                    }
                });
            } else if (type == RichTextType.Image && item.getData() != null) {
                appendImage(builder, (ImageData) item.getData(), (ImageStyle) item.getStyle());
            }
        }
        setText(builder);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void style(SpannableStringBuilder builder, int start, TextStyle style, float zoom) {
        int end = builder.length();
        // Nothing to style when there is no style or the run is empty.
        if (style == null || start == end) {
            return;
        }
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        // The flags are on when equal to 1; bold and italic merge into one StyleSpan, so both at 1
        // give BOLD_ITALIC.
        if (style.getBold() == 1 || style.getItalic() == 1) {
            int face = style.getBold() == 1 && style.getItalic() == 1 ? Typeface.BOLD_ITALIC
                    : style.getBold() == 1 ? Typeface.BOLD : Typeface.ITALIC;
            builder.setSpan(new StyleSpan(face), start, end, flags);
        }
        if (style.getStrikethrough() == 1) {
            builder.setSpan(new StrikethroughSpan(), start, end, flags);
        }
        if (style.getSize() != null) {
            // The size is in dip, scaled by the text zoom and rounded: 14 at zoom 1.5 gives 21
            // dip.
            builder.setSpan(new AbsoluteSizeSpan(Math.round(style.getSize() * zoom), true), start, end, flags);
        }
        try {
            if (!TextUtils.isEmpty(style.getLightColor())) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(style.getLightColor())), start, end, flags);
            }
        } catch (IllegalArgumentException unknownColour) {
            // a colour Android cannot read leaves the text its own colour
        }
    }

    /** An @ of a role taps through to onClickRole, of a person to onClickUser (no read flag in the data). */
    private void appendAt(SpannableStringBuilder builder, final AtData at) {
        // A null nick shows as "@ "; the trailing space is part of the mention run.
        String shown = "@" + (at.getNick() == null ? "" : at.getNick()) + " ";
        final IAtCallback callback = env == null ? null : env.getAtCallback();
        // With no at callback, or one that ignores @ spans, the mention is plain text.
        if (callback == null || callback.isIgnoreAtSpan()) {
            builder.append(shown);
            return;
        }
        // A role id that parses to a number above 0 makes a role mention; otherwise the default -1
        // makes it a person, and with no uid the tap does nothing.
        final boolean role = NumberUtils.parseLong(at.getRoleId(), -1L) > 0;
        append(builder, shown, widget -> {
            if (role) {
                callback.onClickRole(getContext(), env.getSource(), at.getRoleId());
            } else if (at.getUid() != null) {
                callback.onClickUser(getContext(), env.getSource(), at.getUid(), "");
            }
        });
    }

    /** An image is a block of its size (zoomed, no wider than the view) until its picture is drawn; a tap opens it. */
    private void appendImage(SpannableStringBuilder builder, final ImageData image, ImageStyle style) {
        final IImageCallback callback = env == null ? null : env.getImageCallback();
        float zoom = callback == null ? 1f : callback.getImageZoomFactor();
        float density = getResources().getDisplayMetrics().density;
        // A missing side defaults to 100 before zoom, and dp become pixels: width 200 at zoom 1
        // and density 2 gives 400 px.
        int width = Math.round((style == null || style.getWidth() == null ? 100 : style.getWidth()) * zoom * density);
        int height = Math.round((style == null || style.getHeight() == null ? 100 : style.getHeight()) * zoom * density);
        // Only a real max width (set and below Integer.MAX_VALUE) scales the image down, keeping
        // its ratio: 400x300 with max width 200 becomes 200x150.
        if (getMaxWidth() > 0 && getMaxWidth() < Integer.MAX_VALUE && width > getMaxWidth()) {
            height = height * getMaxWidth() / width;
            width = getMaxWidth();
        }
        // A light grey block holds the place; its bounds give the ImageSpan its size.
        ColorDrawable blank = new ColorDrawable(Color.LTGRAY);
        blank.setBounds(0, 0, width, height);
        int start = builder.length();
        // U+FFFC, the object replacement character, is the single char the ImageSpan draws over.
        builder.append('\ufffc');
        builder.setSpan(new ImageSpan(blank), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the style's unzoomed width and height, such as "200x150", and is empty without a
        // style.
        final String size = (style == null ? "" : style.getWidth() + "x" + style.getHeight());
        builder.setSpan(new Tap(widget -> {
            if (callback != null) {
                callback.onClickRichTextImage(getContext(), env.getSource(), ImageData.getImageUrl(image), size);
            }
        }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void append(SpannableStringBuilder builder, CharSequence shown, View.OnClickListener onTap) {
        int start = builder.length();
        // Null text becomes empty, leaving the Tap span with zero length.
        builder.append(shown == null ? "" : shown);
        builder.setSpan(new Tap(onTap), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A tappable run of the text. */
    public static final class Tap extends ClickableSpan {
        private final View.OnClickListener onTap;

        Tap(View.OnClickListener onTap) {
            this.onTap = onTap;
        }

        @Override
        public void onClick(View widget) {
            // onTap is invoked directly, so it must not be null.
            onTap.onClick(widget);
        }
    }
}
