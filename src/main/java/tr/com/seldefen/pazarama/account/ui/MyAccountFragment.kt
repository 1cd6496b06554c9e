/*
 * Shows the account screen: a menu list fed by the view model, login, guest and logout controls,
 * Plus membership components, an in-app update card and social links. onViewCreated creates the
 * update manager, builds the views, registers view cleanup, draws the Plus components, wires the
 * click listeners and then starts observing. Every login state event re-toggles the login and
 * logout controls and asks the view model to refetch the options and the Plus status. For
 * logged-in users of the PAZARAMA app type it also runs a merge check, whose result the UserMerge
 * menu entry reads from userRelationModel. Logout goes through a confirmation dialog, then an
 * end-session activity when an id token exists, and ends in performLogout.
 */
package tr.com.seldefen.pazarama.account.ui

import tr.com.seldefen.pazarama.constants.LoginScreenType
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentBinding
import tr.com.seldefen.pazarama.account.ui.agreements.MyAgreementsFragment
import tr.com.seldefen.pazarama.account.ui.changePW.ChangePasswordFragment
import tr.com.seldefen.pazarama.account.ui.followedSellers.FollowedSellersFragment
import tr.com.seldefen.pazarama.account.ui.inbox.InboxFragment
import tr.com.seldefen.pazarama.account.ui.myDemands.MyDemandsAndQuestionsFragment
import tr.com.seldefen.pazarama.account.ui.permissions.communication.CommunicationPermissionsFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.PersonalInformationFragment
import tr.com.seldefen.pazarama.account.ui.repository.AccountListItem
import tr.com.seldefen.pazarama.account.util.InAppUpdateManager
import tr.com.seldefen.pazarama.address.ui.AddressListFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.UserMergeBottomSheetDialogFragment
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.MaximumMobilSdkVersion
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.versionName
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus
import tr.com.seldefen.pazarama.utils.getVersionName
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Passes its layout, the analytics screen name "myaccount" and the MarketPlace vertical to
 * PzBaseFragment; menu actions, login gating and navigation all go through the base class's
 * navigationListener and loginIfNeeded.
 */
