/*
 * Defines a factory contract that builds a task from a string-keyed config map, possibly returning
 * null, along with constant keys and values used in such maps.
 */
package com.alibaba.lightapp.runtime.ariver.resource.bizpreload.common.api.task

interface ITaskFactory {
    fun newTask(config: Map<String, String>): ITask?

    companion object Consts {
        const val CONFIG_KEY_API_TYPE = "apiType"
        const val CONFIG_KEY_TYPE = "type"
        const val CONFIG_KEY_URL = "url"
        const val CONFIG_KEY_METHOD = "method"

        /// Config Values
        const val CONFIG_API_TYPE_DD_JSAPI = "ddjsapi"

        const val CONFIG_TYPE_GET_BATCH_STORAGE = "getBatchStorage"
        const val CONFIG_TYPE_LWP = "lwp"
        const val CONFIG_TYPE_LOCATION = "location"
    }
}
