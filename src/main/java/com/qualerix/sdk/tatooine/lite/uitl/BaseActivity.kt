package com.qualerix.sdk.tatooine.lite.uitl

import androidx.fragment.app.FragmentActivity

/**
 * The base of the SDK's screens: a FragmentActivity, so they host fragments and observe LiveData.
 */
open class BaseActivity : FragmentActivity()
