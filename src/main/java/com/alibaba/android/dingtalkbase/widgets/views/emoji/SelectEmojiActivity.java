/*
 * Builds an eight-column grid of emoji strings in code. It returns the tapped one to the caller as
 * the activity result, then closes. The list is fixed once at creation from a scan over a code
 * point range.
 */
package com.alibaba.android.dingtalkbase.widgets.views.emoji;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.rimet.emoj.EmojIcons;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringRes4;

/**
 * Picks an emoji: the grid shows each emoji the app has a picture for, and a tap hands it back as
 * "emoji", a static one ("emoji_type").
 */
public class SelectEmojiActivity extends DingtalkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringRes4.dt_ownness_select_emoji);
        final List<String> emojis = new ArrayList<>();
        // Checks each code point from 0x1F300 to 0x1F64F and keeps those for which EmojIcons gives
        // a resource other than its default.
        for (int cp = 0x1F300; cp <= 0x1F64F; cp++) {
            if (EmojIcons.getEmojiResource(cp) != EmojIcons.defaultResource) {
                // These code points lie above 0xFFFF, so Character.toChars returns a surrogate
                // pair and each entry is a two-char String.
                emojis.add(new String(Character.toChars(cp)));
            }
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the emoji returned is the
                // one tapped.
                setResult(RESULT_OK, new Intent().putExtra("emoji", emojis.get(position)).putExtra("emoji_type", "emoji_type_static"));
                finish();
            }
        });
        setContentView(grid);
    }
}
