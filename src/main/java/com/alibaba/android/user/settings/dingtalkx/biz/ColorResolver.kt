package com.alibaba.android.user.settings.dingtalkx.biz

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour resource's value in this fragment's context. */
fun Fragment.resolveColor(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
