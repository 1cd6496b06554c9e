/*
 * Wraps the generated bind call as a view-to-binding function; bind throws when the view lacks the
 * layout's required children.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.view.View
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailProductListBinding

internal object SellerDetailBindingFunction : (View) -> PzSellerFragmentDetailProductListBinding {
    override fun invoke(view: View): PzSellerFragmentDetailProductListBinding {
        return PzSellerFragmentDetailProductListBinding.bind(view)
    }
}
