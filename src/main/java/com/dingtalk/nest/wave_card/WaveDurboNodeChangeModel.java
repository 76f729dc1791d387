package com.dingtalk.nest.wave_card;

import java.util.ArrayList;

/**
 * One node change of a Durbo page: the node it applies to, how it changes, and the schema
 * entries (JSON strings) to apply.
 */
final public class WaveDurboNodeChangeModel {

    /** 节点id */
    public String nodeId;

    /** 变更类型 */
    public WaveDurboNodeChangeType changeType;

    /** 节点schema列表 */
    public ArrayList<String> schema;

    /** Constructor */
    public WaveDurboNodeChangeModel(String nodeId, WaveDurboNodeChangeType changeType, ArrayList<String> schema) {
        this.nodeId = nodeId;
        this.changeType = changeType;
        this.schema = schema;
    }

    @Override public String toString() {
        return "WaveDurboNodeChangeModel{"
            + "nodeId=" + nodeId
            + "" + "," + "changeType=" + changeType
            + "" + "," + "schema=" + schema
            + "}"
            ;
    }
}
