/*
 * Shows a check box for whether subtitles appear and one radio row per language in the settings'
 * subtitle info. Each toggle or row click replaces the held settings with a new
 * SubtitleSettingData. That new object keeps the orientation and subtitle info and changes only
 * the show flag or the language, then goes straight to the callback. The callback can be set any
 * time before the user acts, and a change made with no callback still updates the held settings.
 */
package com.alibaba.android.dingtalk.live.widget.subtitle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleLanObject;

import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.StringResources;
import unnamed.SubtitleSettingData;

/**
 * The audience's subtitle settings: whether subtitles show, and in which of the languages the
 * live offers. Each change goes to the callback at once; at the side in landscape, at the bottom
 * in portrait.
 */
public class SubtitleSettingDialog extends AppCompatDialog {
    /**
     * This field is replaced on each change rather than mutated. Later changes therefore build on
     * the latest choice: picking a language after unchecking the box keeps subtitles hidden.
     */
    private SubtitleSettingData settings;
    private SubtitleSettingCallback callback;

    public SubtitleSettingDialog(Activity activity, SubtitleSettingData settings) {
        super(activity);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.settings = settings;
    }

    public void setSubtitleSettingCallback(SubtitleSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils2.dp2px(getContext(), 14f);
        content.setPadding(padding, padding, padding, padding);
        CheckBox show = new CheckBox(getContext());
        show.setText(StringResources.df_conf_subtitle);
        show.setChecked(settings.getShowSubtitle());
        // Toggling the box keeps whatever language is currently held.
        show.setOnCheckedChangeListener((view, checked) -> change(checked, settings.getSubtitleLanguage()));
        content.addView(show);
        RadioGroup languages = new RadioGroup(getContext());
        SubtitleInfoObject info = settings.getSubtitleInfo();
        // A null subtitle info or a null language list adds no rows, leaving only the check box.
        List<SubtitleLanObject> list = info == null ? null : info.subtitleLanList;
        for (int i = 0; list != null && i < list.size(); i++) {
            String language = list.get(i).languageType;
            RadioButton row = new RadioButton(getContext());
            // RadioGroup tells its buttons apart by id, so each row gets its own id, counting from
            // 1 by index.
            row.setId(i + 1);
            row.setText(language);
            // A row starts checked only when its language equals the held one. A row whose
            // language is null never starts checked.
            row.setChecked(language != null && language.equals(settings.getSubtitleLanguage()));
            // A click also fires on the row that is already checked, reporting the same settings
            // again with the current show flag.
            row.setOnClickListener(view -> change(settings.getShowSubtitle(), language));
            languages.addView(row);
        }
        content.addView(languages);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // The side is taken from the settings' landscape flag, not from the device's current
            // orientation.
            window.setGravity(settings.isLandscape() ? Gravity.END : Gravity.BOTTOM);
        }
    }

    private void change(boolean showSubtitle, String language) {
        settings = new SubtitleSettingData(settings.isLandscape(), showSubtitle, language, settings.getSubtitleInfo());
        if (callback != null) {
            callback.onSubtitleSettingChange(settings);
        }
    }
}
