/*
 * Shows the confirmation screen after a Plus membership payment. `newInstance` puts the payment
 * data and basket flag on the fragment. `onViewCreated` then wires the click handlers, fills the
 * labels from that data and from locale strings, and starts a Plus info request for the current
 * user. The close action and the header back button both leave through the injected navigation to
 * a tab screen. Most texts come from `paymentDetailsData` entries, looked up by the companion
 * keys.
 */
package tr.com.seldefen.pazarama.checkout.ui.pazaramaplus

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentPazaramaPlusApprovalBinding
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.publishers.PlusInfoPublisherContract
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PaymentPazaramaPlusApprovalFragment :
    PzBaseFragment(
        R.layout.pz_payment_fragment_pazarama_plus_approval,
        "pazaramaplus_newmember",
        AnalyticsVerticalType.Inherit
    ) {

    /**
     * Keys matched against the `key` of `paymentDetailsData` entries to pick which entry's `value`
     * fills each view or link.
     */
    companion object {
        private const val PAYMENT_TYPE_INFO = "PaymentTypeInformation"
        private const val DESCRIPTION = "PlusDescription"
        private const val SUB_DESCRIPTION = "PlusSubDescription"
        private const val PLUS_CAMPAIGNS_LINK = "CampaignsDeeplink"

        /**
         * The values are set as plain fields rather than in the arguments Bundle, so they live
         * only on this instance; a fragment recreated by the system starts with the field
         * defaults.
         */
        fun newInstance(
            directPaymentData: DirectPaymentData?,
            isBasket: Boolean?
        ): PaymentPazaramaPlusApprovalFragment {
            val fragment = PaymentPazaramaPlusApprovalFragment()
            fragment.directPaymentData = directPaymentData
            fragment.isBasket = isBasket
            return fragment
        }
    }

    private val binding by viewBinding(PzPaymentFragmentPazaramaPlusApprovalBinding::bind)
    private var directPaymentData: DirectPaymentData? = null
    /**
     * Nullable flag where only `true` selects the basket tab on the back button; `null` and
     * `false` behave alike.
     */
    private var isBasket: Boolean? = false

    private val plusInfoPublisher: PlusInfoPublisherContract by inject()

    override fun getNavigationIcon() = ResourcesR.drawable.pz_ic_close_black

    /**
     * Back always goes to the tab screen with `PazaramaTabTargetScreen.None`, whatever `isBasket`
     * holds, and returns `true`.
     */
    override fun onBackPressed(): Boolean {
        val navigation: FeaturePazaramaNavigation by inject()
        navigation.launchWithTargetScreen(
            requireActivity(),
            PazaramaTabTargetScreen.None
        )
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before `initView` fills the views; neither step depends on the other's
        // result.
        setOnClickListeners()
        initView()
        getPlusInfo()
    }

    private fun initView() {
        // A missing amount at any level of the chain falls back to an empty string.
        binding.tvTotalAmountPaid.showTextOrGone(directPaymentData?.totalAmount?.valueString ?: "")
        // `firstOrNull` takes the first entry with a matching key, so later duplicates are
        // ignored; if there is no match, `null` reaches `fromHtml`.
        binding.tvPaymentTypeInformation.showTextOrGone(
            directPaymentData?.paymentDetailsData?.firstOrNull { model -> model.key == PAYMENT_TYPE_INFO }?.value.fromHtml()
        )
        binding.tvPlusDescription.showTextOrGone(
            directPaymentData?.paymentDetailsData?.firstOrNull { model -> model.key == DESCRIPTION }?.value.fromHtml()
        )
        binding.tvPlusSubDescription.showTextOrGone(
            directPaymentData?.paymentDetailsData?.firstOrNull { model -> model.key == SUB_DESCRIPTION }?.value.fromHtml()
        )
        binding.cardNameLabel.showTextOrGone(directPaymentData?.cardName)

        binding.tvCardNumberLabel.showTextOrGone(directPaymentData?.maskedCardNumber)
        binding.cardLogo.loadUrl(
            directPaymentData?.bankLogo,
            imageScaleType = ImageScaleType.CENTER_INSIDE
        )
        // Each `getStringFromLocale` call names a locale key plus a local string resource passed
        // as `localTextFieldName`.
        binding.btnPazaramaPlusCampaigns.text =
            getStringFromLocale(
                "GO_TO_PLUS_CAMPAIGNS",
                localTextFieldName = ResourcesR.string.pz_payment_pp_approval_navigate_to_campaigns
            )
        binding.tvPaymentDetails.text =
            getStringFromLocale("PAYMENT_INFORMATION", localTextFieldName = ResourcesR.string.pz_payment_information)
        // The localized welcome text and the confetti emoji resource are joined with a single
        // space.
        binding.tvResultTitle.text = getStringFromLocale("WELCOME_TO_PLUS", localTextFieldName = ResourcesR.string.pz_plus_welcome) +
                " ${getString(ResourcesR.string.pz_confetti_emoji)}"
        binding.tvTotalAmountPaidInfo.text =
            getStringFromLocale("TOTAL_AMOUNT_PAID", localTextFieldName = ResourcesR.string.pz_total_amount_paid)
    }

    private fun setOnClickListeners() {
        binding.pzBackButton.setOnSingleClickListener {
            // Navigation is injected inside the click, so it is resolved on the first tap.
            val navigation: FeaturePazaramaNavigation by inject()
            navigation.launchWithTargetScreen(
                requireActivity(),
                if (isBasket == true) PazaramaTabTargetScreen.Basket else PazaramaTabTargetScreen.None
            )
        }
        binding.btnPazaramaPlusCampaigns.setOnSingleClickListener {
            // If no entry has the campaigns key, the tap does nothing. Otherwise its `value` is
            // parsed as a Uri and opened through the host activity, which must be a
            // `PzBaseActivity` or the cast throws.
            directPaymentData?.paymentDetailsData?.firstOrNull { model -> model.key == PLUS_CAMPAIGNS_LINK }
                ?.let {
                    (context as PzBaseActivity).navigateDeeplink(Uri.parse(it.value))
                }
        }
    }

    private fun getPlusInfo() {
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. Its
        // return value is not used here, and a missing user id is sent as an empty string.
        viewLifecycleOwner.lifecycleScope.launch {
            plusInfoPublisher.getUserPlusInfo(PzLoginManager.userId ?: "")
        }
    }
}
