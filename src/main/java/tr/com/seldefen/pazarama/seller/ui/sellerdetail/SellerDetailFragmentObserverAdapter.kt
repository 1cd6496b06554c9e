/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each emitted value to it. Equality
 * and the hash code come from the wrapped function, so two adapters around the same function count
 * as one observer.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SellerDetailFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
