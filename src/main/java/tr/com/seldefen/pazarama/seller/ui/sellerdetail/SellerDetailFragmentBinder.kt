/*
 * Binds an already inflated seller detail layout view to its view binding class, wrapped as a
 * reusable function object.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.view.View
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailBinding

internal object SellerDetailFragmentBinder : Function1<View, PzSellerFragmentDetailBinding> {
    override fun invoke(view: View): PzSellerFragmentDetailBinding = PzSellerFragmentDetailBinding.bind(view)
}
