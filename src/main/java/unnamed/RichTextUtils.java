package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Rich text data in one form, and the size text takes in a text view. */
public final class RichTextUtils {
    private RichTextUtils() {
    }

    /**
     * The data as a rich text model ({"contents":[{"text":{...}}]}): a bare text (its "items")
     * is wrapped into one; null stays null.
     */
    public static JSONObject normalize(JSONObject data) {
        if (data == null || data.containsKey("contents") || !data.containsKey("items")) {
            return data;
        }
        JSONObject content = new JSONObject();
        content.put("text", data);
        JSONArray contents = new JSONArray();
        contents.add(content);
        JSONObject model = new JSONObject();
        model.put("contents", contents);
        return model;
    }

    /** The height text takes in textView at the given width. */
    public static int measureTextHeight(TextView textView, int width, CharSequence text) {
        textView.setText(text);
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    /** The width text takes on one line of textView. */
    public static int measureSingleLineWidth(TextView textView, CharSequence text) {
        return (int) Math.ceil(textView.getPaint().measureText(text, 0, text.length()))
                + textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
    }
}
