/*
 * Builds a measured TextView that draws an icon-font glyph described by a JSON object, or returns
 * null when the visibility and loading flags rule it out. The icon string first has every ::name::
 * tag swapped for the string resource of that name by the recursive replaceTags. It is then turned
 * into display text by IMInterface.parseIconText. The view is measured against a width taken from
 * the given DX width spec, with unlimited height, and its layout params are fixed to the measured
 * size.
 */
package com.alibaba.android.dingtalk.wave.card.durbo.opt.icon;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.dinamicx.widget.DXWidgetNode;

import unnamed.DimensionUtils;
import unnamed.DisplayUtils2;
import unnamed.DurboColorUtils;
import unnamed.DurboDimensionUtils;
import unnamed.DurboFlagUtils;
import unnamed.DurboJsonUtils;
import unnamed.IconFontUtils;
import unnamed.ResourceUtils;

public class DurboIconComponent {
    public View createIconView(Context context, JSONObject iconJson, String widthVal, String heightVal, int widthSpec, int heightSpec) {
        String visibility = DurboJsonUtils.getString(iconJson, "visibility", null);
        // Returns null unless checkFlag accepts both visibility and isHideLoading. It also returns
        // null whenever checkFlag accepts isShowLoading.
        if (!DurboFlagUtils.checkFlag(visibility)) {
            return null;
        }
        String isHideLoading = DurboJsonUtils.getString(iconJson, "isHideLoading", null);
        if (!DurboFlagUtils.checkFlag(isHideLoading)) {
            return null;
        }
        String isShowLoading = DurboJsonUtils.getString(iconJson, "isShowLoading", null);
        if (DurboFlagUtils.checkFlag(isShowLoading)) {
            return null;
        }
        // -16777216 is 0xFF000000, opaque black, used when no color is given.
        int textColorFinal = DurboColorUtils.getColor(iconJson, "color", -16777216);
        int sizeDef = DurboDimensionUtils.toPixel(context, DurboJsonUtils.getString(iconJson, "size", "12"));
        TextView tv = new TextView(context);
        tv.setTypeface(IconFontUtils.getTypeface());
        // The size is already converted to pixels, so the px unit keeps it from being scaled
        // again.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDef);
        tv.setTextColor(textColorFinal);
        String iconCode = DurboJsonUtils.getString(iconJson, "icon", "");
        iconCode = resolveIconName(context, iconCode);
        CharSequence spannable = IMInterface.getInstance().parseIconText(context, iconCode, DisplayUtils2.getIconSize(context, (float) sizeDef), true, true);
        tv.setText(spannable);
        int widthMeasureSpec;
        int heightMeasureSpec;
        int specWidth = DXWidgetNode.DXMeasureSpec.b(widthSpec);
        // A negative width is clamped to 0.
        specWidth = specWidth < 0 ? 0 : specWidth;
        int specMode = DXWidgetNode.DXMeasureSpec.a(widthSpec);
        // An unspecified mode is passed through, and any other mode becomes AT_MOST with the given
        // width.
        if (specMode == View.MeasureSpec.UNSPECIFIED) {
            // No width limit given: fall back to the screen width
            if (specWidth == 0) {
                specWidth = DimensionUtils.getScreenWidth(context);
            }
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.UNSPECIFIED);
        } else {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.AT_MOST);
        }
        // Integer.MAX_VALUE >> 8 is 8388607, a large size that still fits in a MeasureSpec's size
        // bits, so the height is effectively unbounded.
        specWidth = Integer.MAX_VALUE >> 8;
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.UNSPECIFIED);
        tv.measure(widthMeasureSpec, heightMeasureSpec);
        specWidth = tv.getMeasuredWidth();
        int specHeight = tv.getMeasuredHeight();
        // Fixing the layout params to the measured size keeps a parent from resizing the icon.
        tv.setLayoutParams(new ViewGroup.LayoutParams(specWidth, specHeight));
        return tv;
    }

    /**
     * For example, "a::foo::b" becomes "a", then the value of string resource foo, then "b". If no
     * resource named foo exists, the text is left unchanged.
     */
    public static String resolveIconName(Context context, String originalIconName) {
        // Replaces every ::name:: tag with the string resource of that name
        String finalIconName = replaceTags(context, originalIconName, "::", "::", new TagValueReplaceCallback() {
            @Override
            public String replace(Context context, String tagValue) {
                // getIdentifier returns 0 when no string resource has that name, and the callback
                // then returns null.
                int value = context.getResources().getIdentifier(tagValue, "string", context.getPackageName());
                if (value != 0) {
                    return ResourceUtils.getString(value);
                }
                return null;
            }
        });
        return finalIconName;
    }

    /**
     * Handles the first tag and then recurses on the text after it, so the recursion depth grows
     * with the number of tags. For example, "x::a::y::b::" gives "x", then R(a), then the result
     * for "y::b::", which is "y" + R(b) + "".
     */
    public static String replaceTags(Context context, String originalText, String beginTag, String endTag, TagValueReplaceCallback valueCallback) {
        StringBuilder finalText = new StringBuilder();
        int beginIndex = originalText.indexOf(beginTag);
        int endIndex = -1;
        if (beginIndex >= 0) {
            endIndex = originalText.indexOf(endTag, beginIndex + beginTag.length());
        }
        // If there is no opening tag, or no closing tag after it, the text is returned as it is,
        // including any unmatched tag.
        if (beginIndex < 0 || endIndex <= 0) {
            return originalText;
        }
        if (beginIndex > 0) {
            finalText.append(originalText.substring(0, beginIndex));
        }
        String iconTag = originalText.substring(beginIndex + beginTag.length(), endIndex);
        if (!TextUtils.isEmpty(iconTag)) {
            String value = valueCallback.replace(context, iconTag);
            if (value != null) {
                finalText.append(value);
            } else {
                finalText.append(beginTag);
                finalText.append(iconTag);
                finalText.append(endTag);
            }
        } else {
            // An empty tag such as "::::" is copied unchanged, and the callback is not called.
            finalText.append(beginTag).append(endTag);
        }
        String rightText = originalText.substring(endIndex + endTag.length());
        return finalText.append(replaceTags(context, rightText, beginTag, endTag, valueCallback)).toString();
    }

    /**
     * Returns the replacement for a tag body, or null to keep the tag exactly as written.
     */
    public static interface TagValueReplaceCallback {
        String replace(Context context, String tagValue);
    }
}
