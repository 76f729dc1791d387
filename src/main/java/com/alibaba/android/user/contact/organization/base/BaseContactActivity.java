package com.alibaba.android.user.contact.organization.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/**
 * A contact screen: its layout, with a search field whose text, as it changes, goes to
 * onSearchQueryChanged. isChooseMode is set on screens that pick contacts.
 */
public abstract class BaseContactActivity extends DingtalkBaseActivity {
    public ActionBar mActionBar;
    public boolean isChooseMode;

    public abstract int getLayoutId();

    public abstract int getSearchViewId();

    public abstract void onSearchQueryChanged(String keyword);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mActionBar = getSupportActionBar();
        TextView search = findViewById(getSearchViewId());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchQueryChanged(s.toString().trim());
            }
        });
    }

    /** The action bar shows no line under it. */
    public void hideToolbarDivide() {
        if (mActionBar != null) {
            mActionBar.setElevation(0);
        }
    }
}
