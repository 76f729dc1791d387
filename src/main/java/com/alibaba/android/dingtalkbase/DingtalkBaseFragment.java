package com.alibaba.android.dingtalkbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The program's base fragment: its view is the layout getLayoutId() names, kept in contentView,
 * and hostActivity is the activity it is attached to.
 */
public class DingtalkBaseFragment extends Fragment {

    protected View contentView;
    protected Activity hostActivity;

    /** The layout this fragment shows; 0 for a fragment without a view. */
    public int getLayoutId() {
        return 0;
    }

    /** The tracking spm of the page; null where the page sets none. */
    public String getPageSpmCnt() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        contentView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }
}
