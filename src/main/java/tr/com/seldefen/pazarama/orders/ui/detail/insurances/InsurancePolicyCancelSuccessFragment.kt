/*
 * Shows the screen that follows a cancelled insurance policy, and fills its texts from the
 * OrderInsurancePolicyCancelResponse handed to newInstance. onViewCreated runs initViews, which
 * copies the header and subject and looks up the button and toolbar labels through
 * getStringFromLocale. initViews also turns the response description into a SpannableString with
 * one clickable part per style, each opening that style's deep link. listeners then wires the
 * close and button taps to the navigation listener. onResume hides the activity's tab view each
 * time the screen resumes.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.addClickableText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyCancelResponse
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentInsurancePolicyCancelSuccessBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

class InsurancePolicyCancelSuccessFragment : PzBaseFragment(R.layout.pz_orders_fragment_insurance_policy_cancel_success) {

    /**
     * Set only by newInstance. While it is null, header and subject show empty text and the
     * description view gets no text.
     */
    private var response: OrderInsurancePolicyCancelResponse? = null

    private val binding: PzOrdersFragmentInsurancePolicyCancelSuccessBinding by viewBinding(
        PzOrdersFragmentInsurancePolicyCancelSuccessBinding::bind
    )

    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, and onResume
     * then skips hiding. NONE skips locking, and the value is computed once, on first access in
     * onResume.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    companion object {
        fun newInstance(response: OrderInsurancePolicyCancelResponse) =
            InsurancePolicyCancelSuccessFragment().apply {
                this.response = response
            }
    }

    private fun initViews() {
        binding.run {
            header.text = response?.header.orEmpty()
            subject.text = response?.subject.orEmpty()

            btnGoOrders.text = PzDataManager.pazaramaAppTextKeys.HOME_PAGE.getStringFromLocale(
                null,
                ResourcesR.string::class.java,
                "pz_home_page",
                null
            )

            // Without LinkMovementMethod, the clickable spans added below would not react to taps.
            description.movementMethod = LinkMovementMethod.getInstance()

            val text = response?.description?.text
            // The spannable is built only when the description has text. Otherwise it stays null,
            // and the description view is later given null as its text.
            val spannable = if (response != null && response?.description != null && text != null)
                SpannableString.valueOf(text)
            else null

            // The index passed to addClickableText is each style's position in the styles list,
            // and a missing underline or bold flag counts as false. After all clickable parts are
            // added, setStyle runs on the same spannable with the same styles list.
            spannable?.let { spannableText ->

                // Each style becomes a clickable part that opens its deep link
                response?.let { response ->
                    response.description?.styles?.forEachIndexed { index, style ->
                        spannableText.addClickableText(
                            requireContext(),
                            index,
                            style.subText,
                            Color.parseColor(style.textColor),
                            style.underline ?: false,
                            style.bold ?: false
                        ) { _, _ ->
                            customActivity.navigateDeeplink(Uri.parse(style.deepLink.toString()))
                        }
                    }
                }

                response?.let { response ->
                    response.description?.let { requestDescription ->
                        spannableText.setStyle(requireContext(), requestDescription.styles)
                    }
                }
            }
            description.text = spannable
            toolbarTitle.text = PzDataManager.pazaramaAppTextKeys.CANCEL_INSURANCE_POLICY.getStringFromLocale(
                null,
                ResourcesR.string::class.java,
                "pz_orders_insurance_policy_cancel_success_appbar_title",
                null
            )
        }
    }

    private fun listeners() {
        binding.run {
            close.setOnSingleClickListener { navigationListener.navigateHome() }
            // Close only calls navigateHome, while this button calls navigateHome and then
            // navigateTab with HOME, in that order.
            btnGoOrders.setOnSingleClickListener {
                navigationListener.navigateHome()
                navigationListener.navigateTab(PazaramaTab.HOME)
            }
        }
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_close_text_secondary

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab view is hidden again whenever the user comes back to
        // this screen.
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use the view binding, so they run here, after the view exists, and initViews
        // runs first.
        initViews()
        listeners()
    }
}
