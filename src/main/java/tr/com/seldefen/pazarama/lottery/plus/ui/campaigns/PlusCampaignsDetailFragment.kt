/*
 * Shows a Plus campaign page built from CMS content: it asks the view model for CMS data by
 * content name, fills the title, HTML body and image from the reply, reads campaign settings from
 * the CMS properties, and then asks for the digital campaign coupon list. Replies come back
 * through three observed view-model events, and each one updates fragment fields that setupButton
 * turns into button visibility. The generate button either opens the campaign URL with any
 * existing code appended, shows the suspend sheet, or asks for a new campaign code. The reply to a
 * code request is handled only while the view model's screenControl flag is true; bsControl clears
 * it again.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.campaigns

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryPlusCampaignsDetailFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.ui.PlusManageFragment
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusCampaignsViewModel
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.network.response.Src
import tr.com.seldefen.pazarama.network.response.SubscriptionStatus
import tr.com.seldefen.pazarama.resources.R as mR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusCampaignsDetailFragment :
    PzBaseFragment(R.layout.pz_lottery_plus_campaigns_detail_fragment) {
    private var jsonData: String? = ""
    /**
     * Null when the host activity does not implement the handler, and then onResume hides nothing.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        this.activity as? PzTabViewVisibilityHandler
    }

    private val viewModel: PlusCampaignsViewModel by inject()
    private val binding: PzLotteryPlusCampaignsDetailFragmentBinding by viewBinding(
        PzLotteryPlusCampaignsDetailFragmentBinding::bind
    )
    /**
     * Set only through newInstance; init falls back to the CONTENT_NAME argument when it is null.
     */
    private var contentName: String? = null
    /**
     * Filled from CMS properties by jsonDataHandle; digitalType and subscriptionType are later
     * parsed with toInt, which throws NumberFormatException for non-numeric text.
     */
    private var digitalType: String? = null
    private var isNewMember: String? = null
    private var subscriptionType: String? = null
    private var couponList: List<CampaignGetList>? = null
    /**
     * Stays false until init reads the membership flag from PzLoginManager.
     */
    private var isPlusMember: Boolean? = false
    private var cmsModel: CmsResponseModel? = null
    /**
     * A non-blank value makes the generate button open this URL and hides the past coupons button.
     */
    private var plusUtmUrl: String? = ""
    private var actionButtonText: String? = ""


    /**
     * Loading and Error replies change nothing. jsonDataHandle must run before the check below,
     * because it is what sets digitalType from the plusCampaignCode property.
     */
    private fun handleContent(response: Resource<CmsResponseModel?>): Unit = binding.run {
        when (response) {
            is Resource.Loading -> Unit
            is Resource.Error -> Unit
            is Resource.Success -> {
                response.data?.let {
                    cmsModel = it
                    jsonDataHandle(it)
                    if (digitalType.isNotNullOrBlank() == true) {
                        viewModel.getDigitalCampaignList(digitalType?.toInt())
                    }
                }
            }
        }
    }

    private fun jsonDataHandle(cmsResponseModel: CmsResponseModel): Unit = binding.run {
        val cms = cmsResponseModel.cmsModel
        // The first property's value is parsed as Src JSON for the image path; a parse failure is
        // caught and printed, leaving src null.
        val jsonData = cmsResponseModel.cmsModel?.properties?.firstOrNull()?.propValue
        this@PlusCampaignsDetailFragment.jsonData = jsonData
        val src: Src? = try {
            Gson().fromJson(jsonData, Src::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        content.text = cms?.seoContent.fromHtmlWithColor()
        content.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.text = cms?.pageH1
        image.loadUrl(PazaramaContainer.pazaramaCdnUrl + src?.src)
        // Matching is by exact property name; if a name appears twice, the later value overwrites
        // the earlier one, and unknown names are ignored.
        cmsResponseModel.cmsModel?.properties?.forEach {

            if (it.propName == "plusCampaignCode") {
                digitalType = it.propValue
            }

            if (it.propName == "newmember") {
                isNewMember = it.propValue
            }

            if (it.propName == "SubscriptionType") {
                subscriptionType = it.propValue
            }

            if (it.propName == "plusUtmUrl") {
                plusUtmUrl = it.propValue
            }

            if (it.propName == "actionButtonText") {
                actionButtonText = it.propValue
            }
        }

    }

    /**
     * An error shows a notification. On success the list is stored and the buttons are refreshed,
     * since the past coupons button depends on the list.
     */
    private fun handleCouponList(response: Resource<List<CampaignGetList>?>): Unit = binding.run {
        when (response) {
            is Resource.Error -> {
                showNotification(NotificationType.ERROR, response.message)
            }

            is Resource.Loading -> Unit
            is Resource.Success -> {

                couponList = response.data
                setupButton()

                // Request a campaign code when no listed coupon carries one yet
                if (plusUtmUrl.isNotNullOrBlank() && (couponList?.all { it.code.isNullOrBlank() } ?: true)) {
                    // Only HOLD or ACTIVE subscriptions trigger the request. For example, coupons
                    // with codes "" and null count as all blank and lead to a request, while a
                    // coupon with code "A1" blocks it; a null list also leads to a request.
                    if (PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.HOLD
                        || PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.ACTIVE
                    ) {
                        // String?.toBoolean gives true only for "true", ignoring case, and false
                        // for null. Here a missing SubscriptionType passes null, not 0 as on the
                        // click path.
                        viewModel.getDigitalCampaign(
                            digitalType?.toInt(),
                            isNewMember.toBoolean(),
                            subscriptionType?.toInt(),

                            )
                    }

                }
            }
        }
    }

    /**
     * Only a successful reply reaches bsControl; errors and loading are ignored.
     */
    private fun handleGetCoupon(response: Resource<PlusCampaign?>): Unit = binding.run {

        when (response) {
            is Resource.Error -> Unit
            is Resource.Loading -> Unit
            is Resource.Success -> {
                bsControl(response.data)
            }
        }
    }

    /**
     * Clearing screenControl first makes the observer ignore later code replies until the next
     * button click. data!! throws if a successful reply carries null data.
     */
    private fun bsControl(data: PlusCampaign?) {
        viewModel.screenControl = false
        data!!.let { campaign ->
            if (campaign.code.isNotNullOrBlank()) {
                // A non-blank code opens the code sheet together with the stored CMS model.
                // Otherwise the sheet below shows the server's message, button text and deeplink.
                showDialogFragment(
                    PlusGenerateCodesBottomSheet.newInstance(data, cmsModel),
                    tag
                )
            } else {
                showCampaignSuspendOrAlreadyCreatedBS(
                    campaign.isSuspended == true,
                    campaign.alreadyCreated == true,
                    campaign.message,
                    campaign.buttonText,
                    campaign.deepLink
                )
            }
        }
    }

    /**
     * Starts the CMS request and sets the labels from localized strings with resource fallbacks.
     * setupButton then applies the initial visibility before any reply arrives.
     */
    private fun init() = binding.run {
        viewModel.getCmsData(contentName ?: arguments?.getString(CONTENT_NAME))

        isPlusMember = PzLoginManager.plusStatusResponse.isPlusMember.orFalse()

        appbar.toolbarTitle.text = getStringFromLocale(
            "PLUS_CAMPAIGNS", mR.string.pz_lottery_plus_campaigns
        )

        // setupButton may later replace this label with actionButtonText from the CMS.
        generateCoupon.text = getStringFromLocale(
            "CREATE_NEW_COUPON_CODE", mR.string.pz_generate_coupon
        )

        oldCoupons.text = getStringFromLocale(
            "MY_PAST_COUPON_CODES", mR.string.pz_my_past_coupon_codes
        )

        setupButton()
    }

    private fun setClickListeners(): Unit = binding.run {

        appbar.icBack.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        registerPlus.setOnSingleClickListener {
            loginIfNeeded {
                // Resolved from Koin when the click happens, inside the block that loginIfNeeded
                // runs.
                val contract: FeatureSharedPlatformContract by inject()
                contract.launchWebView(
                    from = requireActivity(),
                    landingPageUrl = PzLoginManager.bePlusMemberDeeplink?.toUri(),
                    toolbarIsVisible = false,
                    targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(true)
                )
            }
        }

        generateCoupon.setOnSingleClickListener {

            // Set before any branch so that a reply to the getDigitalCampaign call below gets past
            // the observer's screenControl check.
            viewModel.screenControl = true
            if (plusUtmUrl.isNotNullOrBlank()) {
                if (PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.SUSPEND) {
                    showCampaignSuspendOrAlreadyCreatedBS(true, false)
                } else {
                    // With coupons having codes null and "ABC", the URL becomes plusUtmUrl
                    // followed by "ABC"; with no coded coupon, plusUtmUrl is opened unchanged.
                    val couponCode =
                        couponList?.firstOrNull { it.code.isNotNullOrBlank() }?.code.orEmpty()

                    val url = "$plusUtmUrl$couponCode"
                    requireContext().openUrl(url)
                }
            } else {
                // Defaults: a missing newmember becomes false and a missing SubscriptionType
                // becomes 0.
                viewModel.getDigitalCampaign(
                    digitalType?.toInt(),
                    isNewMember?.toBoolean().orFalse(),
                    subscriptionType?.toInt() ?: 0
                )
            }
        }

        oldCoupons.setOnSingleClickListener {
           // Passes whatever cmsModel and couponList hold now, which may still be null before the
           // replies arrive.
           navigationListener.navigate(PlusCouponsListFragment.newInstance(cmsModel, couponList))
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar stays hidden when returning to this screen.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init starts the CMS request before observeData attaches the observers.
        init()
        setClickListeners()
        observeData()
    }

    /**
     * Both checks compare against true or false, so a null isPlusMember hides both the register
     * and generate buttons.
     */
    private fun setupButton() {

        binding.registerPlus.visibility = if (isPlusMember == false) {
            View.VISIBLE
        } else View.GONE


        binding.generateCoupon.visibility = if (isPlusMember == true) {
            View.VISIBLE
        } else View.GONE

        if (actionButtonText.isNotNullOrBlank()) {
            binding.generateCoupon.text = actionButtonText
        }

        if (plusUtmUrl.isNotNullOrBlank()) {
            binding.oldCoupons.visibility = View.GONE
        } else {
            // Outside URL mode, past coupons show only for members whose coupon list is non-empty.
            binding.oldCoupons.visibility = if (isPlusMember == true && couponList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The generate click passes only the flags, so message, button text and deeplink default to
     * null there.
     */
    private fun showCampaignSuspendOrAlreadyCreatedBS(
        isSuspended: Boolean,
        alreadyCreated: Boolean,
        message: String? = null,
        buttonText: String? = null,
        deeplink: String? = null,
    ) = showDialogFragment(
        PlusCampaignSuspendBottomSheet.newInstance(isSuspended, alreadyCreated, message, buttonText) {
            // Branches are tried in order: suspended opens Plus management, already created opens
            // the coupon list, otherwise a non-blank deeplink is followed. If none applies,
            // nothing happens.
            when {
                isSuspended -> {
                    navigationListener.navigate(PlusManageFragment.newInstance())
                }

                alreadyCreated -> {
                    navigationListener.navigate(PlusCouponsListFragment.newInstance(cmsModel, couponList))
                }

                deeplink.isNotNullOrBlank() -> {
                    navigateDeeplink(deeplink)
                }
            }

        }
    )

    /**
     * All three events are bound to the view lifecycle. Only the single-coupon event is gated by
     * screenControl, so replies that arrive while the flag is false are dropped.
     */
    fun observeData() = viewModel.run {

        cmsEvent.observeEvent(viewLifecycleOwner) {
            handleContent(it)
        }

        plusGetCouponEvent.observeEvent(viewLifecycleOwner) {

            if (screenControl) {
                handleGetCoupon(it)
            }
        }

        plusGetCouponListEvent.observeEvent(viewLifecycleOwner) {
            handleCouponList(it)
        }
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the content name and init reads it back.
         */
        const val CONTENT_NAME = "content_name"

        fun newInstance(
            contentName: String?,
        ): PlusCampaignsDetailFragment {
            return PlusCampaignsDetailFragment().apply {
                arguments = bundleOf(
                    Pair(CONTENT_NAME, contentName)
                )
                // init passes this field to getCmsData, or the bundle copy written under
                // CONTENT_NAME when the field is unset.
                this.contentName = contentName
            }
        }
    }
}
