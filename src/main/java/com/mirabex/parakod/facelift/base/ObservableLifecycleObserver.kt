/*
 * Registers each wrapper on ON_START and unregisters each on ON_STOP.
 */
package com.mirabex.parakod.facelift.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ObservableLifecycleObserver(
    private val observerList: List<ObserverWrapper<*>>
) : LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun startObserving() {
        observerList.forEach {
            it.register()
        }
    }

    /**
     * The wrappers observe forever, so removing them here is what keeps them idle while the owner
     * is stopped.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun stopObserving() {
        observerList.forEach {
            it.unregister()
        }
    }
}
