package tr.com.seldefen.pazarama.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Wraps a value that a LiveData hands out once: after the first observer has taken it, a
 * re-subscription (rotation, back stack) does not see it again, unless [forceTrigger] is set.
 */
open class Event<out T>(private val content: T, val forceTrigger: Boolean = false) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once handled.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled && !forceTrigger) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, handled or not.
     */
    fun peekContent(): T = content
}

/**
 * Observes the events of this LiveData, passing each content once to [observer].
 */
fun <T> LiveData<out Event<T>?>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { event ->
        event?.contentIfNotHandled?.let(observer)
    }
}
