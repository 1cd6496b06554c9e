/*
 * Reads a String fragment argument by key, giving null if the arguments are absent, the key is
 * missing, or the value is not a String.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import androidx.fragment.app.Fragment

internal class FirstArgumentProvider(
    private val source: Fragment,
    private val key: String,
) : () -> String? {
    override fun invoke(): String? = source.arguments?.get(key) as? String
}
