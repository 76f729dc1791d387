// Stand-in for the DinamicX engine's widget node (a renderer: plain stand-in). The names are the
// engine's own shortened ones: B1/E1/z1 set a long/String/int attribute by its hashed name, p1
// copies a node, w1 measures, H2 sets the measured size, q1 makes the view, x1 fills it, o1 binds an
// event, I() gives the render context. render() runs them in the engine's order.
package com.taobao.android.dinamicx.widget;

import android.content.Context;
import android.view.View;

import com.taobao.android.dinamicx.DXRuntimeContext;

import java.util.HashMap;
import java.util.Map;

public class DXWidgetNode implements IDXBuilderWidgetNode {

    /** Measure specs, packed as Android's View.MeasureSpec. */
    public static class DXMeasureSpec {
        public static int getMode(int spec) {
            return View.MeasureSpec.getMode(spec);
        }

        public static int getSize(int spec) {
            return View.MeasureSpec.getSize(spec);
        }

        public static int makeMeasureSpec(int size, int mode) {
            return View.MeasureSpec.makeMeasureSpec(size, mode);
        }

        /** getMode. */
        public static int a(int spec) {
            return getMode(spec);
        }

        /** getSize. */
        public static int b(int spec) {
            return getSize(spec);
        }

        /** makeMeasureSpec. */
        public static int d(int size, int mode) {
            return makeMeasureSpec(size, mode);
        }
    }

    protected final Map<Long, Long> longAttrs = new HashMap<>();
    protected final Map<Long, Integer> intAttrs = new HashMap<>();
    protected final Map<Long, String> stringAttrs = new HashMap<>();
    private DXRuntimeContext runtimeContext;
    private int measuredWidth;
    private int measuredHeight;

    @Override
    public DXWidgetNode build(Object object) {
        return new DXWidgetNode();
    }

    public DXRuntimeContext I() {
        return runtimeContext;
    }

    public void B1(long name, long value) {
        longAttrs.put(name, value);
    }

    public void E1(long name, String value) {
        stringAttrs.put(name, value);
    }

    public void z1(long name, int value) {
        intAttrs.put(name, value);
    }

    /** Copies node's attributes into this one. */
    public void p1(DXWidgetNode node, boolean isClone) {
        if (node == null) {
            return;
        }
        longAttrs.putAll(node.longAttrs);
        intAttrs.putAll(node.intAttrs);
        stringAttrs.putAll(node.stringAttrs);
        runtimeContext = node.runtimeContext;
    }

    /** Measures: by default the size each spec gives. */
    public void w1(int widthSpec, int heightSpec) {
        H2(DXMeasureSpec.b(widthSpec), DXMeasureSpec.b(heightSpec));
    }

    public final void H2(int width, int height) {
        measuredWidth = DXMeasureSpec.b(width);
        measuredHeight = DXMeasureSpec.b(height);
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    /** Makes the node's view. */
    public View q1(Context context) {
        return new View(context);
    }

    /** Fills the view from the attributes. */
    public void x1(Context context, View view) {
    }

    /** Binds the event with the given hashed id to the view. */
    public void o1(Context context, View view, long eventId) {
    }

    /** Creates, measures and fills this node's view. */
    public View render(DXRuntimeContext context, int widthSpec, int heightSpec) {
        runtimeContext = context;
        View view = q1(context.f());
        w1(widthSpec, heightSpec);
        x1(context.f(), view);
        return view;
    }
}
