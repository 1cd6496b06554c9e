/*
 * Drives a home screen that shows banners, dynamic items, popular and past searches and search
 * results, and lets the user search, follow deep links, open campaigns and join them. The use case
 * returns one home-page model, which is stored in homePageLiveData. Each list LiveData is derived
 * from that model, from the past-search store in PastSearchContentHelper, or from the search
 * results, by mapping every entry into a ViewModelLayoutHolder that pairs a layout with a bound
 * item and a click action. Click handlers log an analytics event and then navigate through
 * activityNavigation or emit a one-shot event. The page loads once at construction and again on
 * resume only after a LoginEvent arrives on the bus.
 */
package com.mirabex.parakod.facelift.homepage

import android.text.Editable
import android.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.BR
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel
import com.mirabex.parakod.facelift.creditcards.model.DynamicItemUIModel
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel
import com.mirabex.parakod.facelift.homepage.model.CampaignCategory
import com.mirabex.parakod.facelift.homepage.model.CampaignItemUIModel
import com.mirabex.parakod.facelift.homepage.model.CampaignJoinStatus
import com.mirabex.parakod.facelift.homepage.model.HomePageUIModel
import com.mirabex.parakod.facelift.homepage.model.JoinActionResponseUIModel
import com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel
import com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel
import com.mirabex.parakod.facelift.homepage.model.SpendingLimitItemUIModel
import com.mirabex.parakod.facelift.popup.PopupData
import com.mirabex.parakod.facelift.recyclerview.Action
import com.mirabex.parakod.facelift.recyclerview.ItemClickAction
import com.mirabex.parakod.facelift.recyclerview.ViewHolderBindingPair
import com.mirabex.parakod.facelift.recyclerview.ViewHolderVariableWrapper
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.spendingLimits.add.SpendingLimitsAddOrUpdateActivity
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCardItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCategoryItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeTotalItem
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity
import com.mirabex.parakod.views.campaings.CampaignsHomeActivity
import com.mirabex.parakod.views.campaings.gamification.GamificationSelectActivity
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.event.LoginEvent
import com.squareup.otto.Subscribe
import java.lang.ref.WeakReference

class FaceliftHomePageViewModel : BaseViewModel() {

    /**
     * Owns the remote calls; each load or join result comes back through a
     * FaceLiftResponseListener callback.
     */
    private val useCase = FaceliftHomePageUseCase()

    /**
     * Held weakly so the ViewModel does not keep a destroyed activity alive; get() may return null
     * once the activity is gone.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Set by onLoginEvent and consumed by onResumeRefresh, so a login leads to one reload on the
     * next resume.
     */
    private var shouldReload: Boolean = false
    /**
     * False after a successful load and true after a failed one; an unauthorized response leaves
     * it unchanged.
     */
    private val pageLoading = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    /**
     * Starts as true, so by default onSearchClicked goes to finishScreen rather than openSearch.
     */
    private val searchActive = MutableLiveData(true)

    override fun onCleared() {
        BusProvider.unregister(this)
        super.onCleared()
    }

    /**
     * Exposes pageLoading as 1 or 0 for binding, the same way searchFlag exposes searchActive.
     */
    val loadingState: LiveData<Int> = pageLoading.map { ui -> if (ui) 1 else 0 }
    val searchFlag: LiveData<Int> = searchActive.map { ui -> if (ui) 1 else 0 }

    // 0: popular searches are shown, 1: search results are shown
    val searchMode = MutableLiveData(0)
    /**
     * True when the stored past-search list has at least one entry.
     */
    val hasPastSearches: LiveData<Boolean> =
        PastSearchContentHelper.pastSearches.map { !it.isEmpty().orFalse() }
    /**
     * The retry action reruns loadHomePage, which updates the loading flags again when its result
     * arrives.
     */
    val errorComponent =
        FaceliftErrorComponentUIModel { loadHomePage() }
    private val homePageLiveData = MutableLiveData<HomePageUIModel>()
    val homePageData: LiveData<HomePageUIModel>
        get() = homePageLiveData
    val closeEvent = SingleLiveEvent<Unit>()
    /**
     * Recomputed each time homePageLiveData gets a new model; the mapping assumes the model is
     * never null.
     */
    val dynamicItems: LiveData<List<ViewModelLayoutHolder>> =
        homePageData.map { item: HomePageUIModel? ->
            mapDynamicItems(item!!)
        }
    val bannerItems: LiveData<List<ViewModelLayoutHolder>> =
        homePageData.map { item: HomePageUIModel? ->
            mapBanners(item!!)
        }
    /**
     * Stays null when the model has no popular-search list, because mapPopularSearches keeps that
     * null.
     */
    val popularSearches: LiveData<List<ViewModelLayoutHolder>?> =
        homePageData.map { item: HomePageUIModel -> mapPopularSearches(item) }
    val pastSearchItems: LiveData<List<ViewModelLayoutHolder>> =
        PastSearchContentHelper.pastSearches.map { ui ->
            mapPastSearchItems(ui)
        }
    private val searchResults = MutableLiveData<ArrayList<SearchResultUIModel>?>()
    /**
     * Expects a non-null list each time searchResults is set, since mapSearchResultItems
     * dereferences it with !!.
     */
    val searchResultItems: LiveData<List<ViewModelLayoutHolder>> =
        searchResults.map { value ->
            mapSearchResultItems(value)
        }
    /**
     * One-shot events fired after a successful join, chosen by the campaign's category.
     */
    val ailemCampaignEvent = SingleLiveEvent<CampaignItemUIModel>()
    val privateCampaignEvent = SingleLiveEvent<CampaignItemUIModel>()
    val messageEvent = SingleLiveEvent<String>()

