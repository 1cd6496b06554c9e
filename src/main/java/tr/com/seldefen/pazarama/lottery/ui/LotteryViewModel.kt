/*
 * Holds the state and network calls behind the lottery screens: the draw list, draw detail,
 * orders, basket updates, paged winners and results, the communication agreement, and the identity
 * (Mernis) form. Each request runs in viewModelScope and usually posts Loading first. It then
 * calls the repository and maps NetworkResult.Success or Failure into an Event pushed to a
 * LiveData the UI observes. The Mernis form fields and the two agreement flags share setters that
 * recompute buttonMernisEnableEvent on every change, and patchMernis later sends those same
 * fields. The two paging methods keep their accumulated lists in fields and share lastPageIndex
 * and totalCount, while the GTM builders only assemble analytics models from basket and draw data.
 */
package tr.com.seldefen.pazarama.lottery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.launch

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isValidFirstName
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.extensions.isValidIdentityNo
import tr.com.seldefen.pazarama.extensions.isValidLastName
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.time.beforeDay
import tr.com.seldefen.pazarama.extensions.time.today
import tr.com.seldefen.pazarama.lottery.repository.LotteryRepository
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.PzLotteryDraws
import tr.com.seldefen.pazarama.network.PzLotteryListResponse
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.LotteryBasketRequest
import tr.com.seldefen.pazarama.network.request.PzLotteryMernisRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.LotteryResultList
import tr.com.seldefen.pazarama.network.response.PzLotteryDetailData
import tr.com.seldefen.pazarama.network.response.PzLotteryOrdersResponse
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.WinnerTicketList
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.toServerDateFormat

