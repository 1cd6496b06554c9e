/*
 * Reads an Int fragment argument by key on every invocation.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.fragment.app.Fragment

class IntArgument(
    private val fragment: Fragment,
    private val key: String
) : Function0<Int?> {

    override fun invoke(): Int? {
        // A missing bundle, an absent key or a value of another type gives null.
        return fragment.arguments?.get(key) as? Int
    }
}
