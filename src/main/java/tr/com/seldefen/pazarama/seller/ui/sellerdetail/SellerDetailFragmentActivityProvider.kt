/*
 * Returns the fragment's host activity on each call; requireActivity throws when the fragment
 * isn't attached.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SellerDetailFragmentActivityProvider(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
