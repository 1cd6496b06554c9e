/*
 * Loads the user's credit card list and turns each successful response into LiveData for the card
 * bar, static menu, dynamic menu items and banners. Both fetch paths send success into
 * handleCardListResponse, which also updates ApplicationConstants, hands the raw response to the
 * component view model, may emit a due-date warning navigation and may start card replenishment.
 * Dynamic and banner lists are derived with LiveData.map into ViewModelLayoutHolder items, and
 * their click actions call back into navigateWithDeeplink. The loaded flag turns loadIfNotLoaded
 * into a no-op after the first success. New loads are started by the component's refresh flag, by
 * activity results and by the error retry.
 */
package com.mirabex.parakod.facelift.creditcards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.base.ActivityResultHandler
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.creditcards.alltransactions.CardOperationSuccessNavigationHelper
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsBarUIModel
import com.mirabex.parakod.facelift.creditcards.model.StaticMenuUIModel
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsListModelMapper
import com.mirabex.parakod.facelift.creditcards.model.DynamicItemUIModel
import com.mirabex.parakod.facelift.creditcards.model.GetCreditCardsListResponse
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel
import com.mirabex.parakod.facelift.popup.CustomDialogData
import com.mirabex.parakod.facelift.recyclerview.DeepLinkItemClickAction
import com.mirabex.parakod.facelift.recyclerview.ViewHolderBindingPair
import com.mirabex.parakod.facelift.recyclerview.ViewHolderVariableWrapper
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder
import com.mirabex.parakod.facelift.util.FaceLiftUtility
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.home.wallet.dueDate.CustomPair
import com.mirabex.parakod.home.wallet.dueDate.DueDateWarningActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.ContentSettingsManager
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.booleanOrFalse
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CreditCardsListViewModel : BaseViewModel(), ActivityResultHandler {
    /**
     * Source of both fetch calls; fetchCardList is used by refresh, retry and refresh events,
     * while fetchCardListV2 is used only by reloadCards.
     */
    private val flow = generateFlow(CreditCardsListFlow::class.java)

    val cardItems = MutableLiveData<CreditCardsBarUIModel>()
    val infoItems = MutableLiveData<StaticMenuUIModel>()
    val componentViewModel: CreditCardListComponentViewModel = generateComponentViewModel(CreditCardListComponentViewModel::class.java)
    val errorVisible = MutableLiveData<Boolean>()
    val infoTextEvent = SingleLiveEvent<String>()
    /**
     * Set before the base listener's onUnauthorized runs, so observers see the header error first.
     */
    val unauthorizedError2 = MutableLiveData<HeaderErrorResponse>()

    /**
     * Becomes true only inside onSuccess, so a failed or unauthorized load leaves it false and a
     * later loadIfNotLoaded tries again.
     */
    private var loaded = AtomicBoolean(false)
    /**
     * Private sources written by handleCardListResponse; the public lists below are derived from
     * them by map, so the UI only sees ViewModelLayoutHolder lists.
     */
    private val cardListResponse = MutableLiveData<List<DynamicItemUIModel>>()
    private val bannerListResponse = MutableLiveData<List<CreditCardsBannerItemUIModel>>()

    // ViewModelLayout based values
    val dynamicItems = cardListResponse.map { mapDynamicItems(it) }
    /**
     * A null source list maps to null, which counts as false here, the same as an empty list.
     */
    val hasDynamicItems = dynamicItems.map { hasDynamicCards(it) }
    val bannerItems = bannerListResponse.map { mapBannerItems(it) }
    val hasBannerItems = bannerItems.map { hasBannerCards(it) }

    /**
     * Stays false until the first successful response arrives.
     */
    val staticMenuVisible = MutableLiveData(false)
    /**
     * Same LiveData object as the component's action handler, so navigation requested by the
     * component reaches whoever observes this view model.
     */
    val navigationEvent = componentViewModel.actionHandler.navigationEvent

    /**
     * Registers on the bus and starts watching the refresh flag at construction; onCleared undoes
     * the bus registration.
     */
    init {
        BusProvider.register(this)

        observeCardRefresh()
    }

    /**
     * Keeps null as null rather than an empty list; hasDynamicCards treats both as having no
     * items.
     */
    private fun mapDynamicItems(response: List<DynamicItemUIModel>?): List<ViewModelLayoutHolder>? {
        return response?.map { createDynamicItemViewModel(it) }
    }

    private fun hasDynamicCards(items: List<Any?>?): Boolean {
        return items?.isNotEmpty() ?: false
    }

    /**
     * Builds two bindings per item: the item itself keyed by its itemId, and a click action keyed
     * 0 that packs the item's deeplink fields into DeeplinkNavigationDetails. The item's
     * description fills the third field, where banners use name.
     */
    private fun createDynamicItemViewModel(item: DynamicItemUIModel): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_credit_cards_dynamic,
            listOf(
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        item.itemId,
                        item
                    ),
                    // data binding variable id of the dynamic item
                    41
                ),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        0,
                        DeepLinkItemClickAction(
                            DeeplinkNavigationDetails(
                                item.deepLink,
                                item.childMenuId,
                                item.description,
                                item.popUpMessage,
                                item.isPopupVisible,
                                item.bannerDeeplinkUrl
                            ),
                            this::navigateWithDeeplink
                        )
                    ),
                    // data binding variable id of the click handler
                    11
                )
            )
        )
    }

    /**
     * The list is copied into a java.util.ArrayList because putSerializable needs a Serializable
     * value and a List type does not promise that.
     */
    private fun createDueDateNavigation(list: List<CustomPair>): ActivityNavigation {
        val bundle = Bundle()
        bundle.putSerializable(
            "ext_1", ArrayList(
                list
            )
        )

        return ActivityNavigation(DueDateWarningActivity::class.java, bundle)
    }

    /**
     * Lazy, so the helper is created only when onActivityResult first reaches its fallback branch.
     */
    private val navigationHelper: CardOperationSuccessNavigationHelper by lazy {
        createNavigationHelper()
    }

    private fun createNavigationHelper() = CardOperationSuccessNavigationHelper()

    /**
     * The order is: clear the error, set globals, fill the component, set the UI models,
     * optionally show the HCE dialog, check due dates and then maybe replenish. checkDueDates may
     * set activityNavigation while the new lists are already posted.
     */
    private fun handleCardListResponse(response: GetCreditCardsListResponse, showHceCardDialog: Boolean = false) {
        errorVisible.value = false

        // Comparing with true maps a null flag to false.
        ApplicationConstants.isListHceCard = response.isListHceCard == true
        ApplicationConstants.isWatch = response.isWatch == true
        // Example: a list of two cards gives Login, while an empty or null list gives LoginNoCard.
        ApplicationConstants.userStatus = if (response.cards?.isNotEmpty().booleanOrFalse()) {
            UserStatusEnum.Login
        } else {
            UserStatusEnum.LoginNoCard
        }

        componentViewModel.setCardsResponse(response)

        cardItems.value = CreditCardsListModelMapper.toCreditCardsBar(
            response,
            this::increaseLimitClick,
            this::showInfoText
        )

        // any() on a null menu yields null, and comparing with true turns that into false.
        staticMenuVisible.value = response.cardTransactionsStaticMenu?.any() == true

        // The same deeplink handler is passed for both click callbacks of the static menu.
        infoItems.value = CreditCardsListModelMapper.toStaticMenu(
            response,
            this::navigateWithDeeplink,
            this::navigateWithDeeplink
        )

        cardListResponse.value = CreditCardsListModelMapper.toDynamicMenuItems(response)
        bannerListResponse.value = CreditCardsListModelMapper.toBannerItems(response)

        if (showHceCardDialog) {
            showCustomDialog {
                configureHceDialog(it)
            }
        }

        //akilli wallet
        checkDueDates(response.cards)

        val application = WalletApplication.instance
        val isRegistered = Utility.getBooleanPreference(application, "registration_status")
        // The conditions are checked left to right, so HCEManager is queried only when the
        // response has cards. Replenishment runs only when the device supports HCE,
        // registration_status is true, the wallet is ready and the key count is critical.
        if (response.cards?.isNotEmpty() == true && HCEManager.getInstance().isHceSupported(application) && isRegistered
            && HCEManager.getInstance().isWalletReady
            && HCEManager.getInstance().isKeyCountCritical(application.getBusinessServices(), application)
        ) {
            notifyReplenishCards(ArrayList(response.cards))
        }
    }

    /**
     * Fills the dialog data supplied by showCustomDialog. Because cancelable is false, only the
     * single button can close the dialog.
     */
    private fun configureHceDialog(dialogData: CustomDialogData) {
        dialogData.title = " "
        dialogData.type = DialogStatusEnum.OneButtonWithImage
        dialogData.message = getString(R.string.hce_card_opened)
        dialogData.firstButtonTitle = getString(R.string.text_tamam_buyuk)
        dialogData.iconResId = 2
        dialogData.cancelable = false
    }

    /**
     * Shared entry for clicks from dynamic items, banners and the static menu, all routed to the
     * base onDeepLinkClicked.
     */
    private fun navigateWithDeeplink(model: DeeplinkNavigationDetails?) {
        onDeepLinkClicked(model)
    }

    /**
     * When ContentSettingsManager asks for the info popup, it shows the limit text and does not
     * navigate to the limit increase screen.
     */
    private fun increaseLimitClick() {
        if (ContentSettingsManager.shouldShowCepInfo()) {
            showIsCepInfoPopup.value = getString(R.string.text_limit_artırma)
            return
        }

        activityNavigation.value = ActivityNavigation(
            CardLimitIncreaseActivity::class.java
        )
    }

    private fun showInfoText() {
        infoTextEvent.value = getString(R.string.str_card_fragment_info_text)
    }

    /**
     * Uses the same fetchCardList path as the error retry and refresh events.
     */
    fun refresh() {
        loadCreditCards()
    }

    /**
     * Handles the V2 response exactly as loadCreditCards does, through handleCardListResponse with
     * no HCE dialog.
     */
    fun reloadCards() {
        flow.fetchCardListV2(object : DefaultFaceLiftResponseLister<GetCreditCardsListResponse>() {
            override fun onSuccess(response: GetCreditCardsListResponse) {
                handleCardListResponse(response)
                loaded.set(true)
            }

            override fun onFail() {
                // Only shows the error; the list values from an earlier success stay in place and
                // loaded is left unchanged.
                errorVisible.value = true
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                unauthorizedError2.value = headerErrorResponse
                super.onUnauthorized(headerErrorResponse)
            }
        })
    }

    /**
     * Does nothing after a success. Otherwise it registers on the bus and adds the refresh
     * observer again before fetching.
     */
    fun loadIfNotLoaded() {
        if (loaded.get()) {
            return
        }
        BusProvider.register(this)
        loadCreditCards()
        observeCardRefresh()
    }

    /**
     * Built at construction; its retry action calls the same fetchCardList load as refresh.
     */
    val errorModel = FaceliftErrorComponentUIModel(
        ResourceHelperImpl.getString(R.string.credit_cards_error_description)
    ) {
        loadCreditCards()
    }

    private fun loadCreditCards() {
        flow.fetchCardList(object : DefaultFaceLiftResponseLister<GetCreditCardsListResponse>() {
            override fun onSuccess(response: GetCreditCardsListResponse) {
                handleCardListResponse(response)
                loaded.set(true)
            }

            override fun onFail() {
                errorVisible.value = true
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                unauthorizedError2.value = headerErrorResponse
                super.onUnauthorized(headerErrorResponse)
            }
        })
    }

    private fun observeCardRefresh() {
        addObserver(componentViewModel.actionHandler.refreshCardList, this::onRefreshEvent)
    }

    /**
     * Resetting the flag to false after starting a load stops the same true value from triggering
     * again. Example: the handler sets true, a load starts, the flag becomes false, and the
     * observer then sees false and ignores it. Null is ignored too.
     */
    private fun onRefreshEvent(refresh: Boolean?) {
        if (refresh == true) {
            loadCreditCards()
            componentViewModel.actionHandler.refreshCardList.value = false
        }
    }

    /**
     * Same null-preserving mapping as mapDynamicItems, applied to banners.
     */
    private fun mapBannerItems(response: List<CreditCardsBannerItemUIModel>?): List<ViewModelLayoutHolder>? {
        return response?.map { createBannerItemViewModel(it) }
    }

    private fun hasBannerCards(items: List<Any?>?): Boolean {
        return items?.isNotEmpty() ?: false
    }

    /**
     * Mirrors createDynamicItemViewModel but uses the banner layout, its own binding ids and the
     * item's name as the third deeplink field.
     */
    private fun createBannerItemViewModel(item: CreditCardsBannerItemUIModel): ViewModelLayoutHolder {
        return ViewModelLayoutHolder(
            R.layout.item_credit_cards_banner,
            listOf(
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        item.itemId,
                        item
                    ),
                    // data binding variable id of the banner item
                    4
                ),
                ViewHolderBindingPair(
                    ViewHolderVariableWrapper(
                        0,
                        DeepLinkItemClickAction(
                            DeeplinkNavigationDetails(
                                item.deepLink,
                                item.childMenuId,
                                item.name,
                                item.popUpMessage,
                                item.isPopupVisible,
                                item.bannerDeeplinkUrl
                            ),
                            this::navigateWithDeeplink
                        )
                    ),
                    // data binding variable id of the click handler
                    5
                )
            )
        )
    }

    /**
     * A null result from getCardsToReplenish does nothing and an empty result is only logged;
     * replenishCards runs only when at least one card is returned.
     */
    private fun notifyReplenishCards(cards: ArrayList<CreditCardObj>) {
        val applicationModel = WalletApplication.instance
        val cardsToReplenish = HCEManager.getInstance().getCardsToReplenish(
            applicationModel.getBusinessServices(),
            cards,
            applicationModel
        )

        if (cardsToReplenish != null) {
            if (cardsToReplenish.size <= 0) {
                L.logWithTag("Replenish", "onResponseCardsRefreshed: cardsToReplenish is empty")
            } else {
                L.logWithTag("Replenish", "onResponseCardsRefreshed: cardsToReplenish is not empty: ${cardsToReplenish.size}")
                @Suppress("UNCHECKED_CAST")
                HCEManager.getInstance().replenishCards(
                    cardsToReplenish as List<CreditCardObj>,
                    applicationModel.getBusinessServices()
                )
            }
        }
    }

    /**
     * Collects the cards whose due date needs a warning, records each one in preferences and then
     * requests the warning screen once with the whole list.
     */
    private fun checkDueDates(cards: List<CreditCardObj?>?) {
        val notificationList: MutableList<CustomPair> = ArrayList()
        if (cards != null) {
            for (card in cards) {
                L.log(
                    "checkDueDate "
                            + card!!.lastFourDigit
                            + " date: "
                            + card.akil_dueDate
                            + " debt: "
                            + card.akil_remainingStmtAmount
                )

                // Cards flagged as HCE, debit, prepaid, virtual or isAkil_isEkKart are skipped, as
                // are cards not linked to a customer number.
                if (card.isLinkedToCustomerNo && !card.isAkil_isHceCard && !card.isAkil_isDebit
                    && !card.isPrepaidCard && !card.isVirtualCard && !card.isAkil_isEkKart
                ) {
                    val application = WalletApplication.instance

                    // The key combines the last four digits with the formatted due date, so the
                    // same card warns again once its due date changes.
                    val preferenceName: String = FaceLiftUtility.buildPreferenceKey(card.lastFourDigit, FaceLiftUtility.formatDate(card.akil_dueDate))

                    if (!PreferenceConnector.getBooleanPreference(application, preferenceName, false)) {
                        // toHours truncates toward zero. Example: 71h59m gives 71 and shows a
                        // warning, while exactly 72h does not. A past due date gives a negative
                        // value and also shows.
                        val dueDate: Long = FaceLiftUtility.parseDate(card.akil_dueDate).getTime()
                        val timeDiff = dueDate - System.currentTimeMillis()
                        val showNotification = (TimeUnit.MILLISECONDS.toHours(
                            timeDiff
                        ) < 72)
                        // Only an empty string or the exact text "0" counts as no debt; for
                        // example, "0.00" still counts as debt.
                        val isDebtEmpty = TextUtils.isEmpty(card.akil_remainingStmtAmount) || card.akil_remainingStmtAmount == "0"
                        if (showNotification && !isDebtEmpty) {
                            val customPair = CustomPair(
                                card.lastFourDigit,
                                FaceLiftUtility.formatDate(card.akil_dueDate)
                            )
                            // Relies on CustomPair equality to avoid listing the same card and
                            // date twice.
                            if (!notificationList.contains(customPair)) {
                                notificationList.add(customPair)
                            }
                        }
                    }
                }
            }
        }

        // Flags are written before the navigation is emitted, so each card and due-date pair
        // produces the warning on only one load.
        if (notificationList.isNotEmpty()) {
            for (customPair in notificationList) {
                PreferenceConnector.setBooleanPreference(
                    WalletApplication.instance,
                    FaceLiftUtility.buildPreferenceKey(customPair.key, customPair.value),
                    true
                )
            }

            activityNavigation.value = createDueDateNavigation(notificationList)
        }
    }

    /**
     * Results other than Activity.RESULT_OK are ignored. Request 1005 and the business virtual card
     * code reload the list. The card details refresh code is deliberately skipped, 10011 refreshes
     * through the component, and any other code is handed to the navigation helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (listOf(1005, ResourceHelperImpl.getInteger(R.integer.CREATE_BUSINESS_VIRTUAL_CARD_REQUEST_CODE))
                    .any { requestCode == it }
            ) {
                loadCreditCards()
                return
            }
            if (requestCode != ResourceHelperImpl.getInteger(R.integer.CARD_DETAILS_REFRESH_CARD_LIST_REQUEST_CODE)) {
                if (requestCode == 10011) {
                    componentViewModel.refreshCards()
                } else {
                    activityNavigation.value = navigationHelper.getNavigation(0, requestCode, data)
                }
            }
        }
    }

    /**
     * Matches the bus registration made in init and loadIfNotLoaded.
     */
    override fun onCleared() {
        BusProvider.unregister(this)
        super.onCleared()
    }

    /**
     * The base handler runs first and the component then receives every first-button click; only
     * popup 1 is also forwarded to the action handler.
     */
    override fun onClickFirstButton(popupId: Int?) {
        super.onClickFirstButton(popupId)
        componentViewModel.onClickFirstButton(popupId)
        if (popupId != null && popupId == 1) {
            componentViewModel.actionHandler.onFirstButtonClicked()
        }
    }

    /**
     * Unlike the first button, the component view model is not told about this click; only popup 2
     * reaches the action handler.
     */
    override fun onClickSecondButton(popupId: Int?) {
        super.onClickSecondButton(popupId)
        if (popupId != null && popupId == 2) {
            componentViewModel.actionHandler.onSecondButtonClicked()
        }
    }

    companion object
}
