/*
 * Returns the fragment's argument for the key, or null when it is missing or not a String.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.fragment.app.Fragment

class FragmentStringArgument(val fragment: Fragment, val key: String) :
    () -> String? {
    override operator fun invoke() = fragment.arguments?.get(key) as? String
}
