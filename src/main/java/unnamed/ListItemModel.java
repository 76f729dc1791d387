/*
 * Generic base for a list item, holding a data value and a style value of caller-chosen types and
 * the item's index. Subclasses bind a JSON object onto a ListItemView.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

public abstract class ListItemModel<Data, Style> {
    public Data data;
    public Style style;
    public int index;

    public ListItemModel(int index) {
        // Only the index is set here, so data and style stay null until their setters are called.
        this.index = index;
    }

    public Data getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }

    public int getIndex() {
        return index;
    }

    public abstract void bindData(JSONObject data, @NonNull ListItemView view);

    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
