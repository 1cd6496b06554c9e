package tr.com.seldefen.pazarama.detail

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantage
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class ProductDetailFragment :
    PzBaseFragment(),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {
    /**
     * Kept across events: it is not reset when a new advantages event has no "slider" property.
     */
    private var advantagesList: List<PlusAdvantage>? = null
    private var binding: PzProductDetailFragmentBinding? = null

    private fun observeAssignGenericCodeEvent() {
        viewModel.assignGenericCodeEvent.observe(viewLifecycleOwner) { assignGenericCodeEvent ->
            when (assignGenericCodeEvent) {
                is Resource.Success -> {
                    // A nullable cast: null passes through to the sheet, but a non-null payload of
                    // another type throws.
                    val assignGenericCodeData =
                        assignGenericCodeEvent.data?.data as AssignGenericCodeResponse?

                    if (viewModel.hasCouponBottomSheetBeenOpened == false) {
                        showDialogFragment(ClickClaimCouponBottomSheetFragment.newInstance(assignGenericCodeData))
                        viewModel.hasCouponBottomSheetBeenOpened = true
                    }
                }
                is Resource.Error -> {
                    showNotification(NotificationType.ERROR, assignGenericCodeEvent.message)
                }

                else -> {}
            }
        }
    }

    private fun observeBasketItemCount() {
        basketItemCountPublisher.itemCount.observe(viewLifecycleOwner) { basketItemCount ->
            basketItemCountPublisher.basketHandler(
                basketItemCount = basketItemCount,
                basketCountText = binding?.badgeCount,
                basketBadgeImage = binding?.basketIcon,
            )
        }
    }

    private fun observeCardPointsForProductEvent() {
        viewModel.cardPointsForProductEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val data = it.data?.data
                    cardPointProduct(data)
                }
                else -> {}
            }
        }
    }

    private fun observeCreateBasketEvent() {
        viewModel.createBasketEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    handleBasketCreateSuccess(it)
                }
                else -> {}
            }
        }
    }

    private fun observeData() {
        observeFavoriteStatusEvent()
        observeProductDetailEvent()
        observeRecommendationEvent()
        observeIsQuestionAnswerEvent()
        observeProductDetailPreviewCommentsEvent()
        observeProductDetailPreviewSellerRatesEvent()
        observeCreateBasketEvent()
        observeFavoriteEvent()
        observeFavoriteProductIdListEvent()
        observeBasketItemCount()
        observeStampSubtitleBadgeEvent()
        observeRelatedCategoriesEvent()
        observeProductDescriptionVisibility()
        observeProductVariantsEvent()
        observeRateReviewCountEvent()
        observeGetCouponsEvent()
        observePlusAdvantagesEvent()
        observeDeliveryRegionList()
        observeAssignGenericCodeEvent()
        observeCardPointsForProductEvent()
        observeAddBasketInsuranceItem()
        observeFollowSellerToWinAppliedStatus()
    }

    private fun observeDeliveryRegionList() {
        viewModel.deliveryRegionList.observe(viewLifecycleOwner) { deliveryRegionList ->
            val listSize = deliveryRegionList?.size
            binding?.contentProductDetail?.deliveryAreaView?.apply {
                // A null or empty list hides the whole delivery area.
                root.isVisible = !deliveryRegionList.isNullOrEmpty()
                tvDeliveryZoneTitle.text =
                    getAppTextKeys().DELIVERY_ZONE.getLocaleText(
                        tr.com.seldefen.pazarama.resources.R.string.pz_delivery_zone.str(),
                    ) + ":"
                // A null list counts as size 0.
                deliveryRegionsText.text = setDeliveryRegionsText(deliveryRegionList, listSize ?: 0)

                // Long region lists open in a sheet showing all of them
                if (listSize.isGreaterThan(3)) {
                    root.setOnClickListener {
                        // For example, ["A", "B", "C", "D"] becomes "A, B, C, D".
                        val regionsText = deliveryRegionList?.joinToString(", ")
                        val sheetFragment =
                            ProductDetailDeliveryRegionSheetFragment.newInstance(regionsText)
                        showDialogFragment(sheetFragment, TAG)
                    }
                }
            }
        }
    }

    private fun observeFavoriteEvent() {
        viewModel.favoriteEvent.observeEvent(viewLifecycleOwner) { favoriteEvent ->
            when (favoriteEvent) {
                is Resource.Success -> {
                    // A Success here must carry a FavoriteModel; the cast throws on null or any
                    // other type.
                    val favoriteData = favoriteEvent.data as FavoriteModel
                    handleFavoriteSuccess(favoriteData)
                }
                is Resource.Error ->
                    showNotification(NotificationType.ERROR, favoriteEvent.message)
                else -> { }
            }
        }
    }

    private fun observeFavoriteProductIdListEvent() {
        viewModel.favoriteProductIdListEvent.observeEvent(viewLifecycleOwner) { favoriteIdsEvent ->
            if (favoriteIdsEvent !is Resource.Success) return@observeEvent

            val response = favoriteIdsEvent.data

            if (response != null) {
                recommendationAdapter.updateAllFavoriteIdList(response.favotireIds)
                // The recommendation adapter always gets the ids, but this product's own favorite
                // state changes only for responses marked as product detail.
                if (response.isProductDetail) {
                    val isFavorite = response.favotireIds.contains(viewModel.productId)
                    updateFavoriteStatus(isFavorite)
                }
            }
        }
    }

    /**
     * Login is checked only when observers are registered. A user who logs in later is not
     * collected until this runs again.
     */
    private fun observeFavoriteStatusEvent() {
        // Only logged-in users have a favorite status to follow
        if (PzLoginManager.isLogin().not()) return

        lifecycleScope.launch {
            // Tied to the fragment lifecycle rather than the view's. Collection stops on pause and
            // restarts on every resume, so the current value is applied again each time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.favoriteStatus.collect { isFavorite ->
                    updateFavoriteStatus(isFavorite)
                }
            }
        }
    }

    private fun observeFollowSellerToWinAppliedStatus() {
        viewModel.followSellerToWinEvent.observeEvent(viewLifecycleOwner) { followSellerToWinEvent ->
            when (followSellerToWinEvent) {
                is Resource.Success -> {
                    // The Success payload is a pair of the follow result and the coupon it was
                    // applied for.
                    val (followSellerToWin, selectedCoupon) = followSellerToWinEvent.data
                    handleFollowToWinResponse(
                        followToWinResponse = followSellerToWin,
                        selectedCoupon = selectedCoupon,
                    )
                }
                else ->{}
            }
        }
    }

    private fun observeGetCouponsEvent() {
        viewModel.getCouponsEvent.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Success -> {
                    setSuperCoupons(data.data)
                }
                else ->{}
            }
        }
    }

    private fun observeIsQuestionAnswerEvent() {
        viewModel.isQuestionAnswer().observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // The pair's first value drives visibility, and null hides the section. The second
                // value is the count shown in the label, as in "<label> ( 5 )".
                val data = viewModel.productDetailUIModel.value?.isQuestionAnswer()

                binding?.contentProductDetail?.propertiesView?.productDetailQa?.isVisible =
                    data?.first.orFalse()

                binding?.contentProductDetail?.propertiesView?.questionCount?.text =
                    "${getAppTextKeys().QUESTION_ANSWER.getLocaleText(tr.com.seldefen.pazarama.resources.R.string.pz_question_answer.str())} ( ${data?.second} )"
            }
        }
    }

    private fun observeIsRefreshRequired() {
        PzLoginManager.isRefreshRequired().observe(viewLifecycleOwner) { result ->
            if (result) {
                viewModel.getProductDetail(
                    viewModel.sellerId,
                    viewModel.productId,
                )
                // Resetting the flag makes each refresh request reload the detail only once. The
                // false value it re-delivers falls through the check above.
                PzLoginManager.isRefreshRequired().value = false
            }
        }
    }

    private fun observePlusAdvantagesEvent() {
        viewModel.plusAdvantagesEvent.observeEvent(viewLifecycleOwner) { event ->
            if (event is Resource.Success) {
                val advantagesListData = event.data
                advantagesListData?.content?.propertyList?.forEach { result ->
                    if (result.propName.startsWith("slider")) {
                        advantagesList =
                            Gson().fromJson(
                                result.propValue,
                                object : TypeToken<List<PlusAdvantage>>() {}.type,
                            )
                    }
                    // This runs once per property, not once per event, so the manager gets the
                    // last list parsed so far. If no "slider" property has come yet, that can be
                    // null or a list kept from an earlier event.
                    PzDataManager.setPlusAdvantagesList(advantagesList)
                }
                setPlusAdvantagesSlider(advantagesList)
            }
        }
    }
}