    /**
     * Runs after all the property initializers above, so loadHomePage finds useCase and the
     * LiveData fields ready. The bus registration made here is undone in onCleared.
     */
    init {
        BusProvider.register(this)
        loadHomePage()
    }

    private fun mapDynamicItems(uiModel: HomePageUIModel): List<ViewModelLayoutHolder> {
        return uiModel.dynamicItemUIModelList.map { model: DynamicItemUIModel ->
            createDynamicItemLayout(
                model
            )
        }
    }

    private fun mapBanners(uiModel: HomePageUIModel): List<ViewModelLayoutHolder> {
        return uiModel.bannerList.map { model: CreditCardsBannerItemUIModel ->
            createBannerItemLayout(
                model
            )
        }
    }

    private fun mapPopularSearches(uiModel: HomePageUIModel): List<ViewModelLayoutHolder>? {
        return uiModel.popularSearchList?.map { model: PopularSearchItemUIModel ->
            createPopularSearchLayout(
                model
            )
        }
    }

    /**
     * Past searches reuse the search-result layout with isPast set to true, so a click on them is
     * logged as coming from history.
     */
    private fun mapPastSearchItems(value: ArrayList<SearchResultUIModel>?): List<ViewModelLayoutHolder> {
        return value!!.map { createSearchResultLayout(it, true) }
    }

    /**
     * Text of two or more characters runs a search and switches to results mode, and shorter text
     * clears the list and returns to popular searches. For example, "a" leaves searchMode at 0,
     * while "ab" sets it to 1. The mode is written only when it changes, so observers are not
     * notified again on every keystroke.
     */
    fun onSearchTextChanged(editable: Editable?) {
        if (editable != null && editable.toString().length >= 2) {
            searchResults.value = useCase.search(editable.toString())
            if (searchMode.value == null || searchMode.value != 1) {
                searchMode.value = 1
            }
        } else {
            searchResults.value?.clear()
            if (searchMode.value == null || searchMode.value != 0) {
                searchMode.value = 0
            }
        }
    }

    private fun mapSearchResultItems(value: ArrayList<SearchResultUIModel>?): List<ViewModelLayoutHolder> {
        return value!!.map { createSearchResultLayout(it, false) }
    }

