/*
 * Draws the basket's coupon area as an add-coupon button above a coupon list. It maps each
 * incoming MarketCouponUIModel to a CouponItemUIModel and caches the result until the available
 * list changes. Clicks go to the caller's callbacks. A details click first turns the clicked item
 * back into a Coupons object, and the IDs of applied coupons are passed through to the list.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton.AddCouponButton
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton.AddCouponButtonUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponsList.CouponsList
import tr.com.seldefen.pazarama.models.market.CouponItemUIModel
import tr.com.seldefen.pazarama.models.market.CouponsListUIModel
import tr.com.seldefen.pazarama.models.market.CouponsStatusUIModel
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun CouponsSection(
    uiModel: CouponsSectionUIModel,
    onCouponClick: (CouponsStatusUIModel) -> Unit,
    onDetailClick: (Coupons) -> Unit,
    addCouponButtonClick: (AddCouponButtonUIModel) -> Unit
) {
    // remember reruns the mapping only when availableCoupons is no longer equal to its previous
    // value, so recompositions with the same list reuse the mapped items.
    val couponItems = remember(uiModel.availableCoupons) {
        uiModel.availableCoupons.map { it.toCouponItemUiModel() }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp)
    ) {

        // hasCampaign comes from the mapper, which sets it true when any coupon group in the
        // request is non-empty, so the button can react to coupons being present.
        AddCouponButton(
            uiModel = AddCouponButtonUIModel(
                buttonText = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.ADD_COUPON_CODE, R.string.pz_add_coupon
                ),
                hasCampaign = uiModel.hasCampaign
            ),
            onClick = addCouponButtonClick
        )

        Spacer(modifier = Modifier.height(12.dp))

        // appliedCouponIds are the campaign discount codes taken from basket data. They are handed
        // over separately from the items, so the list decides which coupons show as applied.
        CouponsList(
            uiModel = CouponsListUIModel(
                coupons = couponItems
            ),
            appliedCouponIds = uiModel.appliedCouponIds,
            onCouponClick = { statusCoupon ->
                onCouponClick(statusCoupon)
            },
            detailsClick = { coupon ->
                onDetailClick(coupon.toCoupons())
            }
        )
    }
}

/**
 * Copies every field one-to-one without applying any defaults. Null handling has already happened
 * in toCouponUIModel, so a new field must be added to both mappings.
 */
fun MarketCouponUIModel.toCouponItemUiModel(): CouponItemUIModel {
    return CouponItemUIModel(
        id = id,
        discountCode = discountCode,
        title = title,
        description = description,
        productUrl = productUrl,
        showProductsButton = showProductsButton,
        formattedStartDate = formattedStartDate,
        maxEndDate = maxEndDate,
        maxEndDateLong = maxEndDateLong,
        formattedMaxEndDate = formattedMaxEndDate,
        channelInfoText = channelInfoText,
        counterText = counterText,
        showCounter = showCounter,
        requirementInfoText = requirementInfoText,
        isPiecedUsage = isPiecedUsage,
        superCoupon = superCoupon,
        mobileChannelTooltip = mobileChannelTooltip,
        browserChannelTooltip = browserChannelTooltip,
        status = status,
        useProductListUrlNavigation = useProductListUrlNavigation,
        productUrls = productUrls,
        discountAmount = discountAmount,
        usedDiscountAmount = usedDiscountAmount,
        remainDiscountAmount = remainDiscountAmount,
        productSellerIdsDto = productSellerIdsDto,
        productSellerIdListDto = productSellerIdListDto,
        requesterUnit = requesterUnit
    )
}
