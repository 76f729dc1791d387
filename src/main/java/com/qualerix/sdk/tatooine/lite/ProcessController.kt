package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.api.ui.IUiController

/**
 * The loading-screen controller the SDK's own components use: the one shared LoadUiController.
 */
internal class ProcessController : IUiController by LoadUiController.getInstance()
