/*
 * Looks up the key in the fragment's arguments on each call; a missing bundle or a non-String
 * value yields null.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.fragment.app.Fragment

class FragmentStringArgumentCopy(val fragment: Fragment, val key: String) :
    () -> String? {
    override operator fun invoke() = fragment.arguments?.get(key) as? String
}
