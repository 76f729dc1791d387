/*
 * Receives the list position and the language chosen in the language sheet; the language is null
 * for the not-listening row.
 */
package com.alibaba.android.teleconf.mozi.biz.language;

import unnamed.ConfLanguage;

/**
 * language setting listener
 *
 */
public interface LanguageSettingListener {
    void onLanguageSelected(int position, ConfLanguage language);
}
