// Stand-in for the Olympic (strict-mode monitor) SDK's plugin base: execute runs the plugin's
// onExecute once.
package com.taobao.monitor.olympic.plugins;

public abstract class BasePlugin {

    private boolean executed;

    public abstract void onExecute();

    /** Runs onExecute the first time only. */
    public final synchronized void execute() {
        if (!executed) {
            executed = true;
            onExecute();
        }
    }
}
