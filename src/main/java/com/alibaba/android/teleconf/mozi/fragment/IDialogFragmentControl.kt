package com.alibaba.android.teleconf.mozi.fragment

/** A dialog fragment that the pages it holds can close. */
interface IDialogFragmentControl {
    fun dismissDialogFragment()
}
