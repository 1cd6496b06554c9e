/*
 * Shows a content detail screen in one of two modes chosen by the fragment arguments: a CMS page
 * rendered as HTML in a web view, or an opportunity with title, description, countdown and a
 * styled action button. onViewCreated sets up the toolbar and observers, the injected view model
 * emits content or opportunity results, and bind routes each result to setupSeoContent or
 * setupOpportunityContent. When the CMS page carries an insCampaignCode property, the button runs
 * a join flow: a login-gated check of whether the user has joined, then an identity-number bottom
 * sheet whose confirmation submits a campaign form. isUserComeFromLogin and identitySheetFragment
 * carry state across those steps, and onResume and onStop toggle the host activity's tab bar.
 */
package tr.com.seldefen.pazarama.content.ui.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.content.R
import tr.com.seldefen.pazarama.content.data.CreateCampaignFormRequest
import tr.com.seldefen.pazarama.content.data.OpportunityDetail
import tr.com.seldefen.pazarama.content.data.UserCheckCampaignJoinResponse
import tr.com.seldefen.pazarama.content.databinding.PzFragmentContentDetailBinding
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.content.ContentDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CmsModel
import tr.com.seldefen.pazarama.network.response.CmsProperties
import tr.com.seldefen.pazarama.network.response.Src
import tr.com.seldefen.pazarama.resources.R as UiR
import tr.com.seldefen.pazarama.sharedPlatform.ui.baseIdentityNumberBottomSheet.SharedIdentitySheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class ContentDetailFragment : PzBaseFragment(R.layout.pz_fragment_content_detail) {

    /**
     * Each argument is read once, on first access, and becomes null when the key is missing or
     * holds a value of another type.
     */
    private val actionId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_ACTION_ID) as? String }
    /**
     * Null when the fragment was built by the actionId overload of newInstance; every check treats
     * null as not an opportunity (!= true, orFalse).
     */
    private val isOpportunity by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_IS_OPPORTUNITY) as? Boolean }
    private val url by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_DEEPLINK_URL) as? String }
    private val myDeeplinkHandler = ContentDetailDeeplinkHandler()
    /**
     * Koin resolves the view model lazily on first use and passes the three arguments as its
     * parameters, so arguments must already be set by then.
     */
    private val viewModel: ContentViewModel by inject { parametersOf(actionId, url, isOpportunity) }
    /**
     * Null when the host activity does not implement the handler; every call uses ?. so tab
     * toggling is then skipped.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    private val binding: PzFragmentContentDetailBinding by viewBinding(PzFragmentContentDetailBinding::bind)
    /**
     * Holds the open sheet so that at most one is shown; its dismiss listener clears it so a later
     * call can create a new one.
     */
    private var identitySheetFragment: SharedIdentitySheetFragment? = null
    /**
     * Set only by the button's login-gated action and reset after the sheet opens, so the
     * automatic join check made while binding never pops the identity sheet by itself.
     */
    private var isUserComeFromLogin = false

    private fun setScreenView() {
        val verticalType: AnalyticsVerticalType
        val screenName: String
        // One specific action id is reported as the pet vertical with a blog screen name; every
        // other id is reported as marketplace promotion detail.
        if (actionId == PET_INSURANCE_ACTION_ID) {
            screenName = "blogtypescreen"
            verticalType = AnalyticsVerticalType.Pet
        } else {
            screenName = "promotiondetail"
            verticalType = AnalyticsVerticalType.MarketPlace
        }
        GoogleFirebaseTagManager.instance.trackScreenWithDefaults(screenName, verticalType)
    }

    private fun setupObservers() {
        // Only non-opportunity screens observe CMS content; results other than Success are
        // ignored.
        if (isOpportunity != true) {
            viewModel.getContent().observeEvent(viewLifecycleOwner) { modelTypedResource ->
                if (modelTypedResource is Resource.Success) {
                    bind(modelTypedResource.data?.cmsModel, null)
                }
            }
        }

        // Observed in both modes, and the opportunity detail is bound with no CMS model.
        viewModel.loadOpportunityEvent.observeEvent(viewLifecycleOwner) { modelTypedResource ->
            if (modelTypedResource is Resource.Success) {
                bind(null, modelTypedResource.data)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun bind(
        cmsModel: CmsModel? = null,
        opportunityItem: OpportunityDetail? = null
    ) {
        with(binding) {
            tvTitle.setText(cmsModel?.pageH1.orEmpty())
            // The coverImage property holds a JSON string that is parsed into Src; a parse
            // exception is logged and leaves src null, so the image step below falls back to its
            // guard.
            val categoryMetaData =
                cmsModel?.properties.orEmpty().firstOrNull { item -> item.propName == "coverImage" }
            val src = try {
                Gson().fromJson(categoryMetaData?.propValue, Src::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // The opportunity's CDN URL wins when non-null; otherwise the CMS src is appended to
            // the container CDN base, for example base plus "a.jpg".
            val imageUrl =
                (opportunityItem?.imageCdnUrl)
                    ?: (PazaramaContainer.pazaramaCdnUrl + src?.src)
            // The image card is only made visible and loaded when one of the two sources is
            // non-blank; otherwise it keeps its layout visibility.
            if (opportunityItem?.imageCdnUrl.isNotNullOrBlank() || src?.src.isNotNullOrBlank()) {
                imageCard.isVisible = true
                image.loadUrl(
                    imageUrl,
                    error = UiR.drawable.pz_home_broken_image
                )
            }

            val insCampaignCodeItem =
                cmsModel?.properties.orEmpty().firstOrNull { item -> item.propName == "insCampaignCode" }
            when {
                cmsModel?.seoContent.isNotNullOrBlank() -> setupSeoContent(cmsModel, insCampaignCodeItem)
                opportunityItem != null -> setupOpportunityContent(opportunityItem)
                else -> onBackPressed()
            }
        }
    }

    private fun setupSeoContent(
        cmsModel: CmsModel?,
        insCampaignCodeItem: CmsProperties?,
    ) {
        with(binding) {
            // The web view replaces the plain text view in this mode.
            contentWebPage.isVisible = true
            content.isVisible = false

            contentWebPage.settings.javaScriptEnabled = true
            contentWebPage.loadDataWithBaseURL(
                "",
                cmsModel?.seoContent.orEmpty(),
                "text/html",
                "UTF-8",
                ""
            )

            // Campaign mode: the button starts disabled until the join check answers, except for
            // logged-out users, who get an enabled button so a tap can run the login-gated block.
            if (insCampaignCodeItem != null) {
                val buttonTitle = getString(UiR.string.pz_identity_number_dialog_button_text)
                buttonDeeplink.setText(
                    appTextKeys.IDENTITY_TEXT_SHEET_BUTTON_TEXT,
                    UiR.string.pz_identity_number_dialog_button_text.str()
                )
                buttonDeeplinkCard.isVisible = insCampaignCodeItem.isNotNull()
                buttonDeeplink.isEnabled = false
                // Tapping marks the flow as user-initiated before rechecking, so a not-joined
                // answer opens the identity sheet.
                buttonDeeplink.setOnSingleClickListener {
                    loginIfNeeded {
                        isUserComeFromLogin = true
                        viewModel.checkUserCampaignJoined(insCampaignCodeItem.propValue.orEmpty())
                    }
                }
                // A logged-in user gets the join status checked at once, and the observers below
                // set the button state from the answer.
                if (PzLoginManager.isLogin()) {
                    viewModel.checkUserCampaignJoined(insCampaignCodeItem.propValue ?: "")
                } else {
                    binding.buttonDeeplink.isEnabled = true
                }
                // Registers the observers for the join check and the form submission; buttonTitle
                // is the label restored whenever the button becomes actionable again.
                campaignObservers(buttonTitle, insCampaignCodeItem, cmsModel)
            } else {
                // Without a campaign code the button comes from the blogBtnLabel and blogBtnLink
                // properties, and its card shows only when both are non-blank.
                val blogButtonTitle =
                    cmsModel?.properties.orEmpty().firstOrNull { item -> item.propName == "blogBtnLabel" }
                        ?.propValue
                val blogButtonUrl =
                    cmsModel?.properties.orEmpty().firstOrNull { item -> item.propName == "blogBtnLink" }
                        ?.propValue
                buttonDeeplink.text = blogButtonTitle
                buttonDeeplinkCard.isVisible =
                    blogButtonUrl.isNotNullOrBlank() && blogButtonTitle.isNotNullOrBlank()
                buttonDeeplink.setOnSingleClickListener {
                    // Links that contain one of PzDataManager.validUrls are navigated inside the
                    // app as deeplinks; any other link is handed to openUrl.
                    if (blogButtonUrl.containsAny(PzDataManager.validUrls)) {
                        blogButtonUrl?.toUri()
                            ?.let { customActivity.navigateDeeplink(it, isAdding = true) }
                    } else context?.openUrl(blogButtonUrl)
                }
            }
        }
    }

    /**
     * Fills the plain text view from the opportunity and styles the action button from its
     * buttonInfo colors.
     */
    private fun setupOpportunityContent(it: OpportunityDetail) = with(binding) {
        content.isVisible = true
        appbar.toolbarTitle.text = getString(R.string.pz_content_title)
        tvTitle.text = it.title
        content.text = it.description.fromHtml()
        // The countdown card shows only when counter is exactly true; false or null hides it.
        cvDaysLeft.isVisible = it.counter == true
        tvDaysLeft.text = it.daysLeft
        val textColor = it.buttonInfo?.color?.text
        // The text color is changed only when one is given; otherwise the button keeps its current
        // text color.
        textColor?.let { color ->
            val parsedColor: Int = Color.parseColor(color)
            buttonDeeplink.setTextColor(parsedColor)
        }
        val backgroundColor: String? = it.buttonInfo?.color?.background
        val parsedColor: Int? = if (backgroundColor != null) {
            Color.parseColor(backgroundColor)
        } else null
        // The background is always replaced by a rounded rectangle with the shared corner radius;
        // it is filled only when a background color is given.
        val drawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius =
                    resources.getDimensionPixelSize(UiR.dimen.pzCornerRadius).toFloat()
                parsedColor?.let { color -> setColor(color) }
            }
        buttonDeeplink.background = drawable
        // The button card is shown only when buttonInfo is present.
        it.buttonInfo?.let { buttonInfo ->
            buttonDeeplink.text = buttonInfo.name
            buttonDeeplinkCard.isVisible = true
            buttonDeeplink.setOnSingleClickListener {
                val uri = buttonInfo.actionUrl?.toUri()

                // A URI the content detail handler recognizes opens another detail screen through
                // FeatureContentNavigation, using its last path segment as the id; any other
                // actionUrl is navigated as a generic deeplink.
                if (myDeeplinkHandler.checkDeeplink(uri)
                    || myDeeplinkHandler.checkAdjust(uri)
                ) {
                    // Resolved through Koin only when the button is clicked.
                    val featureContentNavigation: FeatureContentNavigation by inject()
                    featureContentNavigation
                        .launchDetail(customActivity, null, uri?.lastPathSegment.toString())

                } else {
                    buttonInfo.actionUrl?.let { actionUrl -> Uri.parse(actionUrl) }
                        ?.let { deeplink -> customActivity.navigateDeeplink(deeplink, isAdding = true) }
                }
            }
        }
    }

    private fun campaignObservers(
        buttonTitle: String,
        insCampaignCodeItem: CmsProperties,
        cmsModel: CmsModel?,
    ) {
        // A successful check passes the cast response on; an error re-enables the button with the
        // default title so the user can retry.
        viewModel.userJoinedCampaignEvent.observeEvent(viewLifecycleOwner) { isJoin ->
            if (isJoin is Resource.Success) {
                handleUserJoinedCampaignSuccess(
                    data = isJoin.data as UserCheckCampaignJoinResponse,
                    insCampaignCodeItem = insCampaignCodeItem,
                    cmsModel = cmsModel,
                    buttonTitle = buttonTitle
                )
            } else if (isJoin is Resource.Error) {
                // On a failed check the button is enabled so the user can try again, and the title
                // is reset.
                binding.buttonDeeplink.isEnabled = true
                binding.buttonDeeplink.setText(buttonTitle)
            }
        }
        // The identity sheet is dismissed whenever this event is delivered, before its type is
        // checked.
        viewModel.createCampaignFormEvent.observeEvent(viewLifecycleOwner) { createResponse ->
            identitySheetFragment?.dismiss()
            // A created form locks the button with the joined label; an error re-enables it with
            // the default label and shows the error message.
            if (createResponse is Resource.Success) {
                binding.buttonDeeplink.isEnabled = false
                binding.buttonDeeplink.setText(
                    appTextKeys.IDENTITY_TEXT_SHEET_JOINED_BUTTON_TEXT,
                    UiR.string.pz_identity_number_dialog_button_text_joined.str()
                )
            } else if (createResponse is Resource.Error) {
                binding.buttonDeeplink.isEnabled = true
                binding.buttonDeeplink.setText(
                    appTextKeys.IDENTITY_TEXT_SHEET_BUTTON_TEXT,
                    UiR.string.pz_identity_number_dialog_button_text.str()
                )
                showNotification(NotificationType.ERROR, createResponse.message)
            }
        }
    }

    override fun getNavigationIcon(): Int = UiR.drawable.pz_ic_arrow_left

    private fun handleUserJoinedCampaignSuccess(
        data: UserCheckCampaignJoinResponse,
        insCampaignCodeItem: CmsProperties,
        cmsModel: CmsModel?,
        buttonTitle: String
    ) {
        // Enabled only when isJoined is exactly false; for example isJoined null gives null?.not()
        // = null, then ?: false disables the button, and the else branch below still sets
        // buttonTitle.
        binding.buttonDeeplink.isEnabled = data.isJoined?.not() ?: false
        if (data.isJoined == true) {
            binding.buttonDeeplink.setText(
                appTextKeys.IDENTITY_TEXT_SHEET_JOINED_BUTTON_TEXT,
                UiR.string.pz_identity_number_dialog_button_text_joined.str()
            )
        } else {
            // The sheet opens only when this check was started by the user's tap, and the flag is
            // cleared so later checks stay silent.
            if (isUserComeFromLogin) {
                showEnterIdentityBottomSheet(
                    insCampaignCode = insCampaignCodeItem.propValue.orEmpty(),
                    cmsId = cmsModel?.id.orEmpty()
                )
                isUserComeFromLogin = false
            }
            binding.buttonDeeplink.setText(buttonTitle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Opportunity screens hide the tab bar and CMS pages show it; the screen view is tracked
        // on every resume.
        if (isOpportunity.orFalse().not()) {
            bottomNavHandler?.showTabView()
        } else {
            bottomNavHandler?.hideTabView()
        }
        setScreenView()
    }

    override fun onStop() {
        super.onStop()
        // Always restores the tab bar, so an opportunity screen never leaves it hidden after the
        // fragment stops.
        bottomNavHandler?.showTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again when the view is recreated.
        setupObservers()
    }

    /**
     * Does nothing while a sheet is already held; confirming sends the typed identity number with
     * the campaign code and CMS id as a campaign form request.
     */
    fun showEnterIdentityBottomSheet(
        insCampaignCode: String,
        cmsId: String
    ) {
        with(binding) {
            // Creation and display both happen inside this check, so repeated calls cannot stack
            // sheets.
            if (identitySheetFragment == null) {
                identitySheetFragment = SharedIdentitySheetFragment
                    .newInstance()
                    .apply {
                        isCancelable = true
                        confirmClickListener = { identityNumber ->
                            viewModel.createCampaignForm(
                                request = CreateCampaignFormRequest(
                                    insCampaignCode = insCampaignCode,
                                    identityNumber = identityNumber,
                                    cmsId = cmsId
                                )
                            )
                        }
                        dismissListener { identitySheetFragment = null }
                    }

                identitySheetFragment?.let {
                    showDialogFragment(
                        dialogFragment = it,
                        tag = SharedIdentitySheetFragment::class.java.name
                    )
                }
            }
        }
    }


    /**
     * Each newInstance overload sets only its own keys, so the absent key reads back as null
     * through the lazy properties above.
     */
    companion object {
        private const val KEY_ACTION_ID = "key_action_id"
        private const val KEY_IS_OPPORTUNITY = "key_is_opportunity"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"

        /**
         * Compared with actionId in setScreenView to choose the analytics screen and vertical.
         */
        private const val PET_INSURANCE_ACTION_ID = "053ede31-ad25-45db-a568-d4d37fcb1fd8"
        /**
         * Builds a CMS content screen; isOpportunity stays null, so the content observer is
         * active.
         */
        fun newInstance(actionId: String?, url: String?) = ContentDetailFragment().apply {
            arguments =
                bundleOf(
                    KEY_ACTION_ID to actionId,
                    KEY_DEEPLINK_URL to url
                )
        }

        /**
         * Builds an opportunity screen when isOpportunity is true; with no action id the view
         * model receives null for it.
         */
        fun newInstance(isOpportunity: Boolean?, url: String?) = ContentDetailFragment().apply {
            arguments =
                bundleOf(
                    KEY_IS_OPPORTUNITY to isOpportunity,
                    KEY_DEEPLINK_URL to url
                )
        }
    }
}
