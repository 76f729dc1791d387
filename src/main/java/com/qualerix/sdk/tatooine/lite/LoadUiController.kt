/*
 * Lazily creates one shared IUiController and routes loading-screen requests through it. Showing
 * starts LoadActivity for event types 1 or 2, and hiding posts to the FINISH_ACTIVITY bus channel.
 * A single listener held in the companion receives the notified events.
 */
package com.qualerix.sdk.tatooine.lite

import android.content.Context
import com.qualerix.sdk.tatooine.lite.api.ui.IUiController
import com.qualerix.sdk.tatooine.lite.api.ui.LoadUiEvent

class LoadUiController : IUiController {

    companion object {
        private var controllerInstance: IUiController? = null
        /**
         * This field lives in the companion, so every instance shares the one listener, and
         * registering again replaces it.
         */
        private var loadUiEventListener: ((Int) -> Unit)? = null
        private val lock = Any()
        private var logTag: String = "UiController"

        /**
         * The null check is repeated under the lock, so concurrent first calls build only one
         * instance.
         */
        fun getInstance(): IUiController {
            if (controllerInstance == null) {
                synchronized(lock) {
                    if (controllerInstance == null) {
                        controllerInstance = LoadUiController()
                    }
                }
            }
            return controllerInstance!!
        }
    }

    override fun goneLoadUi() {
        LoadActivity.finishLoad()
        EventBus.liveData<Unit>("FINISH_ACTIVITY").postValue(Unit)
    }

    override fun showLoadUi(context: Context, eventType: Int) {
        // Event types other than 1 and 2 do nothing.
        when (eventType) {
            1 -> {
                LoadActivity.start(context, 1)
            }
            2 -> {
                LoadActivity.start(context, 2)
            }
            else -> {}
        }
    }

    fun notifyLoadUiEvent(@LoadUiEvent eventType: Int) {
        // Does nothing when no listener is registered.
        loadUiEventListener?.invoke(eventType)
    }

    override fun registerLoadUiEventListener(listener: ((Int) -> Unit)?) {
        loadUiEventListener = listener
    }

    override fun unRegisterLoadUiEventListener() {
        loadUiEventListener = null
    }
}
