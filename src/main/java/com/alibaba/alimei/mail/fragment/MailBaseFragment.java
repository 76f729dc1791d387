/*
 * Gives mail fragments an argument Bundle that is never null once onCreate has run, and keeps the
 * view that onCreateView made.
 */
package com.alibaba.alimei.mail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** Base of the mail screens' fragments: mArguments are the fragment's arguments, mRootView its view. */
public class MailBaseFragment extends DingtalkBaseFragment {
    protected Bundle mArguments;
    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments an empty Bundle is used, so subclasses such as the OAuth login screen
        // can read keys without a null check; a missing key then reads as null.
        mArguments = getArguments() != null ? getArguments() : new Bundle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }
}
