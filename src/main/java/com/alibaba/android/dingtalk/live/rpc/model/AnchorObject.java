/*
 * Turns the IDL anchor list into plain objects carrying uid and nick, one per model in the same
 * order.
 */
package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;

import java.util.ArrayList;
import java.util.List;

/** An anchor of a live room as the live screens take it. */
public class AnchorObject {
    public long uid;
    public String nick;

    public static List<AnchorObject> fromIdl(List<AnchorModel> models) {
        // A null list gives null; an empty one gives an empty list.
        if (models == null) {
            return null;
        }
        List<AnchorObject> out = new ArrayList<>();
        for (AnchorModel m : models) {
            AnchorObject o = new AnchorObject();
            // A missing uid becomes 0.
            o.uid = m.uid == null ? 0 : m.uid;
            o.nick = m.nick;
            out.add(o);
        }
        return out;
    }
}
