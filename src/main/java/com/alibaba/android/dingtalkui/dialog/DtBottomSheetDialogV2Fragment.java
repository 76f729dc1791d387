package com.alibaba.android.dingtalkui.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/** The second version of the bottom sheet; it takes the same items and shows them the same way. */
public class DtBottomSheetDialogV2Fragment extends DtBottomSheetDialogFragment {

    public static class Builder extends DtBottomSheetDialogFragment.Builder {

        public Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        protected DtBottomSheetDialogFragment newFragment() {
            return new DtBottomSheetDialogV2Fragment();
        }
    }
}
