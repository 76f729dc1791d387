package com.alibaba.android.teleconf.mozi.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The older form of the conference's bottom sheets: a material bottom-sheet dialog whose
 * subclasses lay out and size the sheet themselves.
 */
public class BottomSheetDialogFragmentCompat extends BottomSheetDialogFragment {
}
