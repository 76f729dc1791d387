/*
 * Builds the native view for an image-only card from a JSON config and DinamicX measure specs.
 * buildView chooses the image URL, resolves the sizes and, when there is a border or corner
 * radius, wraps the image in a DurboNativeFrameLayout that carries the background and the
 * clipping. It then sets the container size, either from an aspect ratio or from the measure
 * specs, takes an ImageView (from the ViewPool when one is given) and starts loading the URL into
 * it. getImageAspectRatio supplies width/height ratios, and wherever buildView needs a ratio and
 * gets null, it returns null instead of a view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboDXComponent;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeFrameLayout;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.opt.ViewPool;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.dinamicx.module.DDDXWebImageImpl;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.media.MediaId;
import com.taobao.android.dinamicx.widget.DXWidgetNode;

/**
 * 生成纯图片card
 */

public class DurboImageCardBuilder {
    private static transient /* synthetic */ IpChange $ipChange;

    /**
     * Only "fitXY" and "centerCrop" are recognized; any other value, null included, gives
     * FIT_CENTER, the same result as the JSON default "fitCenter".
     */
    public final ImageView.ScaleType toScaleType(String scaleType) {
        if (AndroidInstantRuntime.support($ipChange, "888722491")) {
            return (ImageView.ScaleType) $ipChange.ipc$dispatch("888722491", new Object[]{this, scaleType});
        } else if ("fitXY".equals(scaleType)) {
            return ImageView.ScaleType.FIT_XY;
        } else {
            if ("centerCrop".equals(scaleType)) {
                return ImageView.ScaleType.CENTER_CROP;
            }
            return ImageView.ScaleType.FIT_CENTER;
        }
    }

