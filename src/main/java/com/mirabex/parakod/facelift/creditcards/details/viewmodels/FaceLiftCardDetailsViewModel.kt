/*
 * Drives a card details screen: it reads the card and its contactless items from the saved state,
 * loads the card's details when created, and turns the answer into per-currency card layouts, grid
 * menus, card info rows and settings for several child view models. Loading is chained: the
 * details response is kept and applied only after a second, customer points request succeeds, and
 * an error flag picks between the content and the error view. The selected currency index owned by
 * the card info view model drives both the card component and the grid menu through LiveData maps.
 * Navigation, dialogs and popup button clicks go through the base view model's events and are
 * routed by popup id, while activity results and back presses finish, refresh or mark the card as
 * updated.
 */
package com.mirabex.parakod.facelift.creditcards.details.viewmodels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.GetBusinessVirtualCardDetailRes
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity
import com.mirabex.parakod.cashback.detail.CashBackDetailActivity
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.base.ActivityResultHandler
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.base.FinishEvent
import com.mirabex.parakod.facelift.creditcards.alltransactions.TransactionsMenuActivity
import com.mirabex.parakod.facelift.creditcards.details.FaceLiftCardDetailsHostActivity
import com.mirabex.parakod.facelift.creditcards.details.dgk.CardEncryptionHelper
import com.mirabex.parakod.facelift.creditcards.details.dgk.DgkCardInfo
import com.mirabex.parakod.facelift.creditcards.details.dgk.DgkViewModel
import com.mirabex.parakod.facelift.creditcards.details.flow.FaceLiftThirdPersonDeliveryApproveFlow
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailDeeplinkNavigationHolder
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailSwitchUIModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailsCardInfoUIModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailsFlow
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailsModelMapper
import com.mirabex.parakod.facelift.creditcards.details.model.CardLayoutUIModel
import com.mirabex.parakod.facelift.creditcards.details.model.GetCardDetailsResponse
import com.mirabex.parakod.facelift.creditcards.details.model.InfoContent
import com.mirabex.parakod.facelift.creditcards.details.model.TransactionsMenuNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.GridMenuViewModelHelper
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.NewContractAndSktHelper
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.ShowCardInfoDgkSwitchDecorator
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.ShowCardInfoNoOpSwitchHandler
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.ShowCardInfoShowHideSwitchDecorator
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.ShowCardInfoSwitchDecorator
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.UsablePointsViewModelHelper
import com.mirabex.parakod.facelift.creditcards.model.CardComponentUIModel
import com.mirabex.parakod.facelift.creditcards.model.CardType
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsCardComponentModelMapper
import com.mirabex.parakod.facelift.creditcards.model.WatchContactlessItem
import com.mirabex.parakod.facelift.creditcards.nfc.NfcViewModel
import com.mirabex.parakod.facelift.creditcards.utils.CardUtil
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.deeplink.DefaultDeeplinkNavigationHub
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel
import com.mirabex.parakod.facelift.points.FaceliftCardPointsDetailActivity
import com.mirabex.parakod.facelift.points.FaceliftCardPointsModel
import com.mirabex.parakod.facelift.popup.CustomDialogData
import com.mirabex.parakod.facelift.util.FaceLiftUtility
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.facelift.util.orZero
import com.mirabex.parakod.facelift.util.toolbar.ToolbarViewModel
import com.mirabex.parakod.facelift.util.toolbar.ToolbarViewModelOwner
import com.mirabex.parakod.flows.RetrieveCustomerPointsFlow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ContentSettingsManager
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Takes its inputs from saved state keys: "keyCardResponse", "keyContactlessItem",
 * "keyWatchContactlessItem" and "availablePointForImeceCreditCard" are read while the properties
 * are built, and "keyCardResponseList" only when details load; an absent key leaves the value
 * null, and the helpers below then fall back to empty tokens or false.
 */
class FaceLiftCardDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(),
    ToolbarViewModelOwner,
    ActivityResultHandler {

    /**
     * Gets its card info and card only in initUIModels, and is wrapped by the switch decorator
     * when the response asks to display DGK.
     */
    private val dgkViewModel: DgkViewModel = generateComponentViewModel(DgkViewModel::class.java)
    private val domesticSettingsViewModel: CardDetailsDomesticSettingsViewModel =
        generateComponentViewModel(CardDetailsDomesticSettingsViewModel::class.java)
    /**
     * Nullable: akilCardToken, cardToken, isDigitalCard, isPrepaidCard and isAdditionalCard turn a
     * missing card into "" or false instead of failing.
     */
    val creditCard: CreditCardObj? = savedStateHandle.get("keyCardResponse")
    val actionViewModel: ActionViewModel = generateComponentViewModel(ActionViewModel::class.java)
    private val gridMenuHelper = GridMenuViewModelHelper()
    private val usablePointsHelper = UsablePointsViewModelHelper()
    val nfcViewModel: NfcViewModel = generateComponentViewModel(NfcViewModel::class.java)
    private val cardDetailsFlow: CardDetailsFlow = generateFlow(CardDetailsFlow::class.java)
    private val thirdPersonDeliveryApproveFlow: FaceLiftThirdPersonDeliveryApproveFlow =
        generateFlow(FaceLiftThirdPersonDeliveryApproveFlow::class.java)
    private val newContractAndSktHelper: NewContractAndSktHelper = NewContractAndSktHelper()
    val cardInfoViewModel: CardDetailsCardInfoViewModel =
        generateComponentViewModel(CardDetailsCardInfoViewModel::class.java)
    internal val cardInfo = cardInfoViewModel.cardInfo()
    val domesticSettings = domesticSettingsViewModel.domesticSettings()
    val usablePointsItems: MutableLiveData<List<ViewModelLayoutHolder>?> = MutableLiveData()
    /**
     * LiveData.map emits nothing until initUIModels first sets usablePointsItems, so visibility
     * stays unset before the first successful load.
     */
    val isUsablePointsVisible: LiveData<Boolean> = usablePointsItems.map {
        it!!.isNotEmpty()
    }
    /**
     * Set in setCardInfoList to the inverse of the card info view model's visibility, read after
     * the new rows were handed over.
     */
    val isCardInfoHidden: MutableLiveData<Boolean> = MutableLiveData(false)
    val showScaleCustomerPopup: MutableLiveData<Boolean> = MutableLiveData(false)
    val dgkEvent = dgkViewModel.uiModelEvent
    var scaleCustomerMessage: MutableLiveData<String> = MutableLiveData()
        private set
    var isExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    var isScaleCustomerMessageVisible: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    /**
     * Owned by the card info view model; every change recomputes cardComponentUIModel and
     * gridMenuItems below.
     */
    private val selectedCurrencyIndex = cardInfoViewModel.selectedCurrencyIndex()
    private var infoContent: InfoContent? = null
    /**
     * Stays null until the customer points request succeeds, and is set before the toolbar, scale
     * message and contract checks that read it.
     */
    var cardDetailsResponse = MutableLiveData<GetCardDetailsResponse?>(null)
        private set
    private val availablePointForImeceCreditCard: String? = savedStateHandle.get("availablePointForImeceCreditCard")
    /**
     * Recomputed on each currency index change, reading whatever layout list is stored then;
     * before initUIModels fills the list, or when the card or contactless item is missing, it
     * yields null and isCardComponentVisible turns false. For index 1 the second currency's layout
     * is combined with the card, the contactless click and increaseLimitClick.
     */
    val cardComponentUIModel: LiveData<CardComponentUIModel?> = selectedCurrencyIndex.map { index ->
        var cardComponent: CardComponentUIModel? = null
        if (!cardLayoutUIModelList.isNullOrEmpty()) {
            val cardLayout = cardLayoutUIModelList?.get(index)
            val card = creditCard
            if (card != null && contactlessItem != null && cardLayout != null) {
                cardComponent = CreditCardsCardComponentModelMapper.createCardComponentModel(
                    cardLayout,
                    card,
                    contactlessItem,
                    nfcViewModel::onContactlessImageClick,
                    ::increaseLimitClick,
                    true,
                    watchContactlessItem!!,
                )
            }
        }
        cardComponent
    }
    val isCardComponentVisible: LiveData<Boolean> = cardComponentUIModel.map {
        it != null
    }
    /**
     * Null until the first setCardInfoList, so switch changes before details load are dropped by
     * the safe call in showUserInfoAndDgkSwitchChanged.
     */
    private var showCardInfoSwitchDecorator: ShowCardInfoSwitchDecorator? = null
    /**
     * Shared with the switch UI model below; setCardInfoList sets it from the response's
     * displayDgk flag.
     */
    private val isDgkSwitchVisible = MutableLiveData(false)
    private var gridMenuItemList: List<List<*>>? = null
    private var cardLayoutUIModelList: List<CardLayoutUIModel>? = null
    val cashbackTotalAmount = ObservableField("")
    val cardNumberField = ObservableField<String>()
    /**
     * Shared with the switch UI model; cleared on the DGK failure popup and when request 788
     * returns without RESULT_OK, so the switch snaps back off.
     */
    private val isShowCardInfoChecked = MutableLiveData(false)
    /**
     * Built while the properties are set up, so its label depends only on the card type and never
     * on the response; the callback forwards to whichever decorator chain is current.
     */
    val showCardInfoAndDgkSwitchUIModel: CardDetailSwitchUIModel = CardDetailSwitchUIModel(
        showCardInfoSwitchLabel(),
        ::showUserInfoAndDgkSwitchChanged,
        isDgkSwitchVisible,
        isShowCardInfoChecked,
    )
    private val contactlessItem: ContactlessItem? = savedStateHandle.get("keyContactlessItem")
    val watchContactlessItem: WatchContactlessItem? = savedStateHandle.get("keyWatchContactlessItem")
    /**
     * Filled only for a digital card whose info has not been revealed; stays "" otherwise.
     */
    var cvv = ""
        private set
    val isCardInfoLoading = MutableLiveData(false)
    var expandArrowIcon = MutableLiveData(R.drawable.ic_baseline_keyboard_arrow_down_24)
        private set
    /**
     * Becomes true after any RESULT_OK activity result, whatever the request code.
     */
    var hasActivityResult = false
        private set
    /**
     * The lambdas read the fields below at call time, not when the holder is built, so deeplinks
     * see the flags and virtual card items set after loading even though those fields are declared
     * further down.
     */
    private val deeplinkHandler = DefaultDeeplinkNavigationHub(
        CardDetailDeeplinkNavigationHolder(
            creditCard,
            { displayEk97 },
            { displayYBandEk2 },
            { isCardUpdated },
            { virtualCardItem },
            { businessVirtualCardItem },
            ::selectedCurrencyCode,
        ),
    )
    private var displayEk97 = false
    var isDigitalCardRevealed = false
    private var displayYBandEk2 = false
    private var isCardUpdated = false
    private var virtualCardItem: CreateVirtualCardResponse.VirtualCardItemBean? = null
    private var businessVirtualCardItem: BusinessVirtualCardItem? = null
    /**
     * Created on first use, which is the first successful initUIModels.
     */
    private val cardEncryptionHelper by lazy {
        CardEncryptionHelper()
    }
    private var currencyCodeList: List<String?>? = null
    /**
     * getOrNull hands the helper null when the index has no menu list, e.g. before details load or
     * for an index past the last currency.
     */
    val gridMenuItems = selectedCurrencyIndex.map { index ->
        gridMenuHelper.createGridMenuItems(
            gridMenuItemList?.getOrNull(index),
            onItemClick = ::navigateWithDeeplink,
            onOtherItemsClick = ::otherGridItemsClicked,
        )
    }
    private val isError = MutableLiveData<Boolean>()
    /**
     * Maps the error flag to child 1 and success to child 0; emits nothing until some request
     * first sets isError.
     */
    val displayedChild: LiveData<Int> = isError.map {
        if (it) 1 else 0
    }
    val offscreenPageLimit = 2
    /**
     * The first button image depends only on the card type; the second is reset after each load
     * from toolbarSecondButtonImage.
     */
    override val toolbarViewModel = ToolbarViewModel(
        title = getString(R.string.credit_card_details_title),
        firstButtonImage = toolbarFirstButtonImage(),
        onClickFirstButton = ::onFirstActionClicked,
        onClickSecondButton = ::onSecondActionClicked,
        secondButtonImage = toolbarSecondButtonImage(),
    )
    /**
     * Retry runs the whole chained load again, including the customer points request.
     */
    val errorLayoutUIModel = FaceliftErrorComponentUIModel(
        tryAgainAction = ::requestCardDetails,
    )

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block sits after
     * every property the request path reads, such as creditCard and the flows.
     */
    init {
        requestCardDetails()
    }

    /**
     * Goes through the decorator chain built by createShowCardInfoSwitchDecorator for the latest
     * card info list.
     */
    private fun showUserInfoAndDgkSwitchChanged(value: Boolean) {
        showCardInfoSwitchDecorator?.onSwitchChanged(value)
    }

    private fun setCardInfoLoading(value: Boolean) {
        isCardInfoLoading.value = value
    }

    /**
     * An unrevealed digital card sends its rows to the digital card list and keeps the CVV; a
     * revealed digital card or any other card sends them to the regular list with forceUpdate.
     * Visibility is read only after the rows are handed over, because the hidden flag and the
     * rebuilt decorator chain both depend on it.
     */
    private fun setCardInfoList(
        cardInfoList: List<CardDetailsCardInfoUIModel>,
        forceUpdate: Boolean,
        displayDgk: Boolean,
    ) {
        if (creditCard?.isAkil_isDigitalCard == true && !isDigitalCardRevealed) {
            // The second key-value row of a digital card holds its CVV
            cvv = cardInfoList.firstOrNull()?.cardInfoKeyValueList?.getOrNull(1)?.valueLabel ?: ""
            setDigitalCardInfo(cardInfoList)
        } else if (creditCard?.isAkil_isDigitalCard == true && isDigitalCardRevealed) {
            cardInfoViewModel.setCardInfoList(cardInfoList, forceUpdate)
        } else {
            cardInfoViewModel.setCardInfoList(cardInfoList, forceUpdate)
        }
        val isCardInfoVisible = cardInfoViewModel.isCardInfoVisible()
        cardInfoViewModel.setDigitalCard(isDigitalCard())
        setCardInfoLoading(false)
        isCardInfoHidden.value = !isCardInfoVisible
        isDgkSwitchVisible.value = displayDgk
        // Rebuilt on every call so the chain matches the current DGK flag and card info
        // visibility.
        showCardInfoSwitchDecorator = createShowCardInfoSwitchDecorator(displayDgk, isCardInfoVisible)
    }

    /**
     * Handed to the card component as its limit click; users for whom isCepUser is true get an
     * info popup and no navigation.
     */
    private fun increaseLimitClick() {
        if (ContentSettingsManager.isCepUser()) {
            showIsCepInfoPopup.value = getString(R.string.text_limit_artırma)
            return
        }
        val bundle = Bundle()
        bundle.putBoolean("KartAyarlariLimitDegisklik", true)
        bundle.putString("akilCardToken", akilCardToken())
        bundle.putString("akilLimit", creditCard?.akil_limit.toString())
        bundle.putString("akilCardNo", creditCard?.akil_cardNo)
        bundle.putBoolean("akilIsAdditionalCard", isAdditionalCard())
        activityNavigation.value = ActivityNavigation(CardLimitIncreaseActivity::class.java, bundle)
    }

    /**
     * Stores the per-currency lists that the currency index later picks from, then hands card
     * info, card number, DGK data, domestic settings, NFC data and actions to the child view
     * models. Both are indexed by the same currency order from response.currencies, so index 0 in
     * each list belongs to the same currency.
     */
    private fun initUIModels(response: GetCardDetailsResponse) {
        gridMenuItemList = CardDetailsModelMapper.getGridMenuItems(response.currencies)
        cardLayoutUIModelList = CardDetailsModelMapper.getCardLayoutUIModelList(response.currencies, creditCard)
        currencyCodeList = CardDetailsModelMapper.getCurrencyCodeList(response.currencies)
        usablePointsItems.value = usablePointsHelper.buildUsablePointsItems(
            CardDetailsModelMapper.getUsablePointsItem(response.pointList, availablePointForImeceCreditCard),
            ::navigateToPoints,
        )
        val cardInfoUIModelList = CardDetailsModelMapper.getCardInfoUIModelList(response.currencies)
        val displayDgk = response.displayDgk.orFalse()
        setCardInfoList(cardInfoUIModelList, false, displayDgk)
        // The formatter lambda is passed to the helper; the same resulting number also goes into
        // the DGK card info below.
        val cardNumber = cardEncryptionHelper.prepareCardNumber(
            response.visibleCardNumber,
            creditCard?.akil_cardNo ?: "",
        ) { cardNumber ->
            FaceLiftUtility.formatCreditCardNumber(cardNumber)
        }
        cardNumberField.set(cardNumber)
        val cardToken = creditCard?.akil_cardToken ?: ""
        val isDebitOrPrepaid = creditCard?.isAkil_isDebit.orFalse() || creditCard?.isAkil_isPrepaidCard.orFalse()
        // The last argument is true only when the response carries a non-empty visible card
        // number.
        dgkViewModel.cardInfo =
            DgkCardInfo(cardNumber, cardToken, isDebitOrPrepaid, !response.visibleCardNumber.isNullOrEmpty())
        dgkViewModel.creditCard = creditCard
        domesticSettingsViewModel.setDomesticCardSettings(
            CardDetailsModelMapper.getSetDomesticCardSettings(response.domesticPermission, akilCardToken()),
        )
        // Read from the saved state at load time, not at construction.
        nfcViewModel.cardList().value = savedStateHandle.get("keyCardResponseList")
        cardInfoViewModel.onCardDetailsLoaded()
        actionViewModel.setActionModel(response.actionModel)
        displayEk97 = response.displayEk97.orFalse()
        displayYBandEk2 = response.displayYBandEk2.orFalse()
        // Without a card the NFC view model gets the list but no selected card.
        val card = creditCard ?: return
        nfcViewModel.setCreditCard(card)
    }

    private fun navigateToPoints(detail: FaceliftCardPointsModel) {
        activityNavigation.value = FaceliftCardPointsDetailActivity.buildNavigation(detail)
    }

    /**
     * Grid menu clicks are resolved by the hub, which reads card state through the holder built
     * above.
     */
    private fun navigateWithDeeplink(details: DeeplinkNavigationDetails) {
        onDeepLinkClicked(details, deeplinkHandler)
    }

    fun isDigitalCard(): Boolean = creditCard?.isAkil_isDigitalCard ?: false

    fun isPrepaidCard(): Boolean = creditCard?.isAkil_isPrepaidCard ?: false

    private fun finishActivity() {
        finish.value = FinishEvent()
    }

    /**
     * Called with "N" from the first button and "" from the second button of the third person
     * delivery popup. Every error path here uses the rejection popup id, whose first button
     * finishes the screen in onClickFirstButton.
     */
    private fun approveThirdPersonDelivery(approval: String) {
        thirdPersonDeliveryApproveFlow.sendApproveRequest(
            akilCardToken(),
            approval,
            object : DefaultFaceLiftResponseLister<BaseResponseObj>() {
                override fun onSuccess(response: BaseResponseObj) {
                    super.onSuccess(response)
                    if (response.isSuccess) {
                        showCustomDialog {
                            configureThirdPersonDeliveryResultDialog(it, approval)
                        }
                    } else {
                        showError {
                            it.title = getString(R.string.error_title)
                            it.message = response.rError.description.orEmpty()
                            it.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP
                        }
                    }
                }

                override fun onFail() {
                    super.onFail()
                    showError {
                        it.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP
                    }
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    super.onUnauthorized(headerErrorResponse)
                    showUnauthorizedError(headerErrorResponse)
                }
            },
        )
    }

    // An empty approval means the delivery was approved, "N" means it was rejected
    private fun configureThirdPersonDeliveryResultDialog(
        data: CustomDialogData,
        approval: String,
    ) {
        // The accepted popup's first button reloads the details, the rejection popup's first
        // button finishes the screen; an approval other than "" or "N" leaves the dialog data
        // untouched.
        if (approval == "") {
            data.type = DialogStatusEnum.OneButtonWithImage
            data.title = getString(R.string.text_bilgi)
            data.message = getString(R.string.process_success_completed)
            data.firstButtonTitle = getString(R.string.text_tamam_buyuk)
            data.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_ACCEPTED_POP_UP
            data.cancelable = false
            data.iconResId = 2
        } else if (approval == "N") {
            data.type = DialogStatusEnum.OneButtonWithImage
            data.title = getString(R.string.text_bilgi)
            data.message = getString(R.string.card_details_third_person_delivery_approve_reject_message)
            data.firstButtonTitle = getString(R.string.text_tamam_buyuk)
            data.cancelable = false
            data.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP
            data.iconResId = 1
        }
    }

    /**
     * The chain starts from a no-op handler, is wrapped by the DGK decorator when DGK is shown,
     * then by the show/hide decorator when card info is visible, and onSwitchChanged enters the
     * outermost wrapper. With both flags true the result is ShowHide wrapping Dgk wrapping the
     * no-op handler.
     */
    private fun createShowCardInfoSwitchDecorator(
        isDgkVisible: Boolean,
        isCardVisible: Boolean,
    ): ShowCardInfoSwitchDecorator {
        var switchToDecorate: ShowCardInfoSwitchDecorator = ShowCardInfoSwitchDecorator(ShowCardInfoNoOpSwitchHandler())
        if (isDgkVisible) {
            switchToDecorate = ShowCardInfoDgkSwitchDecorator(dgkViewModel, switchToDecorate)
        }
        if (isCardVisible) {
            switchToDecorate = ShowCardInfoShowHideSwitchDecorator(cardInfoViewModel, switchToDecorate)
        }
        return switchToDecorate
    }

    /**
     * Opens the transactions menu with the current flags, so a card update reported earlier is
     * passed on through isCardUpdated.
     */
    private fun otherGridItemsClicked(items: List<*>) {
        val model = TransactionsMenuNavigationModel(creditCard, displayEk97, displayYBandEk2, isCardUpdated)
        activityNavigation.value = TransactionsMenuActivity.createNavigation(0, null, model)
    }

    /**
     * Only the first matching check navigates: a new contract takes precedence over SKT, and SKT
     * over the expired card screen.
     */
    private fun checkNewContractAndSkt(it: GetCardDetailsResponse) {
        if (newContractAndSktHelper.shouldShowNewContract(creditCard)) {
            activityNavigation.value = newContractAndSktHelper.newContractNavigation(creditCard!!)
        } else if (newContractAndSktHelper.shouldShowSkt(it, creditCard)) {
            activityNavigation.value = newContractAndSktHelper.sktNavigation(it, creditCard!!)
        } else if (newContractAndSktHelper.shouldShowCardExpired(it.cardExpiredDateDetail)) {
            activityNavigation.value = newContractAndSktHelper.cardExpiredNavigation(
                creditCard?.cardToken ?: "",
                it.cardExpiredDateDetail!!,
                0,
            )
        }
    }

    /**
     * The message becomes "" when absent; it is shown only for a card that is not an additional
     * card and only when the message is non-empty.
     */
    private fun updateScaleCustomerMessage() {
        scaleCustomerMessage.value = cardDetailsResponse.value?.scaleCustomerMessage ?: ""
        isScaleCustomerMessageVisible.value = creditCard != null &&
            !creditCard.isAkil_isEkKart &&
            !cardDetailsResponse.value?.scaleCustomerMessage.isNullOrEmpty()
    }

    /**
     * Nothing is fetched for a non-virtual or missing card; business virtual cards use their own
     * request.
     */
    private fun fetchVirtualCardDetailIfNeeded() {
        if (!creditCard?.isVirtualCard.orFalse()) {
            return
        }
        if (creditCard?.isAkil_isBusiness.orFalse()) {
            fetchBusinessVirtualCardDetail()
        } else {
            fetchVirtualCardDetail()
        }
    }

    /**
     * Skipped for a null or empty description; the first button rejects and the second approves,
     * as routed in onClickFirstButton and onClickSecondButton.
     */
    private fun showThirdPersonDeliveryPopup(description: String?) {
        if (!description.isNullOrEmpty()) {
            showCustomDialog {
                it.type = DialogStatusEnum.TwoButtonWithImage
                it.title = getString(R.string.text_bilgi)
                it.message = description ?: ""
                it.firstButtonTitle = getString(R.string.text_hayir)
                it.secondButtonTitle = getString(R.string.text_evet)
                it.iconResId = 1
                it.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_POP_UP
            }
        }
    }

    private fun akilCardToken(): String = creditCard?.akil_cardToken ?: ""

    private fun cardToken(): String = creditCard?.cardToken ?: ""

    /**
     * Does nothing until a successful load stores infoContent, which happens last in the success
     * path.
     */
    private fun onFirstActionClicked() {
        if (infoContent == null) {
            return
        }
        val title = infoContent!!.title
        val url = infoContent!!.url
        activityNavigation.value = BrowserActivity.createNavigation(title, url)
    }

    private fun onSecondActionClicked() {
        // Only a null message suppresses the popup flag.
        val shouldShowPopUp = cardDetailsResponse.value?.scaleCustomerMessage != null
        if (shouldShowPopUp) {
            showScaleCustomerPopup.value = true
        }
    }

    /**
     * A null list is passed on as an empty list.
     */
    private fun setDigitalCardInfo(datumList: List<CardDetailsCardInfoUIModel>?) {
        cardInfoViewModel.setDigitalCardInfoList(datumList ?: arrayListOf())
    }

    private fun isAdditionalCard(): Boolean = creditCard?.isAkil_isEkKart ?: false

    /**
     * Uses the token and expiry of the card passed in, not of this screen's card, and the caller's
     * listener receives the result directly.
     */
    fun fetchCardFDSDetail(
        cvv: String?,
        cardSelected: CreditCardObj?,
        showShowNumberButton: Boolean?,
        listener: FaceLiftResponseListener<BaseResponseMaximum>,
    ) {
        cardDetailsFlow.getCardFDSDetail(
            cardSelected?.akil_cardToken,
            cardSelected?.akil_expireDate,
            cvv,
            showShowNumberButton,
            listener,
        )
    }

    /**
     * Its outcome also drives isError, so a failure here switches the screen to the error view
     * after the main load succeeded; the item it stores is read by the deeplink holder.
     */
    private fun fetchBusinessVirtualCardDetail() {
        cardDetailsFlow.fetchBusinessVirtualCardDetail(
            akilCardToken(),
            object : DefaultFaceLiftResponseLister<GetBusinessVirtualCardDetailRes>() {
                override fun onSuccess(response: GetBusinessVirtualCardDetailRes) {
                    if (!response.isSuccess) {
                        isError.value = true
                        return
                    }
                    isError.value = false
                    businessVirtualCardItem = response.VirtualCardItem
                }

                override fun onFail() {
                    isError.value = true
                }
            },
        )
    }

    /**
     * Loading is not dismissed on success here because sendRetrieveCustomerPointsReq takes over
     * and dismisses it at its end. An unauthorized answer shows its error without touching
     * isError.
     */
    private fun requestCardDetails() {
        showLoading()
        cardDetailsFlow.fetchCardList(
            cardToken(),
            creditCard?.isAkil_isCreditCard,
            object : FaceLiftResponseListener<GetCardDetailsResponse> {
                override fun onSuccess(response: GetCardDetailsResponse) {
                    if (!response.isSuccess) {
                        isError.value = true
                        dismissLoading()
                        return
                    }
                    sendRetrieveCustomerPointsReq(response)
                }

                override fun onFail() {
                    isError.value = true
                    dismissLoading()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    showUnauthorizedError(headerErrorResponse)
                    dismissLoading()
                }
            },
        )
    }

    /**
     * Works like the business variant: failure sets isError, success stores the item for
     * deeplinks.
     */
    private fun fetchVirtualCardDetail() {
        cardDetailsFlow.fetchVirtualCardDetail(
            akilCardToken(),
            object : DefaultFaceLiftResponseLister<CreateVirtualCardResponse>() {
                override fun onSuccess(response: CreateVirtualCardResponse) {
                    if (!response.isSuccess) {
                        isError.value = true
                        return
                    }
                    isError.value = false
                    virtualCardItem = response.virtualCardItem
                }

                override fun onFail() {
                    isError.value = true
                }
            },
        )
    }

    /**
     * Cards that are neither debit nor prepaid, including a missing card, get the credit card
     * label.
     */
    private fun showCardInfoSwitchLabel(): String {
        if (!creditCard?.isAkil_isDebit.orFalse() && !creditCard?.isAkil_isPrepaidCard.orFalse()) {
            return getString(R.string.cardDetailsCreditCardTypeSwitchLabel)
        }
        return getString(R.string.cardDetailsNonCreditCardTypeSwitchLabel)
    }

    /**
     * A null index counts as 0, so before any selection the first currency code is used; a null
     * list gives null.
     */
    private fun selectedCurrencyCode(): String? = currencyCodeList?.get(selectedCurrencyIndex.value.orZero())

    /**
     * Spaces are stripped from the card number, so "1234 5678" is sent as "12345678". Only when
     * this request succeeds is the earlier details response applied, which is why the details
     * callback does not dismiss loading itself.
     */
    private fun sendRetrieveCustomerPointsReq(response: GetCardDetailsResponse) {
        showLoading()
        val flow = RetrieveCustomerPointsFlow()
        val cardNo = creditCard?.akil_cardNo ?: ""
        flow.sendRequest(
            flow.createRequest(cardNo.replace(" ", "")),
            object : WalletResponseStatusListener {
                override fun Exception() {
                    isError.value = true
                    dismissLoading()
                }

                override fun Success() {
                    if (flow.response.isSuccess) {
                        if (flow.response != null) {
                            if (flow.response.cashbackTotalAmount != null) {
                                cashbackTotalAmount.set(flow.response.cashbackTotalAmount)
                            }
                        } else {
                            showError {
                                val title = getString(R.string.error_title)
                                it.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP
                            }
                        }
                        // Stored first because the toolbar image, updateScaleCustomerMessage and
                        // onSecondActionClicked read it from cardDetailsResponse.
                        cardDetailsResponse.value = response
                        toolbarViewModel.secondButtonImage = toolbarSecondButtonImage()
                        updateScaleCustomerMessage()
                        // May start a navigation before the UI models below are built.
                        checkNewContractAndSkt(response)
                        isError.value = false
                        fetchVirtualCardDetailIfNeeded()
                        showThirdPersonDeliveryPopup(response.thirdPersonDeliveryMessage)
                        // Runs after isError is cleared and before infoContent is stored, so the
                        // first toolbar button stays inactive until every model is built.
                        initUIModels(response)
                        infoContent = response.infoContent
                    } else {
                        showError {
                            it.title = getString(R.string.error_title)
                            it.message = flow.response.rError.description.orEmpty()
                            it.popupId = R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP
                        }
                    }
                    // Runs on both branches, closing the loading state that requestCardDetails
                    // opened.
                    dismissLoading()
                }

                override fun unAuthorized() {
                    dismissLoading()
                    showUnauthorizedError(flow.headerErrorResponse)
                }
            },
        )
    }

    /**
     * Only individual prepaid cards get an icon: logo codes in the list get info_svg, any other
     * code, including a missing one, gets help, and every other card type gets null.
     */
    private fun toolbarFirstButtonImage(): ObservableField<Int>? {
        val cardType: CardType? = creditCard?.let { CardUtil.getCardType(it) }
        val tsCardTypeList = listOf("SAAT", "SAMA", "SAMG", "SATH", "SAAH", "SAGH")
        val drawable = when {
            cardType != CardType.INDIVIDUAL_PREPAID_CARD -> null
            creditCard?.akil_logoCode.toString() in tsCardTypeList -> R.drawable.info_svg
            else -> R.drawable.help
        }

        return drawable?.let { ObservableField(it) }
    }

    private fun toolbarSecondButtonImage(): ObservableField<Int>? {
        return null
    }

    // Horizontal spacing left between the 90dp wide grid menu items
    fun gridMenuItemSpacing(): Int {
        val application = WalletApplication.getInstance()
        val widthPixels = Utility.getDisplayMetrics3(application).widthPixels
        val itemWidth = Utility.dpToPx(application, 90)
        val spanCount = ResourceHelperImpl.getInteger(R.integer.cardDetailGridMenuSpanCount)
        // For a 1080 px wide screen, items of 270 px and a span count of 3, this gives (1080 -
        // 810) / 4 = 67 px, as integer division drops the fraction.
        return (widthPixels - itemWidth * spanCount) / (spanCount + 1)
    }

    /**
     * Starts the activity through the view's context instead of activityNavigation; the amount is
     * "" until the points request sets it.
     */
    fun onCashbackClicked(view: View) {
        val context = view.context
        val cardNo = creditCard?.akil_cardNo?.replace(" ", "") ?: ""
        context.startActivity(
            CashBackDetailActivity.createIntent(context!!, cashbackTotalAmount.get().toString(), cardNo, false),
        )
    }

    fun onExpandClicked() {
        // The icon is chosen from the old state before the flag flips: collapsed (false or unset)
        // shows the up arrow and becomes expanded.
        expandArrowIcon.value = if (isExpanded.value == true) {
            R.drawable.ic_baseline_keyboard_arrow_down_24
        } else {
            R.drawable.ic_baseline_keyboard_arrow_up_24
        }
        isExpanded.value = isExpanded.value != true
    }

    /**
     * Branches are checked top to bottom, so the literal codes win over resource codes with the
     * same value. The refresh card list code only sets hasActivityResult, and the non-OK branches
     * handle 788 and 10010.
     */
    override fun onActivityResult(
        requestCode: Int,
        requestResultCode: Int,
        data: Intent?,
    ) {
        if (requestResultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    finish.call()
                }
                ResourceHelperImpl.getInteger(R.integer.CANCEL_VIRTUAL_CARD_REQUEST_CODE) -> {
                    finishActivity()
                }
                10010 -> {
                    // Makes back press finish the screen and is passed to the transactions menu
                    // and the deeplink holder.
                    isCardUpdated = true
                }
                ResourceHelperImpl.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE) -> {
                    refreshCardDetails()
                }
                ResourceHelperImpl.getInteger(R.integer.CARD_DETAILS_REFRESH_CARD_LIST_REQUEST_CODE) -> Unit
            }
            hasActivityResult = true
        } else if (requestCode == 788) {
            isShowCardInfoChecked.value = false
            dgkViewModel.hideLoadingState()
        } else if (requestCode == 10010) {
            // Asks the host activity to refresh through its shared LiveData instead of reloading
            // here.
            FaceLiftCardDetailsHostActivity.refreshRequested().value = true
        }
    }

    /**
     * The base class handles the click first; then the popup id picks rejection, reload, switch
     * reset or closing the screen.
     */
    override fun onClickFirstButton(popupId: Int?) {
        super.onClickFirstButton(popupId)
        when (popupId) {
            R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_POP_UP -> approveThirdPersonDelivery("N")
            R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_ACCEPTED_POP_UP -> requestCardDetails()
            R.id.CARD_DETAILS_DGK_FAILURE_POP_UP -> isShowCardInfoChecked.value = false
            R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP -> finishActivity()
        }
    }

    override fun onClickSecondButton(popupId: Int?) {
        super.onClickSecondButton(popupId)
        if (popupId == R.id.CARD_DETAILS_THIRD_PERSON_DELIVERY_POP_UP) {
            approveThirdPersonDelivery("")
        }
    }

    /**
     * After a card update the screen always finishes and reports the press as handled; otherwise
     * the base class decides.
     */
    override fun onHandleBackPress(): Boolean {
        var canGoBack = false
        if (isCardUpdated) {
            finishActivity()
            canGoBack = true
        } else {
            canGoBack = super.onHandleBackPress()
        }
        return canGoBack
    }

    /**
     * Public entry that reruns the full chained load, also used for the virtual card limit result.
     */
    fun refreshCardDetails() {
        requestCardDetails()
    }

    companion object
}