class MyAccountFragment : PzBaseFragment(
    R.layout.pz_account_fragment,
    screenName = "myaccount",
    verticalType = AnalyticsVerticalType.MarketPlace,
) {

    companion object {
        fun newInstance() = MyAccountFragment()
    }

    private val binding by viewBinding { PzAccountFragmentBinding.bind(it) }
    private val viewModel: MyAccountViewModel by inject()
    private val searchContract: FeatureSearchNavigation by inject()
    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, and then every
     * showTabView call is skipped. The NONE lazy mode adds no locking, so it should only be read
     * from the main thread, as all callers here do.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    /**
     * Items flagged isLoginRequired are wrapped in loginIfNeeded with the Default login screen,
     * and their action runs from its callback; all other items run their action at once. The
     * adapter is scoped to the fragment, not the view, so lifecycleCleanup detaches it when the
     * view goes away.
     */
    private val accountAdapter by lazy(LazyThreadSafetyMode.NONE) { MyAccountListAdapter { listItem -> if (listItem.isLoginRequired) loginIfNeeded(LoginScreenType.Default, true) { handleMenuItemTypeAction(listItem) } else handleMenuItemTypeAction(listItem) } }
    private val plusNavigation: FeaturePlusNavigation by inject()
    private val authManager: AuthManagerContract by inject()
    /**
     * Created in onViewCreated only when an activity is attached; every use is null-safe, so calls
     * made before that do nothing.
     */
    private var inAppUpdateManager: InAppUpdateManager? = null
    /**
     * Kept only so the view-lifecycle observer can detach the adapter on view destruction.
     */
    private var myAccountRecyclerView: RecyclerView? = null
    /**
     * Last result of the merge check: set on Success, reset to null on Error. While it is null,
     * the UserMerge menu entry does nothing.
     */
    private var userRelationModel: UserRelationResult? = null

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as the Activity Result API requires. The result goes to
     * authManager, with performLogout as the continuation it may call.
     */
    private val endSessionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        authManager.handleEndSessionResult(result) { performLogout() }
    }

    /**
     * A fragment shown again through show/hide transactions gets no onResume, so the tab bar is
     * restored here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) bottomNavHandler?.showTabView()
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.showTabView()
        // updateButtonClicked is set by startFlexibleUpdate. On returning to the screen after the
        // update button was tapped, the pending update is checked and completeUpdate runs from the
        // checkPendingUpdate callback.
        if (inAppUpdateManager?.updateButtonClicked == true) {
            inAppUpdateManager?.checkPendingUpdate {
                inAppUpdateManager?.completeUpdate()
            }
        }
    }

    /**
     * Back on this screen switches to the HOME tab instead of popping; returning true marks the
     * press as handled.
     */
    override fun onBackPressed(): Boolean {
        navigationListener.navigateTab(PazaramaTab.HOME)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which reads isUpdateRequired to decide whether to show the
        // update card. With no activity the manager stays null and the card stays hidden.
        activity?.let {
            inAppUpdateManager = InAppUpdateManager(it)
        }
        initView()
        lifecycleCleanup()
        showPlusAccountComponents()
        listener()
        observeEvent()
        TelnenixAnalyticsManager.instance.trackScreen(
            activity,
            "myAccount"
        )
    }

    /**
     * launchWhenResumed holds the action until the lifecycle is at least RESUMED. For example, an
     * action queued from a login callback only runs once the user is back on this screen. The
     * returned Job is not kept.
     */
    private fun handleMenuItemTypeAction(accountMenuItemType: AccountListItem) = lifecycleScope.launchWhenResumed {
        activity ?: return@launchWhenResumed

        when (accountMenuItemType) {
            AccountListItem.PersonalInfo -> {
                navigationListener.navigate(PersonalInformationFragment.newInstance())
            }
            AccountListItem.Agreements -> {
                navigationListener.navigate(MyAgreementsFragment.newInstance())
            }
            AccountListItem.HasoLimit -> {
                // Feature navigations are resolved through local Koin inject delegates, so each is
                // looked up only when its branch runs.
                val hasoNavigation: FeatureHasoNavigation by inject()
                hasoNavigation.launchHasoLimit(this@MyAccountFragment, false)
            }
            AccountListItem.ChangePassword -> {
                navigationListener.navigate(ChangePasswordFragment.newInstance())
            }
            AccountListItem.Addresses -> {
                navigationListener.navigate(AddressListFragment.newInstance())
            }
            AccountListItem.Reviews -> {
                val myReviewsNavigation: FeatureMyReviewsNavigation by inject()
                myReviewsNavigation
                    .launchMyReviewsFragment(this@MyAccountFragment, 0)
            }
            AccountListItem.FollowedSellers -> {
                navigationListener.navigate(FollowedSellersFragment.newInstance())
            }
            AccountListItem.SavedCards -> {
                val cardsNavigation: FeatureCardsNavigation by inject()
                activity?.let { cardsNavigation.launchCardsList(it) }
            }
            AccountListItem.Permissions -> {
                navigationListener.navigate(CommunicationPermissionsFragment.newInstance())
            }
            AccountListItem.PazaramaAssistant -> handlePazaramaAssistantClick()
            AccountListItem.Requests -> {
                navigationListener.navigate((MyDemandsAndQuestionsFragment.newInstance(DemandAndQuestionType.MY_DEMANDS)))
            }
            AccountListItem.UserMerge -> {
                // Opens the merge sheet only if the last merge check succeeded; otherwise the tap
                // is ignored.
                userRelationModel?.let {
                    showDialogFragment(
                        UserMergeBottomSheetDialogFragment.newInstance(it)
                    )
                }
            }
            AccountListItem.Coupons -> {
                val couponsNavigation: FeatureCouponsNavigation by inject()
                activity?.let { couponsNavigation.launchMyCoupons(it, false) }
            }
            AccountListItem.FAQ -> {
                val accountNavigation: FeatureAccountNavigation by inject()
                accountNavigation.launchFrequentlyAskedQuestions(customActivity, null, null)
            }
        }
    }

    /**
     * The observer is attached to viewLifecycleOwner, so its onDestroy fires when the view is
     * destroyed, not the fragment. Setting the adapter to null unregisters the RecyclerView from
     * the fragment-scoped adapter, and clearing the items empties it before the next view is
     * created.
     */
    private fun lifecycleCleanup() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                myAccountRecyclerView?.adapter = null
                myAccountRecyclerView = null
                accountAdapter.setItems(null)
            }
        })
    }

    /**
     * Opens the assistant URL through the deeplink navigator, with a localized title.
     */
    private fun handlePazaramaAssistantClick() {
        customActivity.navigateDeeplink(
            PazaramaContainer.pazaramaAssistanUrl.toUri(),
            appTextKeys.DIGITAL_ASSISTANT.getLocaleText(str(ResourcesR.string.pz_pazarama_digital_assistant)),
            true,
        )
    }

    /**
     * Each label is looked up by its appTextKeys key through getLocaleText or setText, with the
     * matching string resource passed along.
     */
    private fun initView() {
        setTitle(
            appTextKeys.MY_ACCOUNT.getLocaleText(str(ResourcesR.string.pz_my_account))
        )
        binding.tvLoginOrSignup.setText(appTextKeys.LOGIN_OR_SIGNUP, str(ResourcesR.string.pz_login_or_signup))

        binding.appbar.toolbar.run {
            initToolbar(this)
            // Clears any navigation icon that initToolbar may have set.
            setNavigationIcon(null)
        }

        myAccountRecyclerView = binding.myAccountRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter
            isNestedScrollingEnabled = true
        }

        // Sends a "view_promotion" event each time the view is created; the membership flag counts
        // as false when the Plus status is unknown.
        GoogleFirebaseTagManager.instance.plusButtonClickEvent(
            "view_promotion",
            PzLoginManager.plusStatusResponse.isPlusMember.orFalse()
        )

        // The localized version prefix is concatenated with the app's version name.
        val latestVersionText = (
            appTextKeys.IDENTITY_INFO_CURRENT_VERSION
                .getLocaleText(str(R.string.pz_account_info_current_version))
            ) + context?.getVersionName()

        binding.updateApplication.tvCurrentVersion.text = latestVersionText

        binding.updateApplication.tvInfoLatestVersion.setText(
            appTextKeys.IDENTITY_INFO_LATEST_VERSION,
            str(R.string.pz_account_info_latest_version)
        )

        binding.updateApplication.btnUpdate.setText(
            appTextKeys.IDENTITY_BUTTON_LATEST_VERSION,
            str(ResourcesR.string.pz_btn_update)
        )

        // The update card is shown only when the manager reports that an update is required; a
        // null manager gives false through orFalse.
        binding.updateApplication.root.isVisible = inAppUpdateManager?.isUpdateRequired().orFalse()
    }

    private fun listener() {
        // Social taps with a null URL are ignored; otherwise the tap is logged first and the URL
        // is then opened.
        binding.socialFollowView.setOnSocialClick { name, url ->
            url?.let {
                GoogleFirebaseTagManager.instance.logSocialMediaClick(name, url)
                context?.openUrl(url)
            }
        }

        binding.appbar.btnNotification.setOnSingleClickListener {
            navigationListener.navigate(InboxFragment.newInstance())
        }

        binding.quit.setOnSingleClickListener {
            askForLogout()
        }

        binding.btnLoginRegister.setOnSingleClickListener {
            // Marks that login was started from this screen before loginIfNeeded runs.
            PzDataManager.setComeFromMyAccount(true)
            loginIfNeeded()
        }

        binding.plusBadge.setOnSingleClickListener {
            // Members go, after the login check, to the native Plus home. Non-members get a web
            // view on bePlusMemberDeeplink, which becomes a null Uri if that link is null. The
            // "select_promotion" event is sent in both cases, after navigation has started.
            if (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) {
                loginIfNeeded {
                    activity?.let {
                        plusNavigation.launch(
                            it,
                            PazaramaTabTargetScreen.PlusHome,
                            null,
                            false
                        )
                    }
                }
            } else {
                val sharedPlatformContract: FeatureSharedPlatformContract by inject()
                sharedPlatformContract.launchWebView(
                    from = requireActivity(),
                    landingPageUrl = PzLoginManager.bePlusMemberDeeplink?.toUri(),
                    shareButtonIsVisible = false,
                    targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(true),
                )
            }

            GoogleFirebaseTagManager.instance.plusButtonClickEvent(
                "select_promotion",
                PzLoginManager.plusStatusResponse.isPlusMember.orFalse()
            )
        }

        binding.plusWarningCard.buttonClose.setOnSingleClickListener {
            // Hides the card only for the current view; the next banner event recomputes its
            // visibility.
            binding.plusWarningCard.isVisible = false
        }

        binding.plusWarningCard.setNavigateTo(navigateTo = {
            customActivity.navigateDeeplink(it.toUri())
        })

        binding.updateApplication.btnUpdate.setOnSingleClickListener {
            startFlexibleUpdate()
        }

        setAccountCardClickListeners()

        // Tapping the version label ten times shows the Maximum Mobile SDK version
        binding.itemVersionNumber.setOnClickListener {
            // Counted only in the Maximum Mobile app type. The counter lives in the view model, so
            // it survives view recreation. It resets when it reaches 10: taps one through nine do
            // nothing, the tenth shows the alert and starts the count again from zero.
            if (PazaramaContainer.isMaximumMobile()) {
                viewModel.bottomSheetClickCounter++
                if (viewModel.bottomSheetClickCounter == 10) {
                    viewModel.bottomSheetClickCounter = 0
                    showDialogFragment(
                        AlertFragment.newInstance(
                            AlertUIModel(
                                description = str(R.string.pz_account_mm_aar_version_text),
                                title = MaximumMobilSdkVersion.aarVersion,
                                bottomLayoutType = BottomLayoutType.Horizontal,
                                secondButton = pzAlertSecondButton(
                                    title = str(ResourcesR.string.pz_btn_close)
                                )
                            )
                        ).apply {
                            secondButtonListener {
                                this.dismiss()
                            }
                        },
                        null
                    )
                }
            }
        }
    }

    private fun observeEvent() {
        viewModel.optionList.observeEvent(
            owner = viewLifecycleOwner
        ) {
            // Each emitted option list replaces the adapter's items.
            accountAdapter.setItems(it)
        }

        PzLoginManager.loginState.observeEvent(
            owner = viewLifecycleOwner,
            observer = {
                binding.quit.run {
                    // The underline and the logout text are reapplied on every login event.
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    setText(appTextKeys.LOG_OUT, str(ResourcesR.string.pz_account_quit))
                }

                when {
                    // isLogin is checked before isPazaramaGuest, so if both were true the
                    // logged-in layout would win. Guests also see the logout link, plus the guest
                    // information text, while signed-out users see only the login button.
                    PzLoginManager.isLogin -> {
                        binding.quit.isVisible = true
                        binding.btnLoginRegister.isVisible = false
                        binding.llGuestInformation.isVisible = false
                    }

                    PzLoginManager.isPazaramaGuest -> {
                        binding.quit.isVisible = true
                        binding.btnLoginRegister.isVisible = false
                        binding.llGuestInformation.isVisible = true
                        binding.tvGuestInformation.setText(appTextKeys.IDENTITY_INFO_LOGOUT, str(ResourcesR.string.pz_guest_user_information))
                    }

                    else -> {
                        binding.btnLoginRegister.isVisible = true
                        binding.quit.isVisible = false
                        binding.llGuestInformation.isVisible = false
                    }
                }

                viewModel.fetchOptionList()
                viewModel.getPlusStatusAndBasketCount()
                if (PzLoginManager.isLogin && PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
                    // The merge check runs only for logged-in users of the PAZARAMA app type.
                    viewModel.checkMerge()
                }
            }
        )

        // Only the Success and Error states change userRelationModel; any other resource state
        // leaves the last value in place.
        viewModel.checkMergeEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    userRelationModel = resource.data
                }

                is Resource.Error -> {
                    userRelationModel = null
                }
                else -> {}
            }
        }

        viewModel.plusSubscriptionBannerEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success<*> -> {
                    binding.plusWarningCard.run {
                        // The banner is visible only when data is present, its description text is
                        // not blank and the user is logged in. initCard is still called with the
                        // possibly null data, while non-success states leave the card untouched.
                        isVisible = response.data.isNotNull() &&
                            (response.data as PlusSubscriptionBannerResponse).description?.text.isNotNullOrBlank() &&
                            PzLoginManager.isLogin

                        initCard(response.data as PlusSubscriptionBannerResponse?)
                    }
                }

                else -> {
                    /* no-op */
                }
            }
        }

        // Set once per view creation from a formatted resource holding the app's version name.
        binding.itemVersionNumber.text =
            getString(R.string.pz_account_version_name, context?.versionName())

        TelnenixAnalyticsManager.instance.getInAppMessageVisibility().observe(viewLifecycleOwner) {
            // The unread inbox dot follows the in-app message visibility LiveData for the lifetime
            // of the view.
            binding.appbar.imgUnreadInboxMessageIndicator.isVisible = it
        }
    }

    private fun askForLogout() {
        // Yes dismisses the dialog and starts the end-session flow; No only dismisses it.
        showDialogFragment(
            dialogFragment = AlertFragment.newInstance(
                AlertUIModel(
                    description = appTextKeys.ARE_YOU_SURE_YOU_WANT_TO_LOG_OUT
                        .getLocaleText(str(ResourcesR.string.pz_are_you_sure_logout)),
                    bottomLayoutType = BottomLayoutType.Horizontal,
                    firstButton = pzAlertFirstButton(
                        title = appTextKeys.YES
                            .getLocaleText(str(ResourcesR.string.pz_yes))
                    ),
                    secondButton = pzAlertSecondButton(
                        title = appTextKeys.NO.getLocaleText(
                            str(ResourcesR.string.pz_no)
                        )
                    )
                )
            ).apply {
                firstButtonListener {
                    // Sets the shared pipClose flag to true before the session is ended.
                    SocialCommerceFragmentEventBus.pipClose.value = true
                    this.dismiss()
                    startEndSessionRequest()
                }

                secondButtonListener {
                    this.dismiss()
                }
            },
            null
        )
    }

    private fun performLogout() {
        // Search history is saved before PzLoginManager.logout. The remaining steps run in the
        // callback passed to logout: the analytics user id is cleared, the basket publisher is
        // notified, the Adjust properties are resent, the Plus components are redrawn and the
        // logout event is sent.
        searchContract.saveSearchHistory()
        PzLoginManager.logout {
            TelnenixAnalyticsManager.instance.setUserId("")
            setBasketCount()
            setAdjustUserProperties()
            showPlusAccountComponents()
            sendLogoutEvent()
        }
    }

    private fun sendLogoutEvent() {
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            TelnenixAnalyticsManager.instance.sendLogoutEvent()
        }
    }

    private fun setAccountCardClickListeners() {
        // All four account card buttons wrap their navigation in loginIfNeeded, so a signed-out
        // user is taken to login first.
        with(binding.pazaramaAccountCard) {
            buttonManagePlus.setOnSingleClickListener {
                loginIfNeeded {
                    activity?.let {
                        plusNavigation.launch(
                            false,
                            it,
                            PazaramaTabTargetScreen.PlusManage
                        )
                    }
                }
            }

            cardOrders.setOnSingleClickListener {
                loginIfNeeded {
                    navigationListener.navigate(
                        OrderListFragment.newInstance()
                    )
                }
            }

            cardPoints.setOnSingleClickListener {
                loginIfNeeded {
                    activity?.let {
                        val sharedPlatformContract: FeatureSharedPlatformContract by inject()
                        sharedPlatformContract.launchWebView(
                            from = it,
                            title = appTextKeys.MY_POINTS.getLocaleText(str(R.string.pz_account_points)),
                            landingPageUrl = PazaramaContainer.MY_POINTS_URL.toUri(),
                            shareButtonIsVisible = true,
                            targetScreen = PazaramaTabTargetScreen.MyPoints,
                        )
                    }
                }
            }

            cardFavorites.setOnSingleClickListener {
                loginIfNeeded {
                    navigationListener.navigate(
                        fragment = MyFavoritesFragment.newInstance(),
                    )
                }
            }
        }
    }

    private fun setAdjustUserProperties() {
        // Resends the user properties to Adjust; the last argument is true only when the user is
        // not a guest.
        AdjustManager.instance.setUserProperties(
            false,
            PzDataManager.pushToken,
            PzDataManager.osType,
            PazaramaContainer.appType.client,
            PzLoginManager.userId,
            PzLoginManager.uniqueUserId,
            !PzLoginManager.isGuest
        )
    }

    private fun setBasketCount() {
        val basketItemCountPublisher: BasketItemCountPublisherContract by inject()
        // Calls tabNavHandler on the basket item count publisher, resolved lazily through Koin
        // when this runs.
        basketItemCountPublisher.tabNavHandler()
    }

    private fun showPlusAccountComponents() {
        // Also called from the logout callback, which can arrive after the view is gone; binding
        // needs a view, so this returns early in that case.
        view ?: return

        with(binding.pazaramaAccountCard) {
            isVisible = true
            // The card is always shown, but its Plus parts are hidden unless the user is logged
            // in; the badge reflects membership, treating an unknown status as not a member.
            initAccountCard(
                isPlusUser = PzLoginManager.plusStatusResponse.isPlusMember.orFalse(),
                shouldHidePlusComponents = !PzLoginManager.isLogin,
            )
        }

        binding.plusBadge.run {
            isVisible = true
            setBadgeStatus(PzLoginManager.plusStatusResponse.isPlusMember.orFalse())
        }
    }

    private fun startEndSessionRequest() {
        // With a non-blank id token, authManager builds an end-session intent, and its result
        // comes back through endSessionLauncher. Without a token the logout is done locally at
        // once.
        if (PzLoginManager.getIdToken().isNotNullOrBlank()) {
            authManager.startEndSessionRequest { intent ->
                endSessionLauncher.launch(intent)
            }
        } else {
            performLogout()
        }
    }

    private fun startFlexibleUpdate() {
        // Set first, so that onResume tries to complete a downloaded update when the user comes
        // back. If an update is available, it is downloaded as a flexible update and completed
        // when the download finishes; otherwise the Play Store is opened.
        inAppUpdateManager?.updateButtonClicked = true

        inAppUpdateManager?.checkForPlayStoreUpdate(
            onUpdateAvailable = { appUpdateInfo ->
                inAppUpdateManager?.startFlexibleUpdate(
                    appUpdateInfo = appUpdateInfo,
                    onDownloadComplete = {
                        inAppUpdateManager?.completeUpdate()
                    }
                )
            },
            onNoUpdate = {
                inAppUpdateManager?.openPlayStore()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the update manager when the fragment itself is destroyed.
        inAppUpdateManager?.onDestroy()
    }
}
