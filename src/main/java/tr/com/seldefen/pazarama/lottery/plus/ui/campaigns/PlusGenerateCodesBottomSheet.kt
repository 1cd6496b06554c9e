/*
 * Bottom sheet that shows one generated coupon code with its creation and validity dates, plus
 * optional insurance text taken from CMS properties. newInstance sets the campaign and CMS model
 * on the instance. onViewCreated then fills the views from them in setupUI and wires close and
 * copy in listener. The copy button shows a success notification and, when a code exists, puts it
 * on the clipboard.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.campaigns

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryPlusCampaignsGenerateCouponBinding
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusGenerateCodesBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_lottery_plus_campaigns_generate_coupon) {
    /**
     * Both fields are set only by newInstance; the views are filled from them.
     */
    private var cms: CmsResponseModel? =null
    private var generateCode: PlusCampaign? =null

    private val binding: PzLotteryPlusCampaignsGenerateCouponBinding by viewBinding(PzLotteryPlusCampaignsGenerateCouponBinding::bind)

    companion object {
        const val GENERATE_CODE = "generate_code"
        fun newInstance(campaignInfo: PlusCampaign?,cmsResponseModel:CmsResponseModel?) = PlusGenerateCodesBottomSheet().apply {
            arguments = bundleOf(GENERATE_CODE to campaignInfo)
            this.cms = cmsResponseModel
            this.generateCode = campaignInfo
        }
    }

    private fun listener() = with(binding) {
        closeButton.setOnClickListener {
            // Close simply dismisses the sheet; no result is passed back.
            dismiss()
        }

        copyContent.setOnClickListener {
            // The code is formatted into the pz_text_copied string before the clipboard write.
            showNotification(notificationType = NotificationType.SUCCESS, message = requireContext().getString(ResourcesR.string.pz_text_copied, generateCode?.code))
            // The copy runs only for a non-null code, with the localized coupon-code text as the
            // clip label.
            generateCode?.code?.let {
                context?.copyToClipBoard(getStringFromLocale("COUPON_CODE", ResourcesR.string::class.java, localTextFieldName = "pz_coupon_code"), it)
            }
        }
    }

    private fun setupUI() = with(binding){
        title.text = getStringFromLocale("COUPON_CODE", ResourcesR.string::class.java, localTextFieldName = "pz_coupon_code")
        // The creation-date label is paired with validFrom, and the validity label below with
        // validTo, each joined by ": ".
        titleDescription.text = getStringFromLocale("CREATION_DATE", ResourcesR.string::class.java, localTextFieldName = "pz_creation_date") + ": " + generateCode?.validFrom
        expireDate.text = getStringFromLocale("VALIDITY_DATE", ResourcesR.string::class.java, localTextFieldName = "pz_validity_date") + ": " + generateCode?.validTo
        couponText.text = generateCode?.code
        insuranceText.apply {
            // Same rule as the coupon list: "true" in isAnadoluCampaign shows the text, and
            // anadoluCampaignContactText is rendered from HTML.
            cms?.cmsModel?.properties?.forEach { prop ->
                if (prop.propName == "isAnadoluCampaign") {
                    isVisible = prop.propValue == "true"
                }
                if (prop.propName == "anadoluCampaignContactText") {
                    text = prop.propValue.fromHtml()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        listener()
    }
}
