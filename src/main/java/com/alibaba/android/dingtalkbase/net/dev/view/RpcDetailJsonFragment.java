/*
 * Shows one JSON text in monospace inside a scroll view, selectable for copying. As in the info
 * tab, setJson and onCreateView both call render, so the text can be set before or after the view
 * exists. pretty parses the first JSON value of the text and re-serialises objects and arrays with
 * indentation; anything else is shown unchanged.
 */
package com.alibaba.android.dingtalkbase.net.dev.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Shows one JSON text, indented when it parses, as is when it does not; selectable for copying. */
public class RpcDetailJsonFragment extends DingtalkBaseFragment {

    private String mJson;
    private TextView mTextView;

    public void setJson(String json) {
        mJson = json;
        render();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        mTextView = new TextView(inflater.getContext());
        mTextView.setTypeface(Typeface.MONOSPACE);
        mTextView.setTextIsSelectable(true);
        // 12 dp in pixels; for example, density 3.0 gives 36 px.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad, pad, pad);
        scroll.addView(mTextView);
        contentView = scroll;
        render();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that render skips drawing until the view is created again.
        mTextView = null;
    }

    private void render() {
        // A null mJson shows as empty text, through pretty.
        if (mTextView != null) {
            mTextView.setText(pretty(mJson));
        }
    }

    /**
     * nextValue reads only the first value, so text after a complete object is dropped: "{\"a\":1}
     * x" comes back as the indented object alone. A top-level scalar such as "42" parses but
     * matches neither branch, so it is returned as it came. Unparseable text throws JSONException
     * and is also returned as it came.
     */
    static String pretty(String json) {
        if (json == null) {
            return "";
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                // Indents two spaces per nesting level.
                return ((JSONObject) value).toString(2);
            }
            if (value instanceof JSONArray) {
                return ((JSONArray) value).toString(2);
            }
        } catch (JSONException notJson) {
            // shown as it came
        }
        return json;
    }
}
