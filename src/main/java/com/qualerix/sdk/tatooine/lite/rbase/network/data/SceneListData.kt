package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/** The scenes a scanned code offers when it names more than one. */
@Keep
class SceneListData(var scenes: List<SceneContent>? = null)
