/*
 * Carries the rendering settings shared by a Durbo view tree: template name, params, scale, page
 * name, tag, source id, a ViewPool and an IMiniWidget. Callers derive per-item variants with
 * copy() and then change single fields, as DurboVRecycleView does with the scale.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import com.alibaba.android.dingtalk.wave.card.durbo.opt.ViewPool;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

import java.util.Map;

public class DurboViewContext {
    public Map<String, Object> params;
    public String templateName;
    public ViewPool eventHandler;
    public float scale;
    public String pageName;
    public String tag;
    public String sourceId;
    public IMiniWidget miniWidget;

    /**
     * The copy is shallow: params, eventHandler and miniWidget are the same objects as in the
     * source, so changes to the map are seen by both, while reassigning a field such as scale on
     * the copy leaves the source untouched.
     */
    public DurboViewContext copy() {
        DurboViewContext newContext = new DurboViewContext();
        newContext.params = params;
        newContext.templateName = templateName;
        newContext.eventHandler = eventHandler;
        newContext.scale = scale;
        newContext.tag = tag;
        newContext.pageName = pageName;
        newContext.sourceId = sourceId;
        newContext.miniWidget = miniWidget;
        return newContext;
    }

    public String getSourceId() {
        return sourceId;
    }

    public float getScale() {
        return scale;
    }

    public String getPageName() {
        return pageName;
    }

    public ViewPool getEventHandler() {
        return eventHandler;
    }

    public String getTag() {
        return tag;
    }

    public IMiniWidget getMiniWidget() {
        return miniWidget;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setEventHandler(ViewPool eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMiniWidget(IMiniWidget miniWidget) {
        this.miniWidget = miniWidget;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Read-only identity values; MessageIdentity below is a plain implementation that returns the
     * constructor values unchanged.
     */
    public interface Callback {
        String getMid();
        String getCid();
        String getAtIdMapping();
    }

    /**
     * An immutable-by-convention holder: the fields are public, so the getters return whatever was
     * last assigned to them.
     */
    public static class MessageIdentity implements Callback {
        public String mid;
        public String cid;
        public String atIdMapping;

        public MessageIdentity(String mid, String cid, String atIdMapping) {
            this.mid = mid;
            this.cid = cid;
            this.atIdMapping = atIdMapping;
        }

        @Override
        public String getMid() {
            return mid;
        }

        @Override
        public String getCid() {
            return cid;
        }

        @Override
        public String getAtIdMapping() {
            return atIdMapping;
        }
    }
}
