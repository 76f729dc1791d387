package com.alibaba.lightapp.runtime.ariver.resource.bizpreload.common.api.task

/**
 * A business preload task that an ITaskFactory builds from its config.
 */
interface ITask
