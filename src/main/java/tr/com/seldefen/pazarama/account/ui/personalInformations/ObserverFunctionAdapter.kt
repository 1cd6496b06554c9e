package tr.com.seldefen.pazarama.account.ui.personalInformations

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Returns true if [other] is also an observer adapter wrapping the same function.
     */
    override fun equals(other: Any?): Boolean {
        // Only an Observer that also exposes a function delegate can be equal, and only when both
        // wrap the same function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash comes from the delegate, so adapters that are equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
