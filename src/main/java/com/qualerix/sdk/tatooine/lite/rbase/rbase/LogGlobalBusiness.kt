package com.qualerix.sdk.tatooine.lite.rbase.rbase

/**
 * Business markers appended to RLog tags ("BaseLite" + lifeCycle), so one business's lines can be
 * picked out of the log across classes.
 */
object LogGlobalBusiness {
    val lifeCycle = "|lifeCycle"
    val userActive = "|userActive"
    val dynamicLoad = "|dynamicLoad"
    val loadResource = "|loadResource"
    val mediaResourceInfo = "|mediaResourceInfo"
    val memInfoLoad = "|memInfoLoad"
    val sceneData = "|sceneData"
    val customRequest = "|customRequest"
    val location = "|location"
    val occlusion = "|occlusion"

    /**
     * The id of the scene being shown, for the timing lines; empty until a scene sets it.
     */
    var sceneId = ""
}
