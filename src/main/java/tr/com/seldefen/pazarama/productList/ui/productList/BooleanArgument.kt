/*
 * Reads a Boolean fragment argument by key each time it is invoked.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.fragment.app.Fragment

class BooleanArgument(
    private val fragment: Fragment,
    private val key: String
) : Function0<Boolean?> {

    override fun invoke(): Boolean? {
        // A missing bundle, an absent key or a non-Boolean value all give null.
        return fragment.arguments?.get(key) as? Boolean
    }
}
