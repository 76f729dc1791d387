/*
 * Reads a divider's colour, height and four margins from one JSON object, turning the height and
 * margins into pixel values through SizeHolder and DimensionUtils.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** The line a column's "divider" draws between two children: its colour, height and margins. */
public class DividerParams {
    public ColorUtils color;
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public static DividerParams parse(Context context, JSONObject json) {
        DividerParams divider = new DividerParams();
        divider.color = ColorUtils.parse(json.get("color"));
        String height = json.getString("height");
        // A missing "height" key gives 1; any other value goes as a string to parseDimension with
        // the context.
        divider.height = height == null ? 1 : SizeHolder.parseDimension(context, height);
        // The margins are read from the same JSON object as the colour and height.
        DimensionUtils margins = DimensionUtils.fromLayout(context, json);
        divider.marginLeft = margins.marginLeft;
        divider.marginTop = margins.marginTop;
        divider.marginRight = margins.marginRight;
        divider.marginBottom = margins.marginBottom;
        return divider;
    }
}
