package com.alibaba.android.dingtalk.i18n.translate.view;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.StringIds;

/**
 * The body of the translate settings dialog: the language messages are translated into, which is
 * the user's own (the device's) language.
 */
public class TranslateSettingsView extends LinearLayout {
    private Activity activity;

    public TranslateSettingsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        label.setText(StringIds.dt_translate_setting_language);
        addView(label);
        TextView language = new TextView(context);
        language.setText(Locale.getDefault().getDisplayLanguage());
        addView(language);
    }

    /** The screen the dialog is shown over. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
