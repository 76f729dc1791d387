/*
 * Grid of equal-width cells filled row by row, with "space" between columns and between rows.
 * Under a known width, each cell gets an exact share of the inner width. Without one, each cell is
 * as wide as the widest child. Rows are as tall as their tallest child including margins.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/**
 * A Durbo page node that lays its children out in rows of equal cells, row by row: "columns"
 * cells a row (in the layout or content props, 1 when none), "space" between cells and rows.
 */
public class DurboGridLayout extends DurboGroupNode {

    public DurboGridLayout(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    /**
     * Never below 1, so the division and the modulo below never meet zero columns.
     */
    public int getColumns() {
        int columns = JsonFieldReader.getInt(layoutData, "columns", JsonFieldReader.getInt(contentData, "columns", 1));
        return Math.max(1, columns);
    }

    private int cellWidth(int innerWidth) {
        int columns = getColumns();
        // Gaps come off first, and integer division drops the rest. Example: inner width 300, 3
        // columns, space 10 gives (300 - 20) / 3 = 93.
        return Math.max(0, (innerWidth - space("space") * (columns - 1)) / columns);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int innerW = inner(widthSpec, hPadding());
        int columns = getColumns();
        int space = space("space");
        boolean sized = View.MeasureSpec.getMode(innerW) != View.MeasureSpec.UNSPECIFIED;
        // With no width bound the inner spec stays unspecified, so children take their own widths.
        int cellSpec = sized ? View.MeasureSpec.makeMeasureSpec(cellWidth(View.MeasureSpec.getSize(innerW)), View.MeasureSpec.EXACTLY) : innerW;
        int rowsHeight = 0;
        int rowHeight = 0;
        int widest = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < children.size(); i++) {
            DurboNode child = children.get(i);
            child.measure(childSpec(cellSpec, hMargins(child), child.layoutInfo.width),
                    childSpec(unspecified, vMargins(child), child.layoutInfo.height));
            widest = Math.max(widest, child.getMeasuredWidth() + hMargins(child));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + vMargins(child));
            // A row ends at its last column or at the last child. Space is added above every row
            // but the first: 3 columns, 5 children and space 8 give row one plus row two plus 8.
            if (i % columns == columns - 1 || i == children.size() - 1) {
                rowsHeight += rowHeight + (i >= columns ? space : 0);
                rowHeight = 0;
            }
        }
        // Unbounded, the width becomes widest times columns plus the gaps, so layout's cellWidth
        // gets back the widest child.
        int contentWidth = sized ? View.MeasureSpec.getSize(innerW) : widest * columns + space * (columns - 1);
        setMeasuredSize(resolve(widthSpec, contentWidth + hPadding()), resolve(heightSpec, rowsHeight + vPadding()));
    }

    @Override
    protected void layoutChildren() {
        int columns = getColumns();
        int space = space("space");
        int cell = cellWidth(getMeasuredWidth() - hPadding());
        int y = layoutInfo.paddingTop;
        int rowHeight = 0;
        for (int i = 0; i < children.size(); i++) {
            DurboNode child = children.get(i);
            int column = i % columns;
            child.layout(layoutInfo.paddingLeft + column * (cell + space) + child.layoutInfo.marginLeft,
                    y + child.layoutInfo.marginTop);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + vMargins(child));
            // A short last row never advances y, which is not needed after it.
            if (column == columns - 1) {
                y += rowHeight + space;
                rowHeight = 0;
            }
        }
    }
}
