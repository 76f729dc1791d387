/*
 * Gives DinamicX image widgets their views and loads images into them through the ImageMagician
 * artifact. setImage and displayImage pick a strategy value and a proxy URL, then move to the main
 * thread if needed, where loadImage applies corners and a placeholder, sizes the URL from the
 * layout params and starts the load. Load results arrive through the ImageEventListener callbacks
 * and fan out to the ImageLoadRequest objects held in listeners. The class registers with
 * ImageMagician when the first request is added and unregisters when the list empties.
 * OptImageView keeps its last load parameters so it can reload a cleared drawable when it is
 * attached again.
 */
package com.alibaba.lightapp.runtime.dinamicx.module;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.widgets.RoundedImageView;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageEventListener;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.impl.MediaIdManagerWrapper;
import com.alibaba.doraemon.impl.image.MagicianDrawable;
import com.alibaba.laiwang.photokit.rules.TFSImageStrategy;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.media.MediaId;
import com.taobao.android.dinamicx.widget.DXImageWidgetNode;
import com.taobao.android.dinamicx.widget.IDXWebImageInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import unnamed.CardEnvUtils;
import unnamed.MainHandler;
import unnamed.MediaUrlUtil;
import unnamed.ResourceIds;
import unnamed.ImLogger;
import unnamed.ThreadUtils;

public class DDDXWebImageImpl implements IDXWebImageInterface, ImageEventListener {
    /**
     * Every method first checks this hook: when a runtime patch is installed for the method's id,
     * the call and its arguments are forwarded to it and the body below is skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Pending result requests. They are added and removed from the main-thread load path and from
     * image callbacks, with no locking.
     */
    public ArrayList<ImageLoadRequest> listeners = new ArrayList<>();
    /**
     * Tracks whether this instance is registered with ImageMagician, so it registers once and
     * unregisters only when the last request leaves.
     */
    public boolean registered;

