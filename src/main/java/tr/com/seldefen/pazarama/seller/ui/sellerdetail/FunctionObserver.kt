package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.lifecycle.Observer

// Observer that forwards to a function; equality follows the wrapped function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers around the same function instance are equal and hash alike, so they count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionObserver<*>) {
            return false
        }
        return function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