    public View buildView(Context context, JSONObject json, @NonNull String widthValue, @NonNull String heightValue, int widthSpec, int heightSpec, boolean customStyle, DurboViewContext durboViewContext, ViewPool viewPool) {
        if (AndroidInstantRuntime.support($ipChange, "-673595706")) {
            return (View) $ipChange.ipc$dispatch("-673595706", new Object[]{this, context, json, widthValue, heightValue, Integer.valueOf(widthSpec), Integer.valueOf(heightSpec), Boolean.valueOf(customStyle), durboViewContext, viewPool});
        }
        String imageUrl;
        // customStyle decides which JSON keys are read: imageUrl, borderWidth and borderColor, or
        // else image, darkModeImage and enableBorder.
        if (customStyle) {
            imageUrl = JsonFieldReader.getString(json, "imageUrl", null);
        } else {
            imageUrl = JsonFieldReader.getString(json, "image", null);
            String themedImageUrl;
            // In light mode themedImageUrl equals imageUrl, so the replacement below changes
            // nothing; only dark mode can switch to darkModeImage.
            if (ThemeHelper.isDarkMode()) {
                themedImageUrl = JsonFieldReader.getString(json, "darkModeImage", null);
            } else {
                themedImageUrl = imageUrl;
            }
            // falls back to the normal image when no dark-mode image is configured
            if (!TextUtils.isEmpty(themedImageUrl)) {
                imageUrl = themedImageUrl;
            }
        }
        String resolvedWidth;
        // A value of length 13 with exactly this hash is left unresolved as null; any other value
        // is resolved against the size carried by the spec.
        if (widthValue.length() != 13 || widthValue.hashCode() != 1765089279) {
            resolvedWidth = DurboDXComponent.resolveSize(context, widthValue, DXWidgetNode.DXMeasureSpec.getSize(widthSpec));
        } else {
            resolvedWidth = null;
        }
        // Height gets the same test. A null resolvedHeight makes the spec-based path parse
        // heightValue directly.
        String resolvedHeight = (heightValue.length() != 13 || heightValue.hashCode() != 1765089279) ? DurboDXComponent.resolveSize(context, heightValue, DXWidgetNode.DXMeasureSpec.getSize(heightSpec)) : null;
        BorderParams borderParams = new BorderParams();
        boolean hasBorder = false;
        if (customStyle) {
            String borderWidth = JsonFieldReader.getString(json, "borderWidth", null);
            borderParams.borderWidth = SizeHolder.parseDimension(context, borderWidth);
            Object borderColor = null;
            if (json != null) {
                borderColor = json.get("borderColor");
            }
            if (borderColor != null) {
                borderParams.borderColor = ColorUtils.parse(borderColor);
            }
            // In custom style a border counts only when its parsed width is positive, so a color
            // with no width sets no border.
            if (borderParams.borderWidth > 0) {
                hasBorder = true;
            }
        } else {
            // The default style draws a fixed 1np border whose light and dark colors are set in
            // ColorUtils.
            hasBorder = JsonFieldReader.getBoolean(json, "enableBorder", false);
            if (hasBorder) {
                borderParams.borderWidth = SizeHolder.parseDimension(context, "1np");
                ColorUtils colorUtils = new ColorUtils();
                colorUtils.darkColor = 536870911;
                colorUtils.color = 696223632;
                borderParams.borderColor = colorUtils;
            }
        }
        // One radius is used for all four corners; when cornerRadius is missing, null is passed to
        // parseDimension.
        int cornerRadius = SizeHolder.parseDimension(context, JsonFieldReader.getString(json, "cornerRadius", null));
        borderParams.topLeftRadius = cornerRadius;
        borderParams.topRightRadius = cornerRadius;
        borderParams.bottomRightRadius = cornerRadius;
        borderParams.bottomLeftRadius = cornerRadius;
        DurboNativeFrameLayout durboNativeFrameLayout;
        // A wrapper layout exists only for a border or a positive radius; otherwise the bare
        // ImageView is returned.
        if (hasBorder || cornerRadius > 0) {
            Drawable drawable = DurboNode.createBackground(borderParams, false);
            if (viewPool != null) {
                durboNativeFrameLayout = viewPool.obtainFrameLayout(context);
            } else {
                durboNativeFrameLayout = new DurboNativeFrameLayout(context);
            }
            if (drawable != null) {
                durboNativeFrameLayout.setBackground(drawable);
            }
            // Clipping is attached only for a positive radius, so a border with no radius gets
            // just the background.
            if (cornerRadius > 0) {
                RadiusClipHandler radiusClipHandler = new RadiusClipHandler();
                radiusClipHandler.attach(durboNativeFrameLayout, borderParams.topLeftRadius, borderParams.topRightRadius, borderParams.bottomRightRadius, borderParams.bottomLeftRadius);
                durboNativeFrameLayout.setClipRadiusHandler(radiusClipHandler);
            }
        } else {
            durboNativeFrameLayout = null;
        }
        boolean adaptiveSize = JsonFieldReader.getBoolean(json, "adaptiveSize", false);
        boolean fixedRatio = JsonFieldReader.getBoolean(json, "fixedRatio", false);
        int fixedWidth = SizeHolder.parseDimension(context, resolvedWidth);
        SizeHolder containerSize = new ImageSizeHolder();
        // Ratio path: height = width / ratio, for example width 300 and ratio 1.5 give height 200.
        // adaptiveSize wins over fixedRatio when both are true, and a missing ratio returns null.
        if (adaptiveSize || fixedRatio) {
            int scaledHeight;
            if (adaptiveSize) {
                Double imageAspectRatio = getImageAspectRatio(imageUrl);
                if (imageAspectRatio == null) {
                    return null;
                }
                scaledHeight = (int) (fixedWidth / imageAspectRatio);
            } else {
                Float aspectRatio = JsonFieldReader.getFloat(json, "aspectRatio", null);
                if (aspectRatio == null) {
                    return null;
                }
                scaledHeight = (int) (fixedWidth / aspectRatio);
            }
            containerSize.width = fixedWidth;
            containerSize.height = scaledHeight;
        } else {
            int widthPx = SizeHolder.parseDimension(context, widthValue);
            int heightPx;
            // "match_content" maps to -2, which the spec logic below treats as measuring against
            // the available height in UNSPECIFIED mode.
            if ("match_content".equals(heightValue)) {
                heightPx = -2;
            } else if (resolvedHeight != null) {
                heightPx = SizeHolder.parseDimension(context, resolvedHeight);
            } else {
                heightPx = SizeHolder.parseDimension(context, heightValue);
            }
            int widthMeasureSpec;
            // A width of zero or more is EXACTLY. A width of -2 uses the available width, or the
            // screen width when the spec carries 0, in UNSPECIFIED mode. Any other negative width
            // uses the spec's size as EXACTLY.
            if (widthPx >= 0) {
                widthMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
            } else if (widthPx == -2) {
                int availableWidth = DXWidgetNode.DXMeasureSpec.getSize(widthSpec);
                if (availableWidth == 0) {
                    availableWidth = DisplayUtils2.getScreenWidth(context);
                }
                widthMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.UNSPECIFIED);
            } else {
                widthMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(DXWidgetNode.DXMeasureSpec.getSize(widthSpec), View.MeasureSpec.EXACTLY);
            }
            int heightMeasureSpec;
            if (heightPx >= 0) {
                heightMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY);
            } else if (heightPx == -2) {
                int availableHeight = DXWidgetNode.DXMeasureSpec.getSize(heightSpec);
                if (availableHeight == 0) {
                    heightMeasureSpec = MeasureSpecDefaults.UNSPECIFIED_HEIGHT_SPEC;
                } else {
                    heightMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.UNSPECIFIED);
                }
            } else {
                heightMeasureSpec = DXWidgetNode.DXMeasureSpec.makeMeasureSpec(DXWidgetNode.DXMeasureSpec.getSize(heightSpec), View.MeasureSpec.EXACTLY);
            }
            boolean widthNotExact = DXWidgetNode.DXMeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY;
            boolean heightNotExact = DXWidgetNode.DXMeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY;
            int measuredWidth = 0;
            int measuredHeight;
            // Whichever dimension is not EXACTLY is derived from the other one through the image
            // ratio.
            if (!widthNotExact && !heightNotExact) {
                measuredWidth = DXWidgetNode.DXMeasureSpec.getSize(widthMeasureSpec);
                measuredHeight = DXWidgetNode.DXMeasureSpec.getSize(heightMeasureSpec);
            } else if (widthNotExact && !heightNotExact) {
                Double imageAspectRatio = getImageAspectRatio(imageUrl);
                if (imageAspectRatio == null) {
                    return null;
                }
                measuredHeight = DXWidgetNode.DXMeasureSpec.getSize(heightMeasureSpec);
                measuredWidth = (int) (measuredHeight * imageAspectRatio);
            } else if (!widthNotExact) {
                Double imageAspectRatio = getImageAspectRatio(imageUrl);
                if (imageAspectRatio == null) {
                    return null;
                }
                measuredWidth = DXWidgetNode.DXMeasureSpec.getSize(widthMeasureSpec);
                measuredHeight = (int) (measuredWidth / imageAspectRatio);
            } else {
                // Neither dimension is exact: both width and height stay 0.
                measuredHeight = 0;
            }
            containerSize.width = measuredWidth;
            containerSize.height = measuredHeight;
        }
        String scaleType = JsonFieldReader.getString(json, "scaleType", "fitCenter");
        // The image size copies the container size, so the image fills its wrapper.
        SizeHolder imageSize = new ImageSizeHolder();
        imageSize.width = containerSize.width;
        imageSize.height = containerSize.height;
        DDDXWebImageImpl webImage;
        ImageView imageView;
        // With a pool, the ImageView and its loader come from the pool as a pair; without one, a
        // new loader builds its own view.
        if (viewPool != null) {
            ViewPool.ImageHolder holder = viewPool.obtainImageHolder(context);
            webImage = holder.impl;
            imageView = holder.imageView;
        } else {
            webImage = new DDDXWebImageImpl();
            imageView = webImage.buildView(context);
        }
        imageView.setScaleType(toScaleType(scaleType));
        if (durboNativeFrameLayout != null) {
            // The image gets its own size and the wrapper gets the container size before loading
            // starts.
            durboNativeFrameLayout.addView(imageView, new FrameLayout.LayoutParams(imageSize.width, imageSize.height));
            durboNativeFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(containerSize.width, containerSize.height));
            webImage.displayImage(imageView, imageUrl, null);
            return durboNativeFrameLayout;
        }
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize.width, imageSize.height));
        webImage.displayImage(imageView, imageUrl, null);
        return imageView;
    }

    /**
     * Uses the MediaId's width/height when the URL parses and both values are nonzero, for example
     * 800×600 gives 1.333. Otherwise it returns j.u3().get(str) as is, and buildView treats null
     * as having no ratio.
     */
    public final Double getImageAspectRatio(String str) {
        Double ratio;
        if (AndroidInstantRuntime.support($ipChange, "-364995654")) {
            return (Double) $ipChange.ipc$dispatch("-364995654", new Object[]{this, str});
        }
        MediaId mediaId = CardEnvUtils.parseMediaId(str);
        if (mediaId != null) {
            int width = mediaId.getWidth();
            int height = mediaId.getHeight();
            if (width == 0 || height == 0) {
                ratio = com.taobao.android.dinamicx.widget.j.u3().get(str);
            } else {
                ratio = Double.valueOf(((double) width) / ((double) height));
            }
        } else {
            ratio = com.taobao.android.dinamicx.widget.j.u3().get(str);
        }
        return ratio;
    }
}
