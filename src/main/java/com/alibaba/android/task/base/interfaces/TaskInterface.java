package com.alibaba.android.task.base.interfaces;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The task (to-do) module's services to other parts (plugin "module_task"). This class stands
 * where the build has no implementation: tasks are off.
 */
@RegisterPlugin("module_task")
public class TaskInterface extends BaseModuleInterface {
    public TaskInterface() {
    }

    public TaskInterface(boolean mock) {
        super(mock);
    }

    public static TaskInterface getInstance() {
        return ModuleManager.getInstance().getModule(TaskInterface.class);
    }

    public boolean isTaskEnabled() {
        return false;
    }
}
