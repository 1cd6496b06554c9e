/*
 * Adapts a Kotlin lambda to a lifecycle Observer, passing each onChanged value straight to it.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class PlusManageObserver<T>(private val function: (value: T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate is compared by that delegate, so the
        // other side need not be this class.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * The hash uses the same delegate as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
