package com.mirabex.parakod.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes for as long as [owner] lives, but hands a value to [action] only while the owner is at
 * least in [state] (e.g. RESUMED: a value set while the screen is in the background is dropped).
 */
fun <T> LiveData<T>.observeWithLifecycleState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: (T?) -> Unit,
) {
    observe(owner) { value ->
        if (owner.lifecycle.currentState.isAtLeast(state)) action(value)
    }
}
