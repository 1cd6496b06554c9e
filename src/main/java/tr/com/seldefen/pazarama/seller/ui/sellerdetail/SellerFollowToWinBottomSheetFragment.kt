/*
 * Shows one seller coupon that the user can win by following the seller, as a bottom sheet.
 * newInstance puts the coupon data into the arguments bundle and keeps the follow callback in a
 * field. onViewCreated then fills the coupon card from that data and wires the two buttons. The
 * details link opens a coupon detail sheet through an injected navigation contract, and the follow
 * button runs the callback and closes the sheet.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.bundle.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isZero
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.response.FollowToWinInfo
import tr.com.seldefen.pazarama.seller.R
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFollowCouponItemBinding
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFollowToWinBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class SellerFollowToWinBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_seller_follow_to_win_bottom_sheet) {

    private val binding by viewBinding(PzSellerFollowToWinBottomSheetBinding::bind)

    private val couponInfo: FollowToWinInfo by lazy(LazyThreadSafetyMode.NONE) {
        // Read on first use, in setSheetDetails, so newInstance must have been given a non-null
        // couponInfo for this cast to succeed.
        arguments?.get(KEY_SELLER_COUPON_INFO) as FollowToWinInfo
    }

    /**
     * Kept only in memory and not in the bundle, so after the system recreates the fragment this
     * is null and the follow button just dismisses.
     */
    private var followAction: (() -> Unit)? = null

    private fun setSheetDetails() = with(binding) {
        title.setText(couponInfo.title)
        // Inside the description text, the part matching the discount amount string is shown in
        // bold.
        description.setText(couponInfo.text?.let { SpannableString(it).bold(root.context, couponInfo.discountAmountStr ?: "") })
        couponItem.apply {
            showProductsButton.visibility = View.GONE
            spacer.visibility = View.GONE
            couponMinLimitText.showTextOrGone(
                couponInfo.requirementInfoText?.let {
                    SpannableString(it).bold(root.context, couponInfo.requirementAmount ?: "")
                }
            )
            with(PzDataManager.getPazaramaAppTextKeys()) {
                couponDueDateText.setText(
                    SpannableString(
                        END_DATE.getLocaleText(ResourcesR.string.pz_end_date.str()) + (couponInfo.formattedMaxEndDate ?: "")
                    ).bold(root.context, couponInfo.formattedMaxEndDate ?: "")
                )
            }
            couponPriceText.apply {
                couponPrice.setPrice(couponInfo.discountAmount)
                // The price is read back from couponPrice after setPrice, and the price row is
                // hidden when that value is zero.
                root.setVisibility(if (!couponPrice.price?.value.isZero()) View.VISIBLE else View.GONE)
            }
            superCouponBadge.showTextOrGone(couponInfo.badge)
            lastHoursBadge.apply {
                // A null showCounter counts as false through orFalse, so the countdown badge only
                // shows when the flag is explicitly true.
                visibility = if (couponInfo.showCounter.orFalse()) View.VISIBLE else View.GONE
                text = couponInfo.counterText
            }
            showDetailsText.setText(
                PzDataManager.getPazaramaAppTextKeys().DETAILS,
                ResourcesR.string.pz_details.str()
            )
        }
        followSellerBtn.setText(
            PzDataManager.getPazaramaAppTextKeys().MERCHANT_BUTTON_STORE_FOLLOW_WIN,
            ResourcesR.string.pz_seller_follow_to_win.str()
        )
    }

    private fun listener() {
        binding.apply {
            couponItem.showDetailsText.setOnSingleClickListener {
                // The Koin lookup is deferred until each click that uses it.
                val navigation: FeatureCouponsNavigation by inject()
                navigation.launchCouponDetailBottomSheetFragment(
                    from = this@SellerFollowToWinBottomSheetFragment,
                    coupons = Coupons(
                        description = couponInfo.description,
                        requirementInfoText = couponInfo.requirementInfoText,
                        channelInfoText = couponInfo.channelInfoText,
                        mobileChannelTooltip = couponInfo.mobileChannelTooltip,
                        browserChannelTooltip = couponInfo.browserChannelTooltip
                    ),
                    returnAction = {}
                )
            }
            followSellerBtn.setOnSingleClickListener {
                // The callback runs before dismiss, and the safe call skips it when no action was
                // supplied.
                followAction?.invoke()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are filled before the click handlers are attached.
        setSheetDetails()
        listener()
    }

    companion object {
        private const val KEY_SELLER_COUPON_INFO = "seller_coupon_info"

        fun newInstance(couponInfo: FollowToWinInfo?, followAction: (() -> Unit)?) =
            SellerFollowToWinBottomSheetFragment().apply {
                // Only the coupon data goes into the bundle; the callback is set on the instance
                // directly.
                arguments = bundleOf(KEY_SELLER_COUPON_INFO to couponInfo)
                this.followAction = followAction
            }
    }
}
