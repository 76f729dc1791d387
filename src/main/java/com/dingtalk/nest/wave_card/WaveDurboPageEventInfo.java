package com.dingtalk.nest.wave_card;

/**
 * An event raised on a Durbo page: the page it belongs to, its type, and its arguments and
 * context as JSON text.
 */
final public class WaveDurboPageEventInfo {

    /** 场景id */
    public String pageId;

    /** 事件类型 */
    public String eventType;

    /** 事件参数 */
    public String arguments;

    /** 事件上下文 */
    public String eventContext;

    @Override public String toString() {
        return "WaveDurboPageEventInfo{"
            + "pageId=" + pageId
            + "" + "," + "eventType=" + eventType
            + "" + "," + "arguments=" + arguments
            + "" + "," + "eventContext=" + eventContext
            + "}"
            ;
    }
}
