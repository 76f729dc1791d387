package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The album backup's coroutine scope; one failed call does not cancel the others. */
object BackupScope {
    val instance: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/** Where the backup's drive calls run. */
object DispatcherProvider {
    @JvmStatic
    fun dispatcher() = Dispatchers.IO
}
