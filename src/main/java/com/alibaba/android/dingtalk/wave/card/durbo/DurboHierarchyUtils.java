package com.alibaba.android.dingtalk.wave.card.durbo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Patches a Durbo schema's node tree ("nodeId" and "children") with a node change: the change
 * types of WaveDurboNodeChangeType (0 update, 1 add after, 2 add before, 3 remove, 4 update props).
 */
public final class DurboHierarchyUtils {
    private DurboHierarchyUtils() {
    }

    /** Applies the change to the node with nodeId under root; false when no such node is there. */
    public static boolean applyNodeChange(JSONObject root, String nodeId, List<JSONObject> nodes, int changeType) {
        if (root == null || nodeId == null) {
            return false;
        }
        if (nodeId.equals(root.getString("nodeId"))) {
            if (changeType == 0 && !nodes.isEmpty()) {
                root.clear();
                root.putAll(nodes.get(0));
                return true;
            }
            if (changeType == 4 && !nodes.isEmpty()) {
                merge(root, nodes.get(0));
                return true;
            }
            return false;
        }
        JSONArray children = root.getJSONArray("children");
        for (int i = 0; children != null && i < children.size(); i++) {
            JSONObject child = children.getJSONObject(i);
            if (child == null) {
                continue;
            }
            if (!nodeId.equals(child.getString("nodeId"))) {
                if (applyNodeChange(child, nodeId, nodes, changeType)) {
                    return true;
                }
                continue;
            }
            switch (changeType) {
                case 0:
                    children.remove(i);
                    children.addAll(i, nodes);
                    return true;
                case 1:
                    children.addAll(i + 1, nodes);
                    return true;
                case 2:
                    children.addAll(i, nodes);
                    return true;
                case 3:
                    children.remove(i);
                    return true;
                case 4:
                    if (!nodes.isEmpty()) {
                        merge(child, nodes.get(0));
                    }
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /** The change's values over the node's: objects (props, style, layout) key by key. */
    private static void merge(JSONObject node, JSONObject change) {
        for (String key : change.keySet()) {
            Object value = change.get(key);
            Object old = node.get(key);
            if (value instanceof JSONObject && old instanceof JSONObject) {
                ((JSONObject) old).putAll((JSONObject) value);
            } else if (!"nodeId".equals(key)) {
                node.put(key, value);
            }
        }
    }
}
