/*
 * Reads a String fragment argument by key, giving null if the arguments are absent, the key is
 * missing, or the value has another type.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import androidx.fragment.app.Fragment

internal class SecondArgumentProvider(
    private val source: Fragment,
    private val key: String,
) : () -> String? {
    override fun invoke(): String? = source.arguments?.get(key) as? String
}
