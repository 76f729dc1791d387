package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.taobao.android.dinamicx.widget.j;

import unnamed.BorderParams;
import unnamed.DurboColorUtils;
import unnamed.DurboTemplateInfo;
import unnamed.ImLogger;
import unnamed.JsonFieldReader;
import unnamed.MediaUrlUtil;
import unnamed.SizeHolder;
import unnamed.TemplateInfo;

/**
 * A component of a Durbo page drawn from its card template. The card templates (DinamicX) are not
 * in this build, so the component draws what every template of text shows: its content's "text"
 * (or "title"), in its "color" and "fontSize" (14 when none), centred on its background and
 * border, at the size the node gives (resolveSize) or wrapped to the text within the room there is.
 * An image template whose picture's size is not yet known fetches the picture, keeps its
 * width/height in the engine's size cache (j.u3()) and asks the page to lay out again, which then
 * draws the picture natively (NativeViewFactory).
 */
public class DurboDXComponent implements IDurboComponent {
    private final Context context;
    private DurboTemplateInfo templateInfo;
    private NativeEventHandler.IDelegate delegate;
    private IMiniWidget miniWidget;
    private TextView view;

    public DurboDXComponent(Context context) {
        this.context = context;
    }

    @Override
    public boolean createView() {
        view = new TextView(context);
        return true;
    }

    @Override
    public View renderView(JSONObject data, float scale, String widthValue, String heightValue, int widthSpec, int heightSpec) {
        if (view == null) {
            createView();
        }
        if (templateInfo != null && ("Image".equals(templateInfo.name) || "Image_opt".equals(templateInfo.name))) {
            learnImageRatio(JsonFieldReader.getString(data, "image", null));
        }
        String text = JsonFieldReader.getString(data, "text", JsonFieldReader.getString(data, "title", ""));
        view.setText(text);
        view.setTextColor(DurboColorUtils.getColor(data, "color", 0xFF171A1D));
        float fontSize = SizeHolder.parseDimension(context, JsonFieldReader.getString(data, "fontSize", "14"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * (scale > 0 ? scale : 1f));
        view.setGravity(Gravity.CENTER_VERTICAL | (data != null && data.get("backgroundColor") != null ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        view.setBackground(DurboNode.createBackground(BorderParams.parse(context, data), ThemeHelper.isDarkMode()));
        int width = SizeHolder.parseDimension(context, resolveSize(context, widthValue, View.MeasureSpec.getSize(widthSpec)));
        int height = SizeHolder.parseDimension(context, resolveSize(context, heightValue, View.MeasureSpec.getSize(heightSpec)));
        int wSpec = width >= 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : room(widthSpec);
        int hSpec = height >= 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : room(heightSpec);
        view.measure(wSpec, hSpec);
        view.setLayoutParams(new ViewGroup.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight()));
        return view;
    }

    private void learnImageRatio(final String url) {
        if (TextUtils.isEmpty(url) || j.u3().containsKey(url)) {
            return;
        }
        ImageMagician magician = Doraemon.getArtifact("IMAGE");
        magician.loadImageDrawable(MediaUrlUtil.toProxyUrl(url), 0, false, null, null, new ImageMagician.DrawableLoadCallback() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable.getIntrinsicHeight() > 0) {
                    j.u3().put(url, (double) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight());
                    if (delegate != null) {
                        delegate.onDXRequestLayoutEvent();
                    }
                }
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.d("DurboDXComponent", "image not loaded: " + url, ", " + reason);
            }
        });
    }

    private static int room(int spec) {
        int size = View.MeasureSpec.getSize(spec);
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED || size == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
    }

    /**
     * A node's size for its component: "match_parent" is the room there is (in pixels, "300np"),
     * any other value stays as it is.
     */
    public static String resolveSize(Context context, String value, int available) {
        if ("match_parent".equals(value)) {
            return available + "np";
        }
        return value;
    }

    @Override
    public IDurboComponent setTemplateInfo(TemplateInfo info) {
        this.templateInfo = info instanceof DurboTemplateInfo ? (DurboTemplateInfo) info : null;
        return this;
    }

    @Override
    public void setDelegate(NativeEventHandler.IDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setMiniWidget(IMiniWidget widget) {
        this.miniWidget = widget;
    }

    @Override
    public void destroy() {
        release();
        view = null;
    }

    /** Lets go of its host; its view stays where it is until the host detaches it. */
    @Override
    public void release() {
        delegate = null;
        miniWidget = null;
    }
}
