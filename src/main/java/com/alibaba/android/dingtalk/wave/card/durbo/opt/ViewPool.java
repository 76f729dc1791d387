/*
 * Keeps reusable stacks of pre-built text views, frame layouts, image holders and text paints, so
 * that card rendering can take ready objects instead of creating them. Each obtain method pops the
 * last item while holding that list's lock, and builds a new object on the calling thread when the
 * stack is empty. The addPending methods add up counts under the pool's own lock and remember the
 * latest context. When the shared worker asks, provide() takes those counts and returns a job that
 * builds that many objects and pushes them onto the stacks.
 */
package com.alibaba.android.dingtalk.wave.card.durbo.opt;

import android.content.Context;
import android.text.TextPaint;
import android.widget.ImageView;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeFrameLayout;
import com.alibaba.lightapp.runtime.dinamicx.module.DDDXWebImageImpl;
import com.taobao.android.dinamicx.view.DXNativeFastText;

import java.util.ArrayList;

import unnamed.DurboFlagUtils;

public class ViewPool implements ErnestWorker.JobProvider {
    /**
     * One worker is shared by every pool; the first pool constructed creates and starts it.
     */
    public static ErnestWorker worker = null;
    public Context context;
    /**
     * Counts of objects still to build, added to under the pool's lock and set back to zero by
     * provide().
     */
    public volatile int pendingTexts;
    public volatile int pendingFrameLayouts;
    public volatile int pendingImages;
    /**
     * Each list is used as a stack and is guarded by synchronizing on the list itself.
     */
    public ArrayList<DXNativeFastText> texts = new ArrayList<DXNativeFastText>();
    public ArrayList<TextPaint> paints = new ArrayList<>();
    public ArrayList<DurboNativeFrameLayout> frameLayouts = new ArrayList<DurboNativeFrameLayout>();
    public ArrayList<ImageHolder> imageHolders = new ArrayList<ImageHolder>();

    public ViewPool() {
        if (worker == null) {
            worker = new ErnestWorker(1);
            worker.start();
        }
        // Registers this pool as a job provider with the worker; release() removes it again.
        worker.register(this);
    }

    public void release() {
        worker.unregister(this);
        // With the context cleared, provide() returns null, so no more objects are built for this
        // pool.
        context = null;
    }

    public DXNativeFastText obtainText(Context context) {
        DXNativeFastText views = null;
        // The lock covers only the removal, so construction on a miss happens outside it.
        synchronized (texts) {
            int size = texts.size();
            if (size > 0) {
                views = texts.remove(size - 1);
            }
        }
        if (views != null) {
            return views;
        }
        return new DXNativeFastText(context);
    }

    public DurboNativeFrameLayout obtainFrameLayout(Context context) {
        DurboNativeFrameLayout views = null;
        synchronized (frameLayouts) {
            int size = frameLayouts.size();
            if (size > 0) {
                views = frameLayouts.remove(size - 1);
            }
        }
        if (views != null) {
            return views;
        }
        return new DurboNativeFrameLayout(context);
    }

    public static final class ImageHolder {
        public DDDXWebImageImpl impl;
        public ImageView imageView;

        public ImageHolder(DDDXWebImageImpl impl, ImageView imageView) {
            this.impl = impl;
            this.imageView = imageView;
        }
    }

    public ImageHolder obtainImageHolder(Context context) {
        ImageHolder views = null;
        synchronized (imageHolders) {
            int size = imageHolders.size();
            if (size > 0) {
                views = imageHolders.remove(size - 1);
            }
        }
        if (views != null) {
            return views;
        }
        // On a miss, the image implementation and its view are created together and returned as
        // one holder.
        DDDXWebImageImpl impl = new DDDXWebImageImpl();
        ImageView view = impl.buildView(context);
        return new ImageHolder(impl, view);
    }

    public TextPaint obtainPaint() {
        TextPaint paint = null;
        synchronized (paints) {
            int size = paints.size();
            if (size > 0) {
                paint = paints.remove(size - 1);
            }
        }
        if (paint != null) {
            return paint;
        }
        return new TextPaint();
    }

    public void addPendingTexts(Context context, int n) {
        // Non-positive counts are ignored, and nothing is queued unless the flag check passes.
        if (n <= 0) {
            return;
        }
        if (!DurboFlagUtils.isEnabled(262144)) {
            return;
        }
        // `+=` on a volatile is not atomic, so the lock keeps concurrent increments from being
        // lost.
        synchronized (this) {
            this.pendingTexts += n;
        }
        // Set outside the lock, so the last caller's context is the one the next job uses.
        this.context = context;
    }

    public void addPendingFrameLayouts(Context context, int n) {
        if (n <= 0) {
            return;
        }
        if (!DurboFlagUtils.isEnabled(262144)) {
            return;
        }
        synchronized (this) {
            this.pendingFrameLayouts += n;
        }
        this.context = context;
    }

    public void addPendingImages(Context context, int n) {
        if (n <= 0) {
            return;
        }
        if (!DurboFlagUtils.isEnabled(262144)) {
            return;
        }
        synchronized (this) {
            this.pendingImages += n;
        }
        this.context = context;
    }

    /**
     * On a fresh pool with the flag enabled, the next provide() sees 8, 8 and 2. It builds 8 text
     * views with 8 paints, 8 frame layouts and 2 image holders. With the flag off, the counts stay
     * at zero and provide() returns null.
     */
    public void prefetch(Context context) {
        addPendingTexts(context, 8);
        addPendingFrameLayouts(context, 8);
        addPendingImages(context, 2);
        schedule();
    }

    @Override
    public ErnestWorker.FancyJob provide() {
        final int tn;
        final int fn;
        final int imageNum;
        // Each count is read and reset in one locked step, so an add that runs at the same time is
        // counted either in this job or in the next one.
        synchronized (this) {
            tn = pendingTexts;
            pendingTexts = 0;
            fn = pendingFrameLayouts;
            pendingFrameLayouts = 0;
            imageNum = pendingImages;
            pendingImages = 0;
        }
        // Captured so the job keeps working even if release() clears the field
        Context ctx = context;
        if (ctx != null && (tn > 0 || fn > 0 || imageNum > 0)) {
            // Pre-creates the pending views on the worker thread and puts them into the pools
            return new ErnestWorker.FancyJob() {
                @Override
                public void run() {
                    // Every pre-built text view is matched by one new paint, although obtainText
                    // and obtainPaint take from their stacks independently.
                    for (int i = 0; i < tn; ++i) {
                        DXNativeFastText textView = new DXNativeFastText(ctx);
                        synchronized (texts) {
                            texts.add(textView);
                        }
                        synchronized (paints) {
                            paints.add(new TextPaint());
                        }
                    }
                    for (int i = 0; i < fn; ++i) {
                        DurboNativeFrameLayout frameLayout = new DurboNativeFrameLayout(ctx);
                        synchronized (frameLayouts) {
                            frameLayouts.add(frameLayout);
                        }
                    }
                    for (int i = 0; i < imageNum; ++i) {
                        DDDXWebImageImpl impl = new DDDXWebImageImpl();
                        ImageView imageView = impl.buildView(ctx);
                        synchronized (imageHolders) {
                            imageHolders.add(new ImageHolder(impl, imageView));
                        }
                    }
                }
            };
        }
        return null;
    }

    public void schedule() {
        // Only wakes the worker; the amount of work is decided by what provide() finds pending.
        worker.wakeUp();
    }
}