class LotteryViewModel(private val repository: LotteryRepository) :
    ViewModel() {
    /**
     * Set only through checkCommunicationAgreement. It is not part of isValidInputs, so it never
     * changes buttonMernisEnableEvent.
     */
    var isCommunicationAgreementChecked: Boolean = false
    private val _lotteryListEvent: MutableLiveData<Event<Resource<PzLotteryDraws>>> =
        MutableLiveData()
    val lotteryListEvent: LiveData<Event<Resource<PzLotteryDraws>>>
        get() = _lotteryListEvent

    private val _lotteryDetailEvent: MutableLiveData<Event<Resource<PzLotteryDetailData?>>> =
        MutableLiveData()
    val lotteryDetailEvent: LiveData<Event<Resource<PzLotteryDetailData?>>>
        get() = _lotteryDetailEvent

    private val _lotteryOrdersEvent: MutableLiveData<Event<Resource<PzLotteryOrdersResponse>>> =
        MutableLiveData()
    val lotteryOrdersEvent: LiveData<Event<Resource<PzLotteryOrdersResponse>>>
        get() = _lotteryOrdersEvent

    val _lotteryBasketEvent: MutableLiveData<Event<Resource<CheckoutDetailResponse?>>> =
        MutableLiveData()
    val lotteryBasketEvent: LiveData<Event<Resource<CheckoutDetailResponse?>>>
        get() = _lotteryBasketEvent

    private val _lotteryResultsEvent: MutableLiveData<Event<PagingResource<LotteryResultList>>> =
        MutableLiveData()
    val lotteryResultsEvent: LiveData<Event<PagingResource<LotteryResultList>>>
        get() = _lotteryResultsEvent

    /**
     * Both agreement flags must be true for isAgreementsSelected. Each assignment re-runs
     * checkValidation, so the button state follows the checkbox.
     */
    var lotteryAgreementCheck: Boolean = false
        set(value) {
            field = value
            checkValidation()
        }

    private val _approveCommunicationEvent: MutableLiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>> =
        MutableLiveData()
    val approveCommunicationEvent: LiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>>
        get() = _approveCommunicationEvent

    var lotteryInfoTextCheck: Boolean = false
        set(value) {
            field = value
            checkValidation()
        }

    /**
     * getMernis and patchMernis each post Loading first and then exactly one result into their own
     * state holder.
     */
    var patchMernisViewState: MutableLiveData<Event<PatchMernisViewState>> =
        MutableLiveData()

    var getMernisViewState: MutableLiveData<Event<GetMernisViewState>> =
        MutableLiveData()

    private val _lotteryOurWinnersEvent: MutableLiveData<Event<PagingResource<WinnerTicketList>>> =
        MutableLiveData()
    val lotteryOurWinnersEvent: LiveData<Event<PagingResource<WinnerTicketList>>>
        get() = _lotteryOurWinnersEvent

    /**
     * Pages loaded by getOurWinnersPaging are kept here. A first request replaces the list and
     * later requests append to it, so the UI always receives every page loaded so far.
     */
    private var ourWinnerList: MutableList<WinnerTicketList> = mutableListOf()
    private var lotteryResultList: MutableList<LotteryResultList> = mutableListOf()

    var cartTotalPriceLiveData: MutableLiveData<Double> = MutableLiveData()
    var basketTotalPrice: Double? = 0.0
    var paymentBundle: ArrayList<GTMModel> = arrayListOf()
    var isMernisVerified: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by getOurWinnersPaging and loadResultsPaging. Each first request sets it to 1, and
     * each later success adds one, whichever list that success came from.
     */
    var lastPageIndex: Int = 1
    /**
     * Set only on first requests. Later pages keep the count from the first page's pagedResponse,
     * which defaults to 0 when absent.
     */
    var totalCount: Int = 0
    /**
     * Holds totalApproximatePrizes.valueString from the latest winners page, or an empty string
     * when that value is missing.
     */
    var totalvalue: String = ""


    /**
     * Every Mernis input setter stores the value and then calls checkValidation, so
     * buttonMernisEnableEvent is recomputed on each assignment.
     */
    var firstName: String = ""
        set(value) {
            field = value
            checkValidation()
        }
    var lastName: String = ""
        set(value) {
            field = value
            checkValidation()
        }
    var gsmNo: String = ""
        set(value) {
            field = value
            checkValidation()
        }

    /**
     * Null means no date has been chosen. In that case isValidBirthDate returns false and
     * invalidBirthDateMessage returns the empty-date string.
     */
    var birthDate: Date? = null
        set(value) {
            field = value
            checkValidation()
        }
    var tckn: String = ""
        set(value) {
            field = value
            checkValidation()
        }


    /**
     * Starts false, so the button stays disabled until every check in isValidInputs passes.
     */
    var buttonMernisEnableEvent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * approveCommunicationAgreement sends this as the only id in its request, so callers set it
     * before making that call.
     */
    var communicationAgreementId = ""

    /**
     * Starts the draw list request as soon as the view model is created, so lotteryListEvent
     * reaches Loading without any call from the UI.
     */
    init {
        loadLotteries()
    }

    /**
     * Writes .value directly, which MutableLiveData allows only on the main thread, so the setters
     * that call this must run there.
     */
    private fun checkValidation() {
        buttonMernisEnableEvent.value = isValidInputs()
    }

    private fun isAgreementsSelected(): Boolean {
        return lotteryAgreementCheck && lotteryInfoTextCheck
    }

    /**
     * The && chain short-circuits from left to right, so the first failing check skips the rest.
     * For example, a null birthDate returns false before the GSM or identity number are looked at.
     */
    private fun isValidInputs(): Boolean {
        return isValidBirthDate() && isValidGsmNo() && isValidTCKN() && isValidFirstName() &&
            isValidLastName() && isAgreementsSelected()
    }

    /**
     * Posts Loading and then starts the request. When the response carries no data, no Success is
     * posted and the event stays at Loading.
     */
    private fun loadLotteries() = viewModelScope.launch {
        _lotteryListEvent.value = Event(Resource.Loading)

        // The request itself runs in a separate coroutine of the same scope
        viewModelScope.launch {
            when (val result = repository.getLotteryList()) {
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        _lotteryListEvent.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _lotteryListEvent.value = Event(
                        Resource.Error(result.resolveNetworkFailure())
                    )
                }
            }
        }
    }

    /**
     * Posts no Loading state. The event gets only the final Error or a Success whose list is null
     * when the response or its data is null.
     */
    fun approveCommunicationAgreement() = viewModelScope.launch {
        val request = CommunicationAgreementRequest(listOf(communicationAgreementId))

        when (val result = repository.approveCommunicationAgreement(request)) {
            is NetworkResult.Failure -> {
                _approveCommunicationEvent.value = Event(
                    Resource.Error(result.resolveNetworkFailure())
                )
            }
            is NetworkResult.Success -> {
                _approveCommunicationEvent.value = Event(Resource.Success(result.response?.data))
            }
        }
    }

    /**
     * Only records the checkbox state. The approval request is sent separately by
     * approveCommunicationAgreement.
     */
    fun checkCommunicationAgreement(checked: Boolean) {
        isCommunicationAgreementChecked = checked
    }

    /**
     * Each call builds a new LiveData whose block runs once it has an active observer, emitting
     * Loading and then one result. Nothing is cached in the view model.
     */
    fun getCommunicationAgreement(): LiveData<Event<Resource<List<GetCommunicationAgreementResponse>?>>> =
        liveData {
            emit(Event(Resource.Loading))

            when (val result = repository.getCommunicationAgreement()) {
                is NetworkResult.Failure -> {
                    emit(Event(Resource.Error(result.resolveNetworkFailure())))
                }
                is NetworkResult.Success -> {
                    emit(Event(Resource.Success(result.response?.data)))
                }
            }
        }

    /**
     * Builds a cart event with one child GTMModel per basket item, indexed by the item's position
     * in itemList and priced per unit. A null itemList gives an empty bundle, and the event still
     * carries totalPrice.
     */
    fun getGtmViewCartEventModel(
        itemList: List<LotteryBasketItem>?,
        totalPrice: PzPrice?,
        eventName: String = "view_cart"
    ): GTMModel {
        val bundle = arrayListOf<GTMModel>()
        itemList?.run {
            itemList.forEach {
                // The price is the line total divided by count: a salePrice value of 150.0 with
                // count 3 gives 50.0. A count of 0 divides by 1, so the line total is used as is.
                // The index comes from indexOf, which returns the position of the first equal
                // element.
                bundle.add(
                    GTMModel(
                        index = this.indexOf(it),
                        itemId = it.id.or(0).toString(),
                        itemSellerId = it.sellerId.orEmpty(),
                        quantity = it.count,
                        price = it.salePrice?.value?.div(if (it.count > 0) it.count else 1),
                        itemList = "Süper Çekiliş",
                        selectedVariants = it.drawCategory.or(0).toString(),
                        itemName = it.name.orEmpty(),
                        itemStock = it.stockCount,
                        itemLotteryID = it.drawCategory.or(0).toString()
                    )
                )
            }
        }
        // Each call replaces paymentBundle with this bundle, so it always holds the most recently
        // built cart items.
        this@LotteryViewModel.paymentBundle = bundle
        return GTMModel(
            event = eventName,
            eventCategory = "SuperCekilis",
            currency = "TRY",
            value = totalPrice?.value,
            itemBundle = bundle
        )
    }

    val invalidBirthDateMessage: String
        get() {
            val birthDate = birthDate
            // Only a missing date gets this message. A set date falls through to the localized
            // text below.
            if (birthDate == null) {
                return PzContextManager.getString(R.string.pz_error_invalid_date_empty)
            }
            // The app text keys are read but the key below is a fixed one
            PzDataManager.pazaramaAppTextKeys
            return "ENTER_VALID_DATE".getStringFromLocale(
                R.string::class.java,
                null,
                "pz_error_invalid_date_alternate",
                null
            )
        }


    /**
     * Picks the empty-field message when firstName is empty and the format message otherwise. It
     * does not run the name check itself.
     */
    val invalidFirstNameMessage: String
        get() {
            val isEmpty = firstName.isEmpty()
            return PzContextManager.getString(if (isEmpty) R.string.pz_error_invalid_first_name_empty else R.string.pz_error_invalid_first_name)
        }

    val invalidLastNameMessage: String
        get() {
            val isEmpty = lastName.isEmpty()
            return PzContextManager.getString(if (isEmpty) R.string.pz_error_invalid_last_name_empty else R.string.pz_error_invalid_last_name)
        }

    /**
     * Valid only when a date is set and beforeDay, checked against the current time from today(),
     * returns true.
     */
    fun isValidBirthDate(): Boolean {
        val birthDate = birthDate
        return if (birthDate != null) birthDate.beforeDay(today().time) else false
    }

    fun isValidFirstName(): Boolean = firstName.isValidFirstName()

    fun isValidGsmNo(): Boolean = gsmNo.isValidGsm()

    fun isValidLastName(): Boolean = lastName.isValidLastName()

    fun isValidTCKN(): Boolean = tckn.isValidIdentityNo()

    /**
     * Worked example: valueInt 90, count 3 and oldCount 2 give oldValue 30 × 2 = 60 and newValue
     * 90, while count 0 gives newValue 0. A null oldCount counts as 1 for oldValue but as 0 for
     * oldQuantity.
     */
    fun getGtmCartChangeEventModel(item: LotteryBasketItem, oldCount: Int?): GTMModel {
        return GTMModel(
            event = "cart_change",
            eventCategory = "SuperCekilis",
            currency = "TRY",
            itemId = item.id.or(0).toString(),
            // Unit price multiplied by the previous quantity
            oldValue = item.salePrice?.valueInt?.div(if (item.count > 0) item.count else 1)?.times(
                oldCount.or(1)
            ),
            newValue = (if (item.count > 0) item.salePrice?.valueInt else null) ?: 0L,
            oldQuantity = oldCount.or(0),
            newQuantity = item.count
        )
    }

    /**
     * Builds the event from the draw's seller and drawCategory. A null data gives empty seller
     * strings and "0" for both category fields.
     */
    fun getGtmModelForCategoryView(data: PzLotteryListResponse?): GTMModel {
        return GTMModel(
            event = "category_view",
            eventCategory = "SuperCekilis",
            itemSellerId = data?.sellerId.orEmpty(),
            itemSellerName = data?.sellerName.orEmpty(),
            selectedVariants = data?.drawCategory.or(0).toString(),
            itemLotteryID = data?.drawCategory.or(0).toString(),
            itemList = "Süper Çekiliş"
        )
    }

    /**
     * Always reports quantity 1, uses the draw's listed amount as the price and uses
     * remainingTicket as the stock.
     */
    fun getGTMModelForAddToBasket(data: PzLotteryListResponse): GTMModel {
        return GTMModel(
            event = "add_to_cart",
            eventCategory = "SuperCekilis",
            currency = "TRY",
            itemBundle = arrayListOf(
                GTMModel(
                    itemId = data.id.or(0).toString(),
                    itemSellerId = data.sellerId.orEmpty(),
                    itemSellerName = data.sellerName.orEmpty(),
                    selectedVariants = data.drawCategory.or(0).toString(),
                    itemStock = data.remainingTicket,
                    quantity = 1,
                    price = data.amount?.value,
                    itemLotteryID = data.drawCategory.or(0).toString(),
                    itemList = "Süper Çekiliş",
                    itemName = data.title.orEmpty()
                )
            )
        )
    }

    /**
     * Carries the same item fields as getGTMModelForAddToBasket except quantity.
     */
    fun getViewItemGtmModel(data: PzLotteryListResponse): GTMModel {
        return GTMModel(
            event = "view_item",
            eventCategory = "SuperCekilis",
            currency = "TRY",
            itemBundle = arrayListOf(
                GTMModel(
                    itemId = data.id.or(0).toString(),
                    itemSellerId = data.sellerId.orEmpty(),
                    itemSellerName = data.sellerName.orEmpty(),
                    selectedVariants = data.drawCategory.or(0).toString(),
                    itemStock = data.remainingTicket,
                    price = data.amount?.value,
                    itemLotteryID = data.drawCategory.or(0).toString(),
                    itemList = "Süper Çekiliş",
                    itemName = data.title.orEmpty()
                )
            )
        )
    }

    /**
     * Chooses the event by comparing counts: count 3 against oldCount 2 gives add_to_cart. Equal
     * counts, a drop, or count 0 with a null oldCount give remove_from_cart. The child always has
     * quantity 1 and the same per-unit price derivation as in getGtmViewCartEventModel.
     */
    fun getLotteryBasketAddEventModel(item: LotteryBasketItem, oldCount: Int?): GTMModel {
        val event = if (item.count > oldCount.or(0)) "add_to_cart" else "remove_from_cart"

        return GTMModel(
            event = event,
            eventCategory = "SuperCekilis",
            currency = "TRY",
            itemBundle = arrayListOf(
                GTMModel(
                    quantity = 1,
                    itemId = item.id.or(0).toString(),
                    price = item.salePrice?.value?.div(if (item.count > 0) item.count else 1),
                    itemName = item.name.orEmpty(),
                    itemSellerId = item.sellerId.orEmpty(),
                    itemStock = item.stockCount,
                    selectedVariants = item.drawCategory.or(0).toString(),
                    itemList = "Süper Çekiliş",
                    itemLotteryID = item.drawCategory.or(0).toString(),
                    itemSellerName = item.sellerName.orEmpty()
                )
            )
        )
    }

    /**
     * The id is sent as a string. Both outcomes are wrapped with a second Event argument of true,
     * as the paging events are, unlike the list and order events. Success passes the whole
     * response, which may be null.
     */
    fun getLotteryById(id: Int) = viewModelScope.launch {
        _lotteryDetailEvent.value = Event(Resource.Loading)

        when (val result = repository.getLotteryById(id.toString())) {
            is NetworkResult.Failure -> {
                _lotteryDetailEvent.value = Event(
                    Resource.Error(result.resolveNetworkFailure()), true
                )
            }
            is NetworkResult.Success -> {
                _lotteryDetailEvent.value = Event(Resource.Success(result.response), true)
            }
        }
    }

    /**
     * A Failure maps to a result with false, the error's message and no data. A Success passes the
     * server's own success flag, user message and data, so a Success can still report false.
     */
    fun getMernis() {
        viewModelScope.launch {
            getMernisViewState.value = Event(GetMernisViewState.Loading)

            when (val result = repository.getMernis()) {
                is NetworkResult.Failure -> {
                    getMernisViewState.value = Event(
                        GetMernisViewState.GetMernisResult(
                            false,
                            result.error.message.orEmpty(),
                            null
                        )
                    )
                }
                is NetworkResult.Success -> {
                    getMernisViewState.value = Event(
                        GetMernisViewState.GetMernisResult(
                            result.response?.success.orFalse(),
                            result.response?.userMessage.orEmpty(),
                            result.response?.data
                        )
                    )
                }
            }
        }
    }


    /**
     * Posts Success only when data is present. The repository receives the arguments in the order
     * pageCount, pageSize, status.
     */
    fun getOrders(pageSize: String, pageCount: String, status: String) = viewModelScope.launch {
        _lotteryOrdersEvent.value = Event(Resource.Loading)

        when (val result = repository.getLotteryOrders(pageCount, pageSize, status)) {
            is NetworkResult.Failure -> {
                _lotteryOrdersEvent.value = Event(
                    Resource.Error(result.resolveNetworkFailure())
                )
            }
            is NetworkResult.Success -> {
                result.response?.data?.let {
                    _lotteryOrdersEvent.value = Event(Resource.Success(it))
                }
            }
        }
    }

    /**
     * The page size is fixed at "10" and page is passed through unchanged. The caller decides
     * which page to request, while lastPageIndex only counts successful loads.
     */
    fun getOurWinnersPaging(isFirstReq: Boolean, page: String) {
        // Returns early when the current value equals an Event wrapping a default Loading, judged
        // by the equality that Event and PagingResource define. The Loading posted next carries
        // isFirstReq.
        if (_lotteryOurWinnersEvent.value == Event(PagingResource.Loading())) return
        _lotteryOurWinnersEvent.value = Event(PagingResource.Loading(isFirstReq))

        viewModelScope.launch {
            when (val result = repository.getLotteryOurWinners(page, "10")) {
                is NetworkResult.Success -> {
                    // A first request replaces the list and resets the counters, and a later one
                    // appends. After a first load and two more pages, lastPageIndex is 3 and the
                    // list holds all three pages.
                    if (isFirstReq) {
                        lastPageIndex = 1
                        ourWinnerList =
                            result.response?.data?.winnerTicketList?.toMutableList()
                                ?: arrayListOf()
                        totalCount =
                            result.response?.data?.pagedResponse?.totalCount ?: 0
                    } else {
                        lastPageIndex += 1
                        ourWinnerList.addAll(
                            result.response?.data?.winnerTicketList?.toMutableList()
                                ?: arrayListOf()
                        )
                    }
                    // Updated on every success, whether first page or not.
                    totalvalue = result.response?.data?.totalApproximatePrizes?.valueString.orEmpty()

                    // The same mutable list instance is sent each time and holds all pages loaded
                    // so far.
                    _lotteryOurWinnersEvent.value = Event(
                        PagingResource.Success(ourWinnerList, totalCount, isFirstReq),
                        true
                    )
                }
                is NetworkResult.Failure -> {
                    // A failure leaves ourWinnerList, lastPageIndex and totalCount unchanged.
                    _lotteryOurWinnersEvent.value =
                        Event(
                            PagingResource.Error(
                                result.resolveNetworkFailure(),
                                isFirstReq
                            ),
                            true
                        )
                }
            }
        }
    }

    /**
     * Works like getOurWinnersPaging over drawResultDataList, but leaves totalvalue alone. It
     * writes the same lastPageIndex and totalCount fields.
     */
    fun loadResultsPaging(isFirstReq: Boolean, page: String) {
        if (_lotteryResultsEvent.value == Event(PagingResource.Loading())) return
        _lotteryResultsEvent.value = Event(PagingResource.Loading(isFirstReq))

        viewModelScope.launch {
            when (val result = repository.getLotteryResults(page, "10")) {
                is NetworkResult.Success -> {
                    if (isFirstReq) {
                        lastPageIndex = 1
                        lotteryResultList =
                            result.response?.data?.drawResultDataList?.toMutableList()
                                ?: arrayListOf()
                        totalCount = result.response?.data?.pagedResponse?.totalCount ?: 0

                    } else {
                        lastPageIndex += 1
                        lotteryResultList.addAll(
                            result.response?.data?.drawResultDataList?.toMutableList()
                                ?: arrayListOf()
                        )
                    }

                    _lotteryResultsEvent.value = Event(
                        PagingResource.Success(lotteryResultList, totalCount, isFirstReq), true
                    )
                }
                is NetworkResult.Failure -> {
                    _lotteryResultsEvent.value =
                        Event(
                            PagingResource.Error(
                                result.resolveNetworkFailure(),
                                isFirstReq
                            ),
                            true
                        )
                }
            }
        }
    }

    /**
     * Replaces the last basket event with a Success carrying null, so observers see a result with
     * no checkout data.
     */
    fun lotteryBasketEventReset() {
        _lotteryBasketEvent.value = Event(Resource.Success(null))
    }

    /**
     * Reads the current form fields when the coroutine runs and formats birthDate with
     * toServerDateFormat. No validation runs here, so callers depend on buttonMernisEnableEvent
     * having gated the submit.
     */
    fun patchMernis() {
        viewModelScope.launch {
            patchMernisViewState.value = Event(PatchMernisViewState.Loading)

            val request = PzLotteryMernisRequest(
                tckn,
                firstName,
                lastName,
                gsmNo,
                birthDate.toServerDateFormat()
            )
            when (val result = repository.patchMernis(request)) {
                is NetworkResult.Failure -> {
                    patchMernisViewState.value = Event(
                        PatchMernisViewState.PatchMernisResult(
                            false,
                            result.error.message.orEmpty(),
                            null
                        )
                    )
                }
                is NetworkResult.Success -> {
                    // A Success result reports the server's success flag, together with its user
                    // message and data.
                    patchMernisViewState.value = Event(
                        PatchMernisViewState.PatchMernisResult(
                            result.response?.success.orFalse(),
                            result.response?.userMessage.orEmpty(),
                            result.response?.data
                        )
                    )
                }
            }
        }
    }

    /**
     * Loading is posted before launching, so it is set synchronously on the calling thread.
     * Success is posted only when the response has data; otherwise the event stays at Loading.
     */
    fun putBasket(lotteryBasketRequest: LotteryBasketRequest) {
        _lotteryBasketEvent.value = Event(Resource.Loading)

        viewModelScope.launch {
            when (val result = repository.putBasket(lotteryBasketRequest)) {
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        _lotteryBasketEvent.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _lotteryBasketEvent.value = Event(
                        Resource.Error(result.resolveNetworkFailure())
                    )
                }
            }
        }
    }

}
