package com.alibaba.android.teleconf.mozi.fragment

import android.widget.ScrollView

/** A bottom sheet of a fixed theme whose page scrolls: the page hands over its scrolling view. */
abstract class AbstractFixedThemeBottomSheetDialogContainerFragment : AbstractBottomSheetDialogContainerFragment() {

    var scrollView: ScrollView? = null
        private set

    fun bindScrollView(scrollView: ScrollView?) {
        this.scrollView = scrollView
    }
}
