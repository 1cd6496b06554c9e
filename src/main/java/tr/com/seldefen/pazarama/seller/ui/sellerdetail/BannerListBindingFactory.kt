/*
 * Supplies a view-to-binding function that binds an already inflated view to the banner list
 * binding.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.view.View
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailBannerListBinding

internal object BannerListBindingFactory :
    (View) -> PzSellerFragmentDetailBannerListBinding {
    override fun invoke(view: View) =
        PzSellerFragmentDetailBannerListBinding.bind(view)
}
