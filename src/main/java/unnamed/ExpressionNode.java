/*
 * Builds expression trees. Each node holds a type byte, flags, text or a numeric value, its
 * children and a parent link that is set when the node is added. toString prints a node and then
 * its children, depth first. The base evaluate ignores its arguments and returns text.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.expression.event.DXEvent;

import java.util.ArrayList;
import java.util.List;

public class ExpressionNode {

    public short flags;

    public byte type;

    public String text;

    public long numberValue;

    public ExpressionNode parent;

    public List<ExpressionNode> children;

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }


    public void addChild(ExpressionNode node) {
        // Null children are ignored. The list is created on the first add, so a leaf keeps
        // children null.
        if (node == null)
            return;
        if (children == null) {
            children = new ArrayList<>();
        }
        node.parent = this;
        children.add(node);
    }

    @Override
    public String toString() {
        // numberValue is used when text is null or empty; e.g. a node with numberValue 5 and one
        // child with text "x" prints "5:x:".
        String ret = (TextUtils.isEmpty(text) ? numberValue : text) + ":";
        if (children != null) {
            for (ExpressionNode subNode : children) {
                ret += subNode.toString();
            }
        }
        return ret;
    }

    public Object evaluate(@Nullable DXEvent event, DXRuntimeContext runtimeContext){
        return text;
    }

}
