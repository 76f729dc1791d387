// Stand-in for the EasyFloat library (not served on Maven Central): a floating view shown over the
// activity in front, added to that activity's content FrameLayout with the given gravity and kept
// by tag until dismissed. The touch listener's setter d keeps the short name the callers use: the
// published library's builder has no such setter.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {

    private static final Map<String, View> SHOWN = new HashMap<>();
    private static final String DEFAULT_TAG = "default";

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the floating view shown under tag; false when there is none. */
    public static boolean dismiss(String tag) {
        View view = SHOWN.remove(tag == null ? DEFAULT_TAG : tag);
        if (view == null) {
            return false;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return true;
    }

    public static final class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private int gravity = Gravity.TOP | Gravity.START;
        private String tag = DEFAULT_TAG;
        private boolean dragEnable = true;
        private boolean matchWidth;
        private boolean matchHeight;
        private OnTouchRangeListener touchListener;

        Builder(Context context) {
            this.context = context;
        }

        /** Whether the floating view holds an EditText (it then takes focus). */
        public Builder hasEditText(boolean hasEditText) {
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern pattern) {
            return this;
        }

        public Builder setSidePattern(SidePattern pattern) {
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        /** The show/hide animator; null shows without animation. */
        public Builder setAnimator(Object animator) {
            return this;
        }

        /** Whether the view can be dragged. */
        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Whether the view spans the width / the height. */
        public Builder setMatchParent(boolean matchWidth, boolean matchHeight) {
            this.matchWidth = matchWidth;
            this.matchHeight = matchHeight;
            return this;
        }

        public Builder d(OnTouchRangeListener listener) {
            this.touchListener = listener;
            return this;
        }

        /** Shows the view over the activity in front; false when there is none or tag is taken. */
        public boolean show() {
            Activity activity = activity();
            if (activity == null || layoutId == 0 || SHOWN.containsKey(tag)) {
                return false;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return false;
            }
            View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    matchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity);
            if (touchListener != null) {
                final OnTouchRangeListener l = touchListener;
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, android.view.MotionEvent event) {
                        l.touch(v, event);
                        return false;
                    }
                });
            }
            content.addView(view, lp);
            SHOWN.put(tag, view);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            return true;
        }

        private Activity activity() {
            Context c = context;
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            com.alibaba.doraemon.lifecycle.LifecycleMonitor monitor =
                    com.alibaba.doraemon.Doraemon.getArtifact("LIFECYCLE");
            return monitor == null ? null : monitor.getForegroundTopActivityCompat();
        }
    }
}
