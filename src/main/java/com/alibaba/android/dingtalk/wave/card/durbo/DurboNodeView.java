/*
 * Measures a node by rendering its template. On each measure it builds a view from the template
 * name, data and size strings. It tries NativeViewFactory first and otherwise uses a kept, cached
 * or newly created IDurboComponent. It then records the view's layout-param size as the measured
 * size. attachTo later puts that view into a FrameLayout at margins computed from the parent and
 * wires its tap and long-tap tags, so measuring must come first. Component events pass through
 * eventDelegate, which marks this node as their source before handing them to nodeDelegate.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.dinamicx.widget.DXWidgetNode;

import unnamed.DimensionUtils;
import unnamed.DurboComponentCache;
import unnamed.DurboComponentManager;
import unnamed.DurboIds;
import unnamed.DurboTemplateInfo;
import unnamed.EventParam;
import unnamed.HorizontalDurboNode;
import unnamed.NativeViewFactory;
import unnamed.VerticalDurboNode;

public class DurboNodeView extends DurboComponentNode {

    /**
     * 模板名
     */
    public String templateName;


    /**
     * 图层的数据
     */
    public JSONObject data;

    /**
     * 绑定的视图
     */
    public View renderedView;

    /**
     * Kept across measures once created; it is only filled when NativeViewFactory returns no view.
     */
    public IDurboComponent component;


    /**
     * 提供component的缓存
     */
    public DurboComponentCache componentProvider;

    public DurboNodeView(Context ctx, JSONObject bindData, JSONObject bizCtx) {
        super(ctx, bindData, bizCtx);
    }

    /**
     * Wraps nodeDelegate so that each event gets this node as its source; it is set on the
     * component on every render.
     */
    public NativeEventHandler.IDelegate eventDelegate = new NativeEventHandler.IDelegate() {

        @Override
        public void onDXEventToDurboSchemaEvent(Context ctx, EventParam e) {
            if (nodeDelegate != null) {
                // 将当前节点作为事件来源
                e.node = DurboNodeView.this;
                nodeDelegate.onDXEventToDurboSchemaEvent(ctx, e);
            }

        }

        @Override
        public void onDXRequestLayoutEvent() {
            if (nodeDelegate != null) {
                nodeDelegate.onDXRequestLayoutEvent();
            }

        }
    };

    public DurboNodeView setData(JSONObject data) {
        this.data = data;
        return this;
    }

    public DurboNodeView setComponentProvider(DurboComponentCache cache) {
        this.componentProvider = cache;
        return this;
    }

    public DurboNodeView setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public IDurboComponent getComponent() {
        return component;
    }

    @Override
    public View getView() {
        return renderedView;
    }

    @Override
    public void attachTo(FrameLayout flayout, DurboNode parent) {
        View view = getView();
        // A tap is wired only when a listener exists and events are not blocked. The EventParam
        // tag carries tapAction and this node, so the listener can read both from the view.
        if (tapListener != null && !eventConfig.blockEvents) {
            EventParam ex = EventParam.create(tapAction);
            ex.node = this;
            view.setTag(DurboIds.durbo_schema_action_on_tap_data_id, ex);
            view.setOnClickListener(tapListener);
            view.setClickable(true);
        } else {
            view.setTag(DurboIds.durbo_schema_action_on_tap_data_id, null);
            view.setOnClickListener(null);
            // A blocking node stays clickable with no listener, so it absorbs taps instead of
            // letting them reach views behind it.
            view.setClickable(eventConfig.blockEvents);
        }
        if (longTapListener != null && !eventConfig.blockEvents) {
            view.setTag(DurboIds.durbo_schema_action_on_long_tap_data_id, longTapEvent);
            view.setOnLongClickListener(longTapListener);
        } else {
            view.setTag(DurboIds.durbo_schema_action_on_long_tap_data_id, null);
            view.setOnLongClickListener(null);
            view.setLongClickable(eventConfig.blockEvents);
        }
        view.setTag(DurboIds.durbo_schema_action_schema_data_id, getSchemaData());
        // Size comes from the measured size set in renderView, so onMeasure must already have run.
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getMeasuredWidth(), getMeasuredHeight());
        lp.leftMargin = DurboNode.getLeftMargin(parent, this);
        lp.topMargin = DurboNode.getTopMargin(parent, this);
        // addView throws if the view still has a parent, so it is detached first; this lets a kept
        // view move between containers.
        ViewParent p = view.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(view);
        }
        flayout.addView(view, lp);
    }

    @Override
    public void release() {
        super.release();
    }


    /**
     * Picks a size by mode. A positive ratio gives targetSize under EXACTLY and WRAP_CONTENT
     * otherwise. A size of 0 or more is kept. MATCH_PARENT and WRAP_CONTENT become targetSize
     * under EXACTLY, stay as they are under AT_MOST and become WRAP_CONTENT under UNSPECIFIED.
     * Other negative sizes, and unknown modes, give 0. Example: UNSPECIFIED with size -1 yields
     * -2.
     */
    public final String resolveSizeSpec(Context context, int spec, int size, double ratio) {
        int mode = DXWidgetNode.DXMeasureSpec.a(spec);
        int targetSize = DXWidgetNode.DXMeasureSpec.b(spec);
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                if (ratio > 0.0) {
                    size = targetSize;
                } else if (size >= 0) {
                    size = size;
                } else if (size == ViewGroup.LayoutParams.MATCH_PARENT || size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    size = targetSize;
                } else {
                    size = 0;
                }
                break;
            case View.MeasureSpec.AT_MOST:
                if (ratio > 0.0) {
                    size = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (size >= 0) {
                    size = size;
                } else if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                    size = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    size = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    size = 0;
                }
                break;
            case View.MeasureSpec.UNSPECIFIED:
                if (ratio > 0.0) {
                    size = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (size >= 0) {
                    size = size;
                } else if (size == ViewGroup.LayoutParams.MATCH_PARENT || size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    size = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    size = 0;
                }
                break;
            default:
                size = 0;
        }
        return DimensionUtils.toSizeString(context, size);
    }


    public final void renderView(int pw, int ph) {

        // Weight applies only along the parent's direction: to width in a horizontal parent and to
        // height in a vertical one. Any other parent leaves both at 0, so the declared sizes are
        // used.
        double wscale = 0.0;
        double hscale = 0.0;

        DurboNode parentNode = parent;
        if (parentNode instanceof HorizontalDurboNode) {
            //parent is horizontal
            wscale = layoutInfo.weight;
        } else {
            if (parentNode instanceof VerticalDurboNode) {
                //parent is vertical;
                hscale = layoutInfo.weight;
            }
        }

        String width_value = resolveSizeSpec(getContext(), pw, layoutInfo.width, wscale);
        String height_value = resolveSizeSpec(getContext(), ph, layoutInfo.height, hscale);


        // The size strings above were already computed from the original specs. Only the specs
        // passed to the renderers are rebuilt, and width and height are rebuilt with different
        // arguments.
        if (DXWidgetNode.DXMeasureSpec.a(pw) == 0) {
            pw = DXWidgetNode.DXMeasureSpec.d(8388607, 0);
        }
        if (DXWidgetNode.DXMeasureSpec.a(ph) == 0) {
            ph = DXWidgetNode.DXMeasureSpec.d(0, 0);
        }

        View view = NativeViewFactory.createView(templateName,
                getContext(),
                data,
                viewContext.getScale(),
                width_value,
                height_value,
                pw,
                ph,
                viewContext,
                viewContext != null ? viewContext.getParams() : null);

        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            renderedView = view;
            // The measured size is read from the view's layout params, so the returned view must
            // already carry them.
            setMeasuredSize(lp.width, lp.height);
        } else {

            IDurboComponent component = this.component;
            DurboTemplateInfo templateInfo = DurboComponentManager.getInstance().getTemplateInfo(templateName);
            // Lookup order is the component kept from an earlier measure, then the provider's
            // cache for this template, then a new one from the manager. A new component gets its
            // template info and creates its view before its first render.
            if (component == null) {

                if (componentProvider != null) {
                    component = componentProvider.obtainComponent(templateInfo);
                }

                if (component == null) {
                    component = DurboComponentManager.getInstance().createComponent(getContext());
                    component.setTemplateInfo(templateInfo);
                    component.createView();
                }
                this.component = component;
            }
            // The delegate and mini widget are set again on every render, so a reused component
            // follows the current node state.
            component.setDelegate(eventDelegate);

            component.setMiniWidget(viewContext != null ? viewContext.getMiniWidget() : null);

            view = component.renderView(data, viewContext.getScale(), width_value, height_value, pw, ph);


            ViewGroup.LayoutParams lp = view.getLayoutParams();
            view.setTag(DurboIds.durbo_schema_dx_view_component_info_id, component);
            view.setTag(DurboIds.durbo_schema_dx_view_template_info_id, templateInfo);
            renderedView = view;
            setMeasuredSize(lp.width, lp.height);
        }
    }


    /**
     * Every measure pass renders the view again with the current data.
     */
    @Override
    public void onMeasure(int pw, int ph) {
        renderView(pw, ph);
    }


}
