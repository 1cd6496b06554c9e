/*
 * Returns the fragment's host activity when invoked; requireActivity throws if the fragment is
 * detached.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProducer(val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