    /**
     * Returns true for a media-id URI, or for an http or https URL whose path converts to a media
     * id that parses into an object; any exception while parsing counts as false.
     */
    public static boolean isMediaUrl(String url) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2051240081")) {
            return ((Boolean) ipChange.ipc$dispatch("2051240081", new Object[]{url})).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            if (MediaIdManagerWrapper.isMediaIdUri(url)) {
                return true;
            }
            try {
                Uri parse = Uri.parse(url);
                // A URL with no scheme, such as a bare relative path, is never treated as media.
                if (parse == null || TextUtils.isEmpty(parse.getScheme())) {
                    return false;
                }
                if ("http".endsWith(parse.getScheme().toLowerCase()) || "https".endsWith(parse.getScheme().toLowerCase())) {
                    // The media-id lookup uses only the path, so the host and query do not affect
                    // the result.
                    String transferToMediaIdFromUrl = MediaIdManagerWrapper.transferToMediaIdFromUrl(parse.getPath());
                    if (!TextUtils.isEmpty(transferToMediaIdFromUrl)) {
                        if (MediaIdManagerWrapper.transferToMediaIdObj(transferToMediaIdFromUrl) != null) {
                            return true;
                        }
                    }
                }
                return false;
            } catch (Throwable unused) {
            }
            return false;
        }
    }

    /**
     * Adding a request registers this instance with ImageMagician once, on the first request only.
     */
    public void addListener(ImageLoadRequest imageLoadRequest) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-499987942")) {
            ipChange.ipc$dispatch("-499987942", new Object[]{this, imageLoadRequest});
            return;
        }
        this.listeners.add(imageLoadRequest);
        if (!this.registered) {
            this.registered = true;
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).registerEventListener(this);
        }
    }

    /**
     * Iterates over a copy because a matching request removes itself from listeners during
     * onImageEvent, which would otherwise break the iterator.
     */
    public final void notifyListeners(View view, String url, boolean success) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1708104523")) {
            ipChange.ipc$dispatch("-1708104523", new Object[]{this, view, url, Boolean.valueOf(success)});
        } else if (this.listeners.size() > 0) {
            Iterator it = new ArrayList(this.listeners).iterator();
            while (it.hasNext()) {
                ((ImageLoadRequest) it.next()).onImageEvent(view, url, success);
            }
        }
    }

    /**
     * Removing an object that is not in the list leaves it unchanged; unregistering happens only
     * when the list becomes empty while registered.
     */
    public void removeListener(ImageLoadRequest imageLoadRequest) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1642807055")) {
            ipChange.ipc$dispatch("-1642807055", new Object[]{this, imageLoadRequest});
            return;
        }
        this.listeners.remove(imageLoadRequest);
        if (this.listeners.size() == 0 && this.registered) {
            this.registered = false;
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).unregisterEventListener(this);
        }
    }

    /**
     * Must run on the main thread, since it changes the view's drawable, tag and corners; the
     * callers below post to the main thread when they are off it.
     */
    public final void loadImage(@NonNull ImageView imageView, String url, DXImageWidgetNode.c options, int strategy, boolean shouldReloadInBackground, String weburl) {
        int height;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "953617668")) {
            ipChange.ipc$dispatch("953617668", new Object[]{this, imageView, url, options, Integer.valueOf(strategy), Boolean.valueOf(shouldReloadInBackground), weburl});
            return;
        }
        // Corners and the placeholder are applied before the load starts, so the placeholder shows
        // until ImageMagician sets the result.
        applyCorners(imageView, options);
        applyPlaceholder(imageView, options);
        ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Fall back to 200px when the layout size is not fixed
        int width = 200;
        // Example: a width of MATCH_PARENT (-1) or WRAP_CONTENT (-2) is not positive, so it
        // becomes 200; fixed params of 300x150 request 300x150; missing params request 200x200.
        if (layoutParams != null) {
            width = layoutParams.width;
            if (width <= 0) {
                width = 200;
            }
            int layoutHeight = layoutParams.height;
            height = layoutHeight <= 0 ? 200 : layoutHeight;
        } else {
            height = 200;
        }
        // The sized URL is the key used both for loading and for matching callbacks in
        // ImageLoadRequest, so results are compared against it and not against the raw URL.
        String sizedUrl = TFSImageStrategy.getInstance().getSizedUrl(url, width, height, true);
        // The listener is stored in the view's tag so that a later load into the same view with a
        // different listener makes earlier requests ignore its events.
        if (!(options == null || options.j == null)) {
            imageView.setTag(ResourceIds.dd_dx_web_image_result_listener_id, options.j);
            // The request is not stored here; its constructor attaches it to the view and to
            // listeners, which keep it reachable.
            new ImageLoadRequest(this, imageView, sizedUrl, options.j);
        }
        // Extra request params are built only for background reloads or media URLs; otherwise null
        // is passed.
        Map params = (shouldReloadInBackground || isMediaUrl(sizedUrl)) ? CardEnvUtils.buildMediaRequestParams() : null;
        // OptImageView keeps the same arguments so onAttachedToWindow can repeat this exact load
        // later.
        if (imageView instanceof OptImageView) {
            OptImageView optImageView = (OptImageView) imageView;
            optImageView.setOriginalUrl(weburl);
            optImageView.setLoadParams(imageMagician, sizedUrl, strategy, params);
        }
        imageMagician.setImageDrawable(imageView, sizedUrl, null, strategy, false, false, params);
    }

    /**
     * Uses a given media id, or parses one from the URL; having a media id selects strategy 2 when
     * the media check passes and also turns on background reload params.
     */
    public void displayImage(@NonNull ImageView imageView, @NonNull String weburl, MediaId mediaId) {
        MediaId mediaIdObj;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "940423758")) {
            ipChange.ipc$dispatch("940423758", new Object[]{this, imageView, weburl, mediaId});
            return;
        }
        if (mediaId == null) {
            mediaIdObj = CardEnvUtils.parseMediaId(weburl);
        } else {
            mediaIdObj = mediaId;
        }
        // Strategy is 2 when either the media-id check or the URL check passes, and 8 otherwise.
        int strategy = ((mediaIdObj != null && CardEnvUtils.shouldUseMediaStrategy(mediaIdObj)) || CardEnvUtils.shouldUseUrlStrategy(weburl)) ? 2 : 8;
        String proxyUrl = MediaUrlUtil.toProxyUrl(weburl);
        boolean shouldReloadInBackground = mediaIdObj != null;
        // Off the main thread the final values are captured by the runnable and loaded later; no
        // options are passed, so no placeholder, corners or result listener apply.
        if (ThreadUtils.isMainThread()) {
            loadImage(imageView, proxyUrl, null, strategy, shouldReloadInBackground, weburl);
        } else {
            MainHandler.getHandler().post(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-367416294")) {
                        ipChange.ipc$dispatch("-367416294", new Object[]{this});
                    } else {
                        DDDXWebImageImpl.doLoadImage(DDDXWebImageImpl.this, imageView, proxyUrl, null, strategy, shouldReloadInBackground, weburl);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when options is null or the placeholder id is 0 or negative.
     */
    public final void applyPlaceholder(ImageView imageView, DXImageWidgetNode.c options) {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "-729526122")) {
            try {
                if (options != null && options.g > 0) {
                    com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable(imageView,
                            imageView.getContext().getResources().getDrawable(options.g));
                }
            } catch (Throwable th) {
                // rethrow passes the original throwable on unchanged, even a checked one, instead
                // of wrapping it.
                throw rethrow(th);
            }
        } else {
            ipChange.ipc$dispatch("-729526122", new Object[]{this, imageView, options});
        }
    }

    public final void applyCorners(ImageView imageView, DXImageWidgetNode.c options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2046627097")) {
            ipChange.ipc$dispatch("2046627097", new Object[]{this, imageView, options});
        } else if ((imageView instanceof RoundedImageView) && options != null) {
            int[] radii = options.a;
            if (radii != null && radii.length == 4) {
                ((RoundedImageView) imageView).setCornerRadii(radii[0], radii[1], radii[2], radii[3]);
            }
        }
    }

    @Override
    public void setImage(ImageView imageView, String weburl, DXImageWidgetNode.c options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1091421685")) {
            ipChange.ipc$dispatch("-1091421685", new Object[]{this, imageView, weburl, options});
            return;
        }
        // Logs the view, the URL and the placeholder id, or "null" when no options are given.
        ImLogger.d("DDDXWebImageImpl", "setImage, view = " + imageView, ", url = " + weburl, ", placeHolderResId = " + (options == null ? "null" : Integer.valueOf(options.g)));
        // Null views and empty, blank or literal "undefined" URLs are ignored without clearing the
        // view.
        if (imageView != null && !TextUtils.isEmpty(weburl) && !TextUtils.isEmpty(weburl.trim()) && !"undefined".equals(weburl)) {
            // Unlike displayImage, this path never requests a background reload, and only the
            // web-strategy check decides between 2 and 8.
            int strategy = CardEnvUtils.shouldUseWebStrategy(weburl) ? 2 : 8;
            String proxyUrl = MediaUrlUtil.toProxyUrl(weburl);
            if (ThreadUtils.isMainThread()) {
                loadImage(imageView, proxyUrl, options, strategy, false, weburl);
            } else {
                MainHandler.getHandler().post(new Runnable() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "2120096539")) {
                            ipChange.ipc$dispatch("2120096539", new Object[]{this});
                        } else {
                            DDDXWebImageImpl.doLoadImage(DDDXWebImageImpl.this, imageView, proxyUrl, options, strategy, false, weburl);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static bridge that lets the posted runnables call loadImage on the enclosing instance.
     */
    public static void doLoadImage(DDDXWebImageImpl impl, ImageView imageView, String url, DXImageWidgetNode.c options, int strategy, boolean shouldReloadInBackground, String weburl) {
        impl.loadImage(imageView, url, options, strategy, shouldReloadInBackground, weburl);
    }

    @Override
    public ImageView buildView(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1601466285")) {
            return (ImageView) ipChange.ipc$dispatch("1601466285", new Object[]{this, context});
        }
        // Every built view is an OptImageView, so loadImage always stores reload parameters for
        // views created here.
        return new OptImageView(context);
    }

    @Override
    public void onDownloadProgressListener(View view, int progress, String url) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "269921253")) {
            ipChange.ipc$dispatch("269921253", new Object[]{this, view, Integer.valueOf(progress), url});
        }
    }

    /**
     * Any reported error is passed to matching requests as a failure.
     */
    @Override
    public void onError(int errorCode, String errorMsg, String url, View view) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1091859914")) {
            ipChange.ipc$dispatch("1091859914", new Object[]{this, Integer.valueOf(errorCode), errorMsg, url, view});
            return;
        }
        notifyListeners(view, url, false);
    }

    @Override
    public void onImageProcessListener(int state, View view, String url, long costTime) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1819800384")) {
            ipChange.ipc$dispatch("1819800384", new Object[]{this, Integer.valueOf(state), view, url, Long.valueOf(costTime)});
        } else if (state == 8) {
            notifyListeners(view, url, true);
        }
    }

    @Override
    public void onMemoryOverflow(long usedSize, long maxSize, String[] urls) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1921023633")) {
            ipChange.ipc$dispatch("-1921023633", new Object[]{this, Long.valueOf(usedSize), Long.valueOf(maxSize), urls});
        }
    }

    /**
     * The unchecked cast of T lets any throwable leave without being declared; the return type
     * only allows writing throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Waits for one load result for one view and URL, then removes itself; it also removes itself
     * when the view detaches, so a request never outlives its view's window.
     */
    public static class ImageLoadRequest implements View.OnAttachStateChangeListener {
        private static transient IpChange $ipChange;
        public DDDXWebImageImpl owner;
        public DXImageWidgetNode.ImageLoadListener listener;
        public View view;
        public String weburl;

        /**
         * The constructor publishes this request to the view and to owner, so owner can call it
         * before the caller does anything else.
         */
        public ImageLoadRequest(DDDXWebImageImpl owner, View view, String weburl, DXImageWidgetNode.ImageLoadListener imageLoadListener) {
            this.owner = owner;
            this.view = view;
            this.weburl = weburl;
            this.listener = imageLoadListener;
            view.addOnAttachStateChangeListener(this);
            owner.addListener(this);
        }

        public void onImageEvent(View view, String url, boolean success) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1553571273")) {
                ipChange.ipc$dispatch("-1553571273", new Object[]{this, view, url, Boolean.valueOf(success)});
            } else if (view == this.view && url.equals(this.weburl) && view.getTag(ResourceIds.dd_dx_web_image_result_listener_id) == this.listener) {
                // Removed before notifying, so each request handles at most one matching event
                // even when the load fails.
                this.owner.removeListener(this);
                this.view.removeOnAttachStateChangeListener(this);
                // The widget listener is called only on success, only for a RoundedImageView, and
                // only when a drawable is present.
                if (success && (view instanceof RoundedImageView)) {
                    DXImageWidgetNode.d result = new DXImageWidgetNode.d();
                    result.a = ((RoundedImageView) view).getDrawable();
                    if (result.a != null) {
                        this.listener.onHappen(result);
                    }
                }
            }
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View view) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1537412608")) {
                ipChange.ipc$dispatch("1537412608", new Object[]{this, view});
            }
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View view) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "108270205")) {
                ipChange.ipc$dispatch("108270205", new Object[]{this, view});
                return;
            }
            // Dropping the request on detach lets owner unregister once no requests remain; a
            // result that arrives after detaching is not delivered.
            this.owner.removeListener(this);
            this.view.removeOnAttachStateChangeListener(this);
        }
    }

    /**
     * Image view that reloads its last image after a loaded drawable has been cleared while it was
     * detached.
     */
    public static class OptImageView extends RoundedImageView {
        private static transient IpChange $ipChange;
        public String originalUrl;
        /**
         * Last sized URL, strategy and params passed to setLoadParams; onAttachedToWindow reuses
         * them.
         */
        public String imageUrl;
        public ImageMagician imageMagician;
        public Map<String, String> params;
        public int policy;
        // Non-null when the loaded drawable was cleared and must be reloaded on attach
        public Object reloadForAttachTimes;

        public OptImageView(Context context) {
            super(context);
        }

        /**
         * Only stores the values; the load itself is started by the caller.
         */
        public void setLoadParams(@NonNull ImageMagician magician, String url, int policy, Map<String, String> params) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "153679563")) {
                ipChange.ipc$dispatch("153679563", new Object[]{this, magician, url, Integer.valueOf(policy), params});
                return;
            }
            this.imageMagician = magician;
            this.imageUrl = url;
            this.policy = policy;
            this.params = params;
        }

        @Override
        public void onAttachedToWindow() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-748874473")) {
                ipChange.ipc$dispatch("-748874473", new Object[]{this});
                return;
            }
            super.onAttachedToWindow();
            // The marker is cleared before reloading, so each clearing leads to one reload only.
            if (this.reloadForAttachTimes != null) {
                this.reloadForAttachTimes = null;
                // An empty URL skips the reload while the marker is still consumed.
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    this.imageMagician.setImageDrawable(this, this.imageUrl, null, this.policy, false, false, this.params);
                }
            }
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1645678894")) {
                ipChange.ipc$dispatch("-1645678894", new Object[]{this, drawable});
                return;
            }
            // Only clearing a drawable that ImageMagician supplied sets the marker; clearing a
            // placeholder or setting a new drawable does not.
            if ((getDrawable() instanceof MagicianDrawable) && drawable == null) {
                this.reloadForAttachTimes = new Object();
            }
            // The drawable is always passed on, even when the marker is set.
            super.setImageDrawable(drawable);
        }

        public OptImageView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public OptImageView(Context context, AttributeSet attributeSet, int defStyle) {
            super(context, attributeSet, defStyle);
        }

        /**
         * Holds the URL given before proxying and sizing, set by loadImage from its weburl
         * argument.
         */
        public String getOriginalUrl() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "494711811")) {
                return (String) ipChange.ipc$dispatch("494711811", new Object[]{this});
            }
            return this.originalUrl;
        }

        public void setOriginalUrl(String url) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "151213011")) {
                ipChange.ipc$dispatch("151213011", new Object[]{this, url});
                return;
            }
            this.originalUrl = url;
        }
    }
}
