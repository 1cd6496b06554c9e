/*
 * Reads a String fragment argument by key on each invocation.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.fragment.app.Fragment

class StringArgument(
    private val fragment: Fragment,
    private val key: String
) : Function0<String?> {
    override fun invoke(): String? {
        // A missing bundle, a missing key or a non-String value yields null.
        return fragment.arguments?.get(key) as? String
    }
}
