/*
 * Builds the customer service screen: a call-center number, a breach-notification text and button,
 * and a list of support entries. onViewCreated runs setUI, then setObservers, then setListeners.
 * The view model supplies the phone number, which is shown once its event reports success and is
 * dialed when tapped. The list's entries depend on plus membership, read once when the adapter is
 * first used, and each entry either navigates to another fragment, asks for login first, or opens
 * a web view.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentAccountCustomerServiceMenuBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.order.PzChatbotMessageFragment
import tr.com.seldefen.pazarama.account.ui.customerservice.adapter.CustomerServiceAdapter
import tr.com.seldefen.pazarama.account.ui.customerservice.adapter.CustomerServiceItem
import tr.com.seldefen.pazarama.account.ui.customerservice.message.MessageFragment
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.formatAsPhoneNumber
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.makeLinks
import tr.com.seldefen.pazarama.extensions.openUrlWithChrome
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToDial
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as Res

class CustomerServiceMenuFragment :
    PzBaseFragment(
        contentLayoutId = R.layout.pz_account_fragment_account_customer_service_menu,
        screenName = "myaccount_customerservice",
        verticalType = AnalyticsVerticalType.MarketPlace
    ) {

    /**
     * Resolved through Koin on first access, so the view model is created when the observers or
     * listeners first touch it.
     */
    private val viewModel by inject<CustomerServiceViewModel>()
    private val binding by viewBinding(PzAccountFragmentAccountCustomerServiceMenuBinding::bind)

    companion object {
        fun newInstance() = CustomerServiceMenuFragment()
    }

    override fun getNavigationIcon() = Res.drawable.pz_ic_arrow_left_gray

    /**
     * setUI creates the toolbar and the list; the observer and the click handlers then work on
     * views that setUI has already filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.callCenterPhoneNumber.setOnSingleClickListener {
            // Dials the raw number from the view model, not the formatted text on screen.
            this@CustomerServiceMenuFragment.navigateToDial(viewModel.customerServicePhoneNumber)
        }
        binding.breahNotificationButton.setOnSingleClickListener {
            // The breach URL comes from the localized text key, falling back to the bundled string
            // resource, and opens through the hosting activity.
            PzDataManager.pazaramaAppTextKeys.let {
                customActivity.openUrlWithChrome(
                    getStringFromLocale(
                        "IDENTITY_INFO_BREACH_URL",
                        Res.string.pz_breach_url
                    )
                )
            }
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; only Success
        // changes the UI and every other state is ignored.
        viewModel.customerServiceEvent.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The number text is written only here, so it stays at its layout value until
                    // a Success event arrives.
                    binding.callCenterPhoneNumber.text =
                        viewModel.customerServicePhoneNumber.formatAsPhoneNumber()
                }
                else -> {}
            }
        }
    }

    private fun setUI() {
        // initToolbar runs before the title is set so the title lands on the toolbar that was just
        // set up.
        binding.appbar.toolbar.let { toolbar ->
            initToolbar(toolbar)
            title = getStringFromLocale(
                "CUSTOMER_SERVICES",
                R.string.pz_account_customer_service_title
            )
            // Read once and used twice: as the substring that makeLinks turns into a link and as
            // the value copied to the clipboard.
            val breachNotificationMail = getStringFromLocale(
                "IDENTITY_INFO_BREACH_MAIL",
                Res.string.pz_breach_notification_mail
            )
            binding.textCallCenter.text = getStringFromLocale(
                "CONTACT_US",
                Res.string.pz_contact_us
            )
            binding.breachNotificationText.apply {
                text = getStringFromLocale(
                    "IDENTITY_INFO_BREACH_NOTIFICATION",
                    Res.string.pz_breach_notification_text
                )
                // Sets the tap highlight for the link spans that makeLinks adds below.
                highlightColor = color(Res.color.pzSecondaryRippleColor)
                // Tapping the mail address inside the text copies it to the clipboard
                makeLinks(
                    breachNotificationMail to View.OnClickListener {
                        requireContext().copyToClipBoard("", breachNotificationMail)
                    },
                    color = color(Res.color.pzColorSecondary)
                )
            }
            binding.breahNotificationButton.text = getStringFromLocale(
                "IDENTITY_BUTTON_BREACH_NOTIFICATION",
                Res.string.pz_breach_notification_title
            )

            // Vertical list backed by the lazily built adapter; touching itemAdapter here is what
            // first creates it.
            binding.customerServiceRecyclerView.apply {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    /**
     * Lazy, so membership is read once per fragment instance and kept even if the view is rebuilt.
     * A null isPlusMember becomes false through orFalse, which selects asList; only true selects
     * asListPlus.
     */
    private val itemAdapter by lazy {
        CustomerServiceAdapter(
            when (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) {
                true -> CustomerServiceItem.asListPlus
                else -> CustomerServiceItem.asList
            }) {
            // Click callback from the adapter; each case maps one list entry to its destination.
            when (it) {
                CustomerServiceItem.FrequentlyAskedQuestions -> {
                    // The boolean picks the regular question set (false) or the plus set (true) in
                    // the same fragment.
                    navigationListener.navigate(FrequentlyAskedQuestionsFragment.newInstance(false))
                }
                CustomerServiceItem.PlusFrequentlyAskedQuestions -> {
                    navigationListener.navigate(FrequentlyAskedQuestionsFragment.newInstance(true))
                }
                CustomerServiceItem.FrequentlyAskedQuestionsCampaign -> {
                    navigationListener.navigate(FrequentlyAskedQuestionsCampaignFragment.newInstance())
                }
                CustomerServiceItem.Chatbot -> {
                    // Chatbot and Messages go through loginIfNeeded, so the navigation runs only
                    // inside its callback.
                    loginIfNeeded {
                        navigationListener.navigate(PzChatbotMessageFragment.newInstance())
                    }
                }
                CustomerServiceItem.Messages -> {
                    loginIfNeeded {
                        navigationListener.navigate(MessageFragment.newInstance())
                    }
                }
                CustomerServiceItem.PrivacyPolicy -> {
                    // Injected locally, only when the privacy policy entry is tapped.
                    val featureSharedPlatformContract by inject<FeatureSharedPlatformContract>()
                    // The title uses the localized key with the string resource as a fallback, and
                    // the page opens with the toolbar visible.
                    featureSharedPlatformContract.launchWebView(
                        from = requireActivity(),
                        title = "PRIVACY_POLICY".getLocaleText(
                            localStr = str(R.string.pz_account_privacy_policy)
                        ),
                        landingPageUrl = Uri.parse("https://cdn.marketplace.example/docs/gizlilikpolitikasi.html"),
                        toolbarIsVisible = true,
                    )
                }
            }
        }
    }
}
