/*
 * Carries a fixed coroutine task mode; afterTask does nothing.
 */
package unnamed

import kotlinx.coroutines.scheduling.TaskContext

class TaskModeContext(override val taskMode: Int) : TaskContext {
    override fun afterTask() {

    }
}