    /**
     * Each row gets two bindings: the model itself, and an Action that captures both the item and
     * isPast, so the click handler needs no lookup.
     */
    private fun createSearchResultLayout(
        item: SearchResultUIModel,
        isPast: Boolean
    ): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_search,
            listOf(
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(item, item),
                    25
                ),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(0, Action { onSearchResultClicked(item, isPast) }),
                    26
                )
            )
        )
    }

    /**
     * ItemClickAction pairs the item with a handler reference, so the row can pass its own model
     * back to onPopularSearchClicked.
     */
    private fun createPopularSearchLayout(item: PopularSearchItemUIModel): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_popular_search,
            listOf(
                ViewHolderBindingPair(ViewHolderVariableWrapper(item.text, item), 27),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        0,
                        ItemClickAction(item, ::onPopularSearchClicked)),
                    28
                )
            )
        )
    }

    private fun createBannerItemLayout(item: CreditCardsBannerItemUIModel): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_credit_cards_banner,
            listOf(
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(item.itemId, item),
                    4
                ),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(0, ItemClickAction(item, ::onBannerClicked)),
                    5
                )
            )
        )
    }

    /**
     * Unlike the other layouts, this one names its binding variables through BR constants.
     */
    private fun createDynamicItemLayout(item: DynamicItemUIModel): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_credit_cards_dynamic,
            listOf(
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(item.itemId, item),
                    BR.uiModel
                ),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        0,
                        ItemClickAction(item, ::onTransactionsClicked)),
                    BR.dynamicListItemClick
                )
            )
        )
    }

    private fun onTransactionsClicked(item: DynamicItemUIModel) {
        Utility.trackEventWithPairs("genel_islem_tiklandi", Pair.create("islem_adi", item.description))
        onDeepLinkClicked(DeeplinkNavigationDetails(item.deepLink))
    }

    /**
     * Only fills in the query; no search runs directly here.
     */
    private fun onPopularSearchClicked(item: PopularSearchItemUIModel) {
        Utility.trackEventWithPairs("populer_arama_tiklandi", Pair.create("arama_maddesi_adi", item.text))
        searchQuery.value = item.text
    }

    /**
     * The analytics event records the typed query at click time, which may be null if nothing was
     * typed. The item is saved to past searches before navigating, so it is in the history list
     * when the user comes back.
     */
    private fun onSearchResultClicked(model: SearchResultUIModel, isPastSearch: Boolean) {
        Utility.trackEventWithPairs(
            "aramadan_yonlendirildi",
            Pair.create("arama_maddesi_adi", model.text),
            Pair.create("arama_maddesi_kategori_adi", model.category),
            Pair.create("gecmis_aramadan_mi_gidildi", isPastSearch.toString()),
            Pair.create("aramaya_yazilan_yazi", searchQuery.value)
        )
        PastSearchContentHelper.save(model)
        onDeepLinkClicked(DeeplinkNavigationDetails(model.deepLink))
    }

    private fun onBannerClicked(item: CreditCardsBannerItemUIModel) {
        Utility.trackEventWithPairs("resim_tiklandi", Pair.create("resim_adi", item.name))
        onDeepLinkClicked(DeeplinkNavigationDetails(item.deepLink))
    }

    fun openAllCampaigns() {
        Utility.trackEventWithPairs("tum_kampanyalar_tiklandi")
        activityNavigation.value = ActivityNavigation(
            CampaignsHomeActivity::class.java
        )
    }

    fun openCampaignDetail(item: CampaignItemUIModel) {
        Utility.trackEventWithPairs("kampanya_maddesi_tiklandi", Pair.create("kampanya_adi", item.name))
        activityNavigation.value = CampaignsDetailActivity.createNavigation(item.campaign)
    }

    /**
     * Acts only on a change from inactive to active, so the open event is logged once for each
     * opening.
     */
    private fun openSearch() {
        if (searchActive.value == false) {
            searchActive.value = true
            Utility.trackEventWithPairs("arama_sayfasi_acildi")
        }
    }

    /**
     * Finishes only while search is active; otherwise the click does nothing.
     */
    private fun finishScreen() {
        if (searchActive.value == true) {
            finish.call()
        }
    }

    private fun openCategorySelect(item: CampaignItemUIModel) {
        activityNavigation.value = GamificationSelectActivity.newActivity(item.id)
    }

    /**
     * Stops before any network call when canJoinCampaign refuses. On success, the steps run in
     * this order: mark the item joined and fire a category event, show any message, show any error
     * popup, open the detail screen if the join is completed, then run the activation check if
     * showDialog is set. Several of these can happen for the same response. Both onFail and
     * onUnauthorized show a generic error.
     */
    private fun joinCampaign(item: CampaignItemUIModel) {
        if (!canJoinCampaign()) return
        showLoading()
        useCase.joinCampaign(item.id, object : FaceLiftResponseListener<JoinActionResponseUIModel> {
            override fun onSuccess(uiModel: JoinActionResponseUIModel) {
                dismissLoading()
                if (uiModel.moveToJoinedState) {
                    item.joinStatus = CampaignJoinStatus.CampaignJoinedUIModel()
                    when (item.category) {
                        CampaignCategory.IS_AILEM -> {
                            ailemCampaignEvent.value = item
                        }
                        // Categories other than these two still change the join status but fire no
                        // event.
                        CampaignCategory.PRIVATE -> privateCampaignEvent.value = item
                    }
                }
                if ((uiModel.message?.isNotEmpty()).orFalse()) {
                    messageEvent.value = uiModel.message
                }
                uiModel.error?.let {
                    val message = it.message
                    val title = it.title ?: ""
                    showError { popupData: PopupData ->
                        popupData.message = (message)
                        popupData.title = (title)
                    }
                }
                if (uiModel.completed) {
                    openCampaignDetail(item)
                }
                if (uiModel.showDialog) {
                    Utility.ensureCustomerActivated(activityRef!!.get(), 1000)
                }
            }

            override fun onFail() {
                showError()
                dismissLoading()
            }

            override fun onUnauthorized(errorResponse: HeaderErrorResponse) {
                showError()
                dismissLoading()
            }
        })
    }

    /**
     * Logs the join-button event on every call. If the stored preference, the device ID or the
     * user ID is empty, it calls Utility.ensureCustomerActivated; a true result blocks the join
     * and a false result lets it go ahead. When all three values are present, the join always goes
     * ahead.
     */
    private fun canJoinCampaign(): Boolean {
        AnalyticsService.trackEvent("M31_Kampanyalar_Sayfas\u0131_Kat\u0131l_butonu")

        if (Utility.isNullOrEmpty(Utility.getPreferenceString(activityRef!!.get(), "LK_VALUE")) ||
            Utility.isNullOrEmpty(CustomerSession.deviceID) ||
            Utility.isNullOrEmpty(CustomerSession.userID)) {

            val activityResult = Utility.ensureCustomerActivated(activityRef!!.get(), 1000)

            if (activityResult) return false
        }
        return true
    }

    /**
     * Success clears pageLoading, dismisses the loader and then publishes the model, which
     * recomputes every list derived from homePageData. Failure sets pageLoading to true, so
     * loadingState becomes 1.
     */
    private fun loadHomePage() {
        showLoading()
        useCase.loadHomePage(object : FaceLiftResponseListener<HomePageUIModel> {
            override fun onSuccess(response: HomePageUIModel) {
                pageLoading.value = false
                dismissLoading()
                homePageLiveData.value = response
            }

            override fun onFail() {
                dismissLoading()
                pageLoading.value = true
            }

            override fun onUnauthorized(errorResponse: HeaderErrorResponse) {
                dismissLoading()
                showUnauthorizedError(errorResponse)
            }
        })
    }

    /**
     * Picks the add-or-update navigation by the concrete type of the sub-item; any other type
     * gives null, and nothing is posted.
     */
    fun onSpendingLimitClicked(item: SpendingLimitItemUIModel) {
        val navigation: ActivityNavigation? = when (val subItem = item.subItem) {
            is SpendingHomeCardItem -> {
                SpendingLimitsAddOrUpdateActivity.cardNavigation(
                    subItem
                )
            }
            is SpendingHomeCategoryItem -> {
                SpendingLimitsAddOrUpdateActivity.categoryNavigation(
                    subItem
                )
            }
            is SpendingHomeTotalItem -> {
                SpendingLimitsAddOrUpdateActivity.totalNavigation(
                    subItem
                )
            }
            else -> null
        }
        if (navigation != null) {
            activityNavigation.value = navigation
        }
    }

    fun clearPastSearches() {
        PastSearchContentHelper.clear()
    }

    fun onTektusClicked() {
        Utility.trackEventWithPairs("tektus_tiklandi")
        closeEvent.call()
    }

    /**
     * Joins when the status asks for a join and opens category selection when a category must be
     * chosen; any other status ignores the click.
     */
    fun onCampaignClicked(item: CampaignItemUIModel) {
        val status = item.joinStatus
        if (status is CampaignJoinStatus.CampaignJoinUIModel) {
            joinCampaign(item)
        } else if (status is CampaignJoinStatus.CampaignJoinCategoryChooseUIModel) {
            openCategorySelect(item)
        }
    }

    /**
     * Clears the flag before loading, so repeated resumes after one login cause only one reload.
     */
    fun onResumeRefresh() {
        if (shouldReload) {
            shouldReload = false
            loadHomePage()
        }
    }

    /**
     * Decides by searchFlag, the mapped view of searchActive: a value of 1 finishes the screen,
     * and anything else opens search.
     */
    fun onSearchClicked() {
        if (searchFlag.value == 1) {
            finishScreen()
        } else {
            openSearch()
        }
    }

    fun onViewShown() {}

    /**
     * Opens search only when it is currently inactive; openSearch repeats the same check.
     */
    fun onSearchVisibleChanged() {
        if (searchActive.value == false) {
            openSearch()
        }
    }

    /**
     * Only marks the page for reload, and the load itself waits for onResumeRefresh; null events
     * are ignored.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent?) {
        if (event == null) return
        shouldReload = true
    }

    /**
     * Must be called before a campaign join or the showDialog step, since both read activityRef
     * with !!.
     */
    fun attachActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

}
