/*
 * Lists the kinds of node change, each tied to a fixed integer, so a change type can travel as a
 * number and be turned back into a constant with forValue.
 */
package com.dingtalk.nest.wave_card;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum WaveDurboNodeChangeType {
    // 整个节点更新
    UPDATE(0),
    // 后插入节点
    ADDAFTER(1),
    // 前插入节点
    ADDBEFORE(2),
    // 删除节点
    REMOVE(3),
    // 更新节点中的部分属性值、样式值
    UPDATE_PROPS(4);

    /**
     * Looks the number up in the table built when the class loads; a number outside 0 to 4, such
     * as 7, gives null.
     */
    public static WaveDurboNodeChangeType forValue(int i) {
        //noinspection UnnecessaryBoxing
        return ValueToEnumMap.get(Integer.valueOf(i));
    }

    public int getValue() {
        return value;
    }

    WaveDurboNodeChangeType(int value) {
        this.value = value;
    }

    private final int value;

    private static final Map<Integer, WaveDurboNodeChangeType> ValueToEnumMap = new HashMap<>();

    static {
        for (WaveDurboNodeChangeType v : EnumSet.allOf(WaveDurboNodeChangeType.class)) {
            ValueToEnumMap.put(v.getValue(), v);
        }
    }
}
