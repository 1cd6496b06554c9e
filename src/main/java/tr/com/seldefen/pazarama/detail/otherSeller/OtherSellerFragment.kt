package tr.com.seldefen.pazarama.detail.otherSeller

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentOtherSellerBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.OtherSellerModel
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Every seller of one product, each with its price and an add-to-basket button. Tapping a seller
 * opens its store; the basket button adds the product from that seller.
 */
class OtherSellerFragment : PzBaseFragment(R.layout.pz_product_detail_fragment_other_seller) {

    private val binding by viewBinding(PzProductDetailFragmentOtherSellerBinding::bind)

    private val viewModel: OtherSellerViewModel by inject()
    private val sellerNavigation: FeatureSellerNavigation by inject()

    private val otherSeller by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<OtherSellerModel>(OTHER_SELLER)
    }
    private val productId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(PRODUCT_ID).orEmpty() }
    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(CATEGORY_ID) }

    private val otherSellerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OtherSellerAdapter(
            onItemClick = { seller ->
                sellerNavigation.start(this, seller.sellerId, seller.sellerName, "", true)
            },
            onBasketClickCallback = { seller ->
                viewModel.createBasket(seller.sellerId, productId, categoryId)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.textViewToolbarTitle.text = otherSeller?.displayName
        binding.appbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        binding.otherSellerList.adapter = otherSellerAdapter
        otherSellerAdapter.setItems(otherSeller?.list?.toMutableList())

        viewModel.createBasketEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Error) showNotification(NotificationType.ERROR, it.message)
        }
    }

    companion object {
        private const val OTHER_SELLER = "other_seller"
        private const val PRODUCT_ID = "product_id"
        private const val CATEGORY_ID = "category_id"
        private const val BRAND_NAME = "brand_name"
        private const val VARIANT = "variant"
        private const val ROYAL_GROUP_CODE = "royal_group_code"
        private const val PRODUCT_DATA = "product_data"

        fun newInstance(
            otherSeller: OtherSellerModel,
            productId: String?,
            categoryId: String?,
            brandName: String?,
            variant: String?,
            royalGroupCode: String?,
            productData: ProductDetailResponse?
        ) = OtherSellerFragment().apply {
            arguments = bundleOf(
                OTHER_SELLER to otherSeller,
                PRODUCT_ID to productId,
                CATEGORY_ID to categoryId,
                BRAND_NAME to brandName,
                VARIANT to variant,
                ROYAL_GROUP_CODE to royalGroupCode,
                PRODUCT_DATA to productData,
            )
        }
    }
}
