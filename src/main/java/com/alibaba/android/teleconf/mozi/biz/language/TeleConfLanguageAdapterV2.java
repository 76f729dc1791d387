package com.alibaba.android.teleconf.mozi.biz.language;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.teleconf.adapters.BaseRecyclerViewAdapter;

import unnamed.Ids;
import unnamed.LanguageItem;
import unnamed.Layouts;

/**
 * Rows of the interpretation channel picker: the heading above a group, the channel's name and a
 * check mark on the one chosen; a row that cannot be picked is dimmed.
 */
public class TeleConfLanguageAdapterV2 extends BaseRecyclerViewAdapter<LanguageItem> {

    public TeleConfLanguageAdapterV2(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return Layouts.item_tele_conf_language_v2;
    }

    @Override
    protected void bind(View itemView, LanguageItem item, int position) {
        TextView title = (TextView) itemView.findViewById(Ids.conf_language_item_title);
        title.setText(item.getTitle());
        title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        TextView name = (TextView) itemView.findViewById(Ids.conf_language_item_name);
        name.setText(item.getLanguage().name);
        ImageView check = (ImageView) itemView.findViewById(Ids.conf_language_item_check);
        check.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        itemView.setEnabled(item.isEnabled());
        itemView.setAlpha(item.isEnabled() ? 1f : 0.4f);
    }
}
