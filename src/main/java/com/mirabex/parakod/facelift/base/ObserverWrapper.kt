/*
 * Pairs one LiveData with one observer so the subscription can be switched on and off.
 */
package com.mirabex.parakod.facelift.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Wraps an observer and an observable.
 *
 */
class ObserverWrapper<T>(private val observer: Observer<T>, private val observable: LiveData<T>) {

    fun register() {
        // observeForever ignores lifecycles, so the observer stays active until unregister runs.
        observable.observeForever(observer)
    }

    fun unregister() {
        observable.removeObserver(observer)
    }
}
