/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each emitted value to it, and
 * reports that function as its delegate so adapters built around the same function compare equal.
 */
package tr.com.seldefen.pazarama.account.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
private class MyAccountFragmentObserver(private val function: Function1<Any?, Unit>): Observer<Any?>,
        FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality by wrapped function lets a new adapter around the same function match the
     * registered one, for example when removing an observer.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so equal adapters hash alike.
     */
    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }
}
