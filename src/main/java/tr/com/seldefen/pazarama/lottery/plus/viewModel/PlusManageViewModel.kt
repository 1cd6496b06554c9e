/*
 * Backs a Plus membership management screen by turning repository calls into observable state.
 * Each fetch method launches a coroutine in viewModelScope, awaits a NetworkResult and posts an
 * Event-wrapped Resource to a private MutableLiveData that the screen observes through its
 * read-only LiveData. Failures are mapped with resolveNetworkFailure, and most methods post
 * nothing when a success has a null body. The change-plan button depends on two flags, set
 * separately by getAccountBannerStatusQuery and getSubscriptionInfo, so it appears only after both
 * calls succeed with matching data, in either order. Card selection and analytics events are
 * handled alongside, and the coupon event reads the plan stored by getSubscriptionInfo.
 */
package tr.com.seldefen.pazarama.lottery.plus.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.lottery.repository.PlusManageRepository
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ActivateCouponCodeRequest
import tr.com.seldefen.pazarama.network.request.PayNowRequest
import tr.com.seldefen.pazarama.network.request.PaymentInvoiceRequest
import tr.com.seldefen.pazarama.network.request.PlusUserCancelRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.response.AccountBannerStatusQueryResponse
import tr.com.seldefen.pazarama.network.response.ActivateCouponCodeResponse
import tr.com.seldefen.pazarama.network.response.CampaignNotificationObject
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.CancelofCancellationInfo
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PaymentInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PlanChangeInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.PlusInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.PlusUserCancelResponse
import tr.com.seldefen.pazarama.network.response.SubscriptionType
import tr.com.seldefen.pazarama.network.response.UserRequestTransactionType
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PlusManageViewModel(private val plusRepository: PlusManageRepository) : ViewModel() {

    /**
     * Set by getAccountBannerStatusQuery. The setter recomputes plusChangeButtonVisibility from
     * both flags and writes LiveData.value, so it must run on the main thread; the viewModelScope
     * coroutines here do.
     */
    var plusChangeButtonBanner: Boolean = false
        set(value) {
            field = value
            plusChangeButtonVisibility.value = value && plusChangeButtonPlusStatus
        }

    /**
     * Set by getSubscriptionInfo. Like plusChangeButtonBanner, it is half of the visibility
     * condition, and either setter alone can hide the button.
     */
    var plusChangeButtonPlusStatus: Boolean = false
        set(value) {
            field = value
            plusChangeButtonVisibility.value = value && plusChangeButtonBanner
        }

    /**
     * Starts as false && false = false. Property initializers assign the backing fields directly
     * without calling the setters above, so nothing touches this LiveData before it exists.
     */
    var plusChangeButtonVisibility = MutableLiveData(plusChangeButtonPlusStatus && plusChangeButtonBanner)

    /**
     * Filled only when getSubscriptionInfo succeeds with a body, and kept across later failures.
     * sendGtmEventAddCoupon reads its plan type, and while it is null the coupon event gets a null
     * item_id5.
     */
    var userInfo: PlusSubscriptionStatusResponse? = null
    /**
     * Last banner status body received by getAccountBannerStatusQuery. A failure keeps the
     * previous value.
     */
    var accountSubscriptionInfoValue: AccountBannerStatusQueryResponse? = null
    var reasonDescription: String = ""
    var planChangedNewPlan: String = ""
    var plusCouponCode: String? = null
    var isCouponCodeAdded: Boolean = false
    /**
     * Cached copy of the last successful plan change body, so it can be read without observing the
     * event.
     */
    var getPlanChangeInfoResponse: PlanChangeInformationQueryResponse? = null
    /**
     * Cached copy of the last successful cancellation body, kept the same way as
     * getPlanChangeInfoResponse.
     */
    var getCancellationInfoResponse: CancellationInformationQueryResponse? = null
    var screenControl: Boolean = false
    /**
     * Written only by fetchCardList, and separate from _cardList, which holds the list used for
     * selection.
     */
    var cardListLive = MutableLiveData<List<CardObject>?>()
    /**
     * Receives the whole response when fetchCardList finds isShowPaymentInfo explicitly false. The
     * card lists are then left unchanged.
     */
    var showCardInfoMessage = MutableLiveData<CardListResponse?>()
    var paymentNotificationListLive = MutableLiveData<List<CampaignNotificationObject>?>()

    /**
     * Selection source list, set through setCardList or written directly through get_cardList.
     */
    private val _cardList = MutableLiveData<List<CardObject>?>()
    val cardList: LiveData<List<CardObject>?> get() = _cardList

    private val _selectedCard = MutableLiveData<CardObject?>()
    val selectedCard: LiveData<CardObject?> = _selectedCard

    /**
     * The success payload is an empty string, so observers can use only the success or error
     * state.
     */
    private val _selectCardEvent = MutableLiveData<Event<Resource<Any>>>()
    val selectCardEvent: LiveData<Event<Resource<Any>>> = _selectCardEvent

    private val _subscriptionInfo =
        MutableLiveData<Event<Resource<PlusSubscriptionStatusResponse>>>()
    val subscriptionInfo: LiveData<Event<Resource<PlusSubscriptionStatusResponse>>> =
        _subscriptionInfo

    private val _accountSubscriptionInfo =
        MutableLiveData<Event<Resource<AccountBannerStatusQueryResponse>>>()
    val accountSubscriptionInfo: LiveData<Event<Resource<AccountBannerStatusQueryResponse>>> =
        _accountSubscriptionInfo

    private val _getPlanChangeInformation =
        MutableLiveData<Event<Resource<PlanChangeInformationQueryResponse>>>()
    val getPlanChangeInformation: LiveData<Event<Resource<PlanChangeInformationQueryResponse>>> =
        _getPlanChangeInformation

    private val _getCancellationInformation =
        MutableLiveData<Event<Resource<CancellationInformationQueryResponse>>>()
    val getCancellationInformation: LiveData<Event<Resource<CancellationInformationQueryResponse>>> =
        _getCancellationInformation

    private val _getUserRequestId = MutableLiveData<Event<Resource<PlusUserCancelResponse>>>()
    val getUserRequestId: LiveData<Event<Resource<PlusUserCancelResponse>>> = _getUserRequestId

    private val _getUserCancelation = MutableLiveData<Event<Resource<EmptyResponse>>>()
    val getUserCancelation: LiveData<Event<Resource<EmptyResponse>>> = _getUserCancelation

    private val _getPaymentInvoice = MutableLiveData<Event<Resource<PaymentInvoiceResponse>>>()
    val getPaymentInvoice: LiveData<Event<Resource<PaymentInvoiceResponse>>> = _getPaymentInvoice

    private val _getPayNow = MutableLiveData<Event<Resource<EmptyResponse>>>()
    val getPayNow: LiveData<Event<Resource<EmptyResponse>>> = _getPayNow

    private val _getCancelOfCancellationInfo =
        MutableLiveData<Event<Resource<CancelofCancellationInfo>>>()
    val getCancelOfCancellationInfo: LiveData<Event<Resource<CancelofCancellationInfo>>> =
        _getCancelOfCancellationInfo

    private val _getCancelOfPlanChangeInfo =
        MutableLiveData<Event<Resource<CancelofCancellationInfo>>>()
    val getCancelOfPlanChangeInfo: LiveData<Event<Resource<CancelofCancellationInfo>>> =
        _getCancelOfPlanChangeInfo

    private val _getPlusInvoice = MutableLiveData<Event<Resource<PlusInvoiceResponse?>>>()
    val getPlusInvoice: LiveData<Event<Resource<PlusInvoiceResponse?>>> = _getPlusInvoice

    private val _activateCouponCode = MutableLiveData<Event<Resource<ActivateCouponCodeResponse?>>>()
    val activateCouponCode: LiveData<Event<Resource<ActivateCouponCodeResponse?>>> =
        _activateCouponCode

    /**
     * Both outcomes post an event and then log an analytics event. Without a true
     * isCouponCodeAdded flag, the analytics event counts as a failed add.
     */
    fun activateCouponCode(activateCouponCodeRequest: ActivateCouponCodeRequest) {
        viewModelScope.launch {
            when (val response = plusRepository.activateCouponCode(activateCouponCodeRequest)) {
                is NetworkResult.Success -> {
                    _activateCouponCode.value = Event(Resource.Success(response.response), true)
                    // A body with isCouponCodeAdded null becomes false through orFalse, so the
                    // event logged is "add_coupon_failed" even though the request succeeded.
                    sendGtmEventAddCoupon(response.response?.isCouponCodeAdded.orFalse())
                }

                is NetworkResult.Failure -> {
                    _activateCouponCode.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                    // The failure branch reads the same flag from the failure's response, if it
                    // carries one.
                    sendGtmEventAddCoupon(response.response?.isCouponCodeAdded.orFalse())
                }
            }
        }
    }

    /**
     * The event name follows isCouponAdded. The plan label comes from the ordinal of userInfo's
     * subscription type, so getSubscriptionInfo should have succeeded first.
     */
    private fun sendGtmEventAddCoupon(isCouponAdded: Boolean) {
        GoogleFirebaseTagManager.Companion.getInstance().logModelEvent(
            gtmModel = GTMModel(
                event = if (isCouponAdded) "add_coupon" else "add_coupon_failed",
                item_id4 = "Plus Membership Management",
                // Compared by ordinal: 1 is the monthly plan, 2 the annual plan
                item_id5 = when (userInfo?.subscriptionType?.ordinal) {
                    1 -> {
                        "Aylık Plus Üyeliği"
                    }

                    2 -> {
                        "Yıllık Plus Üyeliği"
                    }

                    else -> {
                        // Covers any other ordinal and also a null userInfo, where the label is
                        // left out.
                        null
                    }
                },
            ),
        )
    }

    /**
     * Takes a snapshot of the current values. A null card list becomes an empty list, but a null
     * selected card stays null.
     */
    fun convertToCardListUIModel(): CardListUIModel =
        CardListUIModel(selectedCard.value, cardList.value ?: emptyList())

    /**
     * Feeds the banner half of the change-button condition and reports the status through
     * accountSubscriptionInfo.
     */
    fun getAccountBannerStatusQuery() {
        viewModelScope.launch {
            // Reset before the request so that a stale true cannot keep the button visible. A
            // failure, or a success with a null body, leaves the flag false.
            plusChangeButtonBanner = false
            when (val response = plusRepository.getAccountBannerStatusQuery()) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _accountSubscriptionInfo.value = Event(Resource.Success(it), true)
                        accountSubscriptionInfoValue = it
                        // True unless the plan is MONTHLY and the coupon plan is ANNUAL. For
                        // example, MONTHLY with an ANNUAL coupon gives false || false = false,
                        // while MONTHLY with a MONTHLY coupon gives true.
                        plusChangeButtonBanner =
                            (it.subscriptionType != SubscriptionType.MONTHLY || it.couponSubscriptionType != SubscriptionType.ANNUAL)
                    }
                }

                is NetworkResult.Failure -> {
                    _accountSubscriptionInfo.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * Same shape as the other fetchers: a success with a null body posts nothing, so observers get
     * no event at all.
     */
    fun getCancelOfCancellationInfo() {
        viewModelScope.launch {
            when (val response = plusRepository.getCancelOfCancellationInfo()) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getCancelOfCancellationInfo.value = Event(Resource.Success(it), true)
                    }
                }

                is NetworkResult.Failure -> {
                    _getCancelOfCancellationInfo.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * Uses the same response type as getCancelOfCancellationInfo but posts to its own LiveData, so
     * the two results do not overwrite each other.
     */
    fun getCancelOfPlanChangeInfo() {
        viewModelScope.launch {
            when (val response = plusRepository.getCancelOfPlanChangeInfo()) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getCancelOfPlanChangeInfo.value = Event(Resource.Success(it), true)
                    }
                }

                is NetworkResult.Failure -> {
                    _getCancelOfPlanChangeInfo.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * On success it posts the event and also caches the body in getCancellationInfoResponse.
     */
    fun getCancellationInformation() {
        viewModelScope.launch {
            when (val response = plusRepository.getCancellationInformation()) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getCancellationInformation.value = Event(Resource.Success(it), true)
                        getCancellationInfoResponse = it
                    }
                }

                is NetworkResult.Failure -> {
                    _getCancellationInformation.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * A null token skips the request entirely, and no event is posted.
     */
    fun getCardUpdate(cardToken: String?) {
        viewModelScope.launch {
            val networkResult =
                cardToken?.let { plusRepository.getCardListUpdate(cardToken = it) }

            networkResult?.let {
                when (it) {
                    is NetworkResult.Success -> {
                        _selectCardEvent.value = Event(Resource.Success(""), true)
                    }

                    is NetworkResult.Failure -> {
                        // Unlike the other posts here, this Event is built without the second
                        // argument, so it takes the Event constructor's default.
                        _selectCardEvent.value =
                            Event(Resource.Error(it.resolveNetworkFailure()))
                    }
                }
            }
        }
    }

    /**
     * The nullable request goes to the repository unchanged. A success with a null body posts
     * nothing.
     */
    fun getPayNow(payNowRequest: PayNowRequest?) {
        viewModelScope.launch {
            when (val response = plusRepository.getPayNow(payNowRequest)) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getPayNow.value = Event(Resource.Success(it), true)
                    }
                }

                is NetworkResult.Failure -> {
                    _getPayNow.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * Same pattern as getPayNow, reporting through getPaymentInvoice.
     */
    fun getPaymentInvoice(paymentInvoice: PaymentInvoiceRequest?) {
        viewModelScope.launch {
            when (val response = plusRepository.getPaymentInvoice(paymentInvoice)) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getPaymentInvoice.value = Event(Resource.Success(it), true)
                    }
                }

                is NetworkResult.Failure -> {
                    _getPaymentInvoice.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * On success it posts the event and also caches the body in getPlanChangeInfoResponse.
     */
    fun getPlanChangeInformation() {
        viewModelScope.launch {
            when (val response = plusRepository.getPlanChangeInformation()) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getPlanChangeInformation.value = Event(Resource.Success(it), true)
                        getPlanChangeInfoResponse = it
                    }
                }

                is NetworkResult.Failure -> {
                    _getPlanChangeInformation.value =
                        Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * The LiveData type allows a null body, so a success is posted even when the response has no
     * invoice.
     */
    fun getPlusInvoice(transactionId: String?) {
        viewModelScope.launch {
            when (val response = plusRepository.getPlusInvoice(transactionId)) {
                is NetworkResult.Success -> {
                    _getPlusInvoice.value = Event(Resource.Success(response.response), true)
                }

                is NetworkResult.Failure -> {
                    _getPlusInvoice.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * Reports through _getUserCancelation, not _getUserRequestId. A success with a null body posts
     * nothing.
     */
    fun getUserRequestCancellation(userCancelRequest: PlusUserCancelRequest) {
        viewModelScope.launch {
            when (val response = plusRepository.getUserRequestCancellation(userCancelRequest)) {
                is NetworkResult.Success -> {
                    response.response?.let { _getUserCancelation.value = Event(Resource.Success(it),true) }
                }

                is NetworkResult.Failure -> {
                    _getUserCancelation.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * The extra else branch matches no case beyond Success and Failure and does nothing.
     */
    fun getUserRequestId(userRequest: PlusUserRequest?) {
        viewModelScope.launch {
            when (val response = plusRepository.getUserRequestId(userRequest)) {
                is NetworkResult.Success -> {
                    response.response?.let { _getUserRequestId.value = Event(Resource.Success(it),true) }
                }

                is NetworkResult.Failure -> {
                    _getUserRequestId.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the mutable list holder itself. Writes made through it skip setCardList, so the
     * selected card is not recomputed.
     */
    fun get_cardList(): MutableLiveData<List<CardObject>?> {
        return _cardList
    }

    /**
     * Returns the mutable selection holder. Writing it has the same effect as calling
     * setSelectedCard.
     */
    fun get_selectedCard(): MutableLiveData<CardObject?> {
        return _selectedCard
    }

    fun sendJoinGroupEvent(contentType: String, contentId: String) {
        GoogleFirebaseTagManager.getInstance().logModelEvent(
            GTMModel(
                event = "join_group",
                item_id4 = contentType,
                item_id5 = contentId,
            ),
        )
    }

    /**
     * Passes the banner details straight to logPromotionBanner, in its own argument order:
     * promotionName comes before promotionId.
     */
    fun sendManagePlusGtmEvent(
        isBannerClicked: Boolean,
        promotionId: String,
        promotionName: String,
        createName: String
    ) {
        GoogleFirebaseTagManager.getInstance().logPromotionBanner(
            isBannerClicked,
            promotionName, promotionId, createName
        )
    }

    /**
     * contentId defaults to the management screen identifier when the caller gives none.
     */
    fun sendSelectContentEvent(contentType: String, contentId: String = "pazaramaplus_management") {
        GoogleFirebaseTagManager.getInstance().logModelEvent(
            GTMModel(
                event = "select_content",
                item_id4 = contentType,
                item_id5 = contentId,
            ),
        )
    }

    /**
     * The default selection is the first card flagged isSelected, or else the first card. For
     * example, [A, B(selected)] picks B, [A, B] picks A, and a null or empty list selects null.
     */
    fun setCardList(cardList: List<CardObject>?) {
        _cardList.value = cardList
        setSelectedCard(cardList?.firstOrNull { it.isSelected } ?: cardList?.firstOrNull())
    }

    fun setSelectedCard(cardObject: CardObject?) {
        _selectedCard.value = cardObject
    }

    /**
     * A failure updates no LiveData. On success the body's data is cast to CardListResponse?
     * before any field is read.
     */
    fun fetchCardList() {
        viewModelScope.launch {
            when (val response = plusRepository.getCardList()) {
                is NetworkResult.Success -> {
                    // Only an explicit false takes this branch. A null flag or a null body falls
                    // through to the else branch, which posts empty lists.
                    if ((response.response?.data as CardListResponse?)?.isShowPaymentInfo == false) {
                        showCardInfoMessage.value = (response.response?.data as CardListResponse?)
                    } else {
                        cardListLive.value =
                            (response.response?.data as CardListResponse?)?.cardList ?: listOf()
                        paymentNotificationListLive.value =
                            (response.response?.data as CardListResponse?)?.notificationList
                                ?: listOf()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Feeds the plan half of the change-button condition and stores userInfo for the coupon
     * analytics.
     */
    fun getSubscriptionInfo(id: String) {
        viewModelScope.launch {
            // Reset before the request, like the banner flag, so a failed or empty response keeps
            // the button hidden.
            plusChangeButtonPlusStatus = false
            when (val response = plusRepository.getSubscriptionInfo(id)) {
                is NetworkResult.Success -> {
                    response.response?.let {
                        userInfo = it
                        _subscriptionInfo.value = Event(Resource.Success(it), true)
                        // For example, a MONTHLY plan with no pending cancellation gives true. An
                        // ANNUAL plan, or any plan whose request type is CANCELLATION, gives
                        // false.
                        plusChangeButtonPlusStatus =
                            it.subscriptionType != SubscriptionType.ANNUAL && it.userRequestTransactionType != UserRequestTransactionType.CANCELLATION
                    }
                }

                is NetworkResult.Failure -> {
                    _subscriptionInfo.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
            }
        }
    }
}
