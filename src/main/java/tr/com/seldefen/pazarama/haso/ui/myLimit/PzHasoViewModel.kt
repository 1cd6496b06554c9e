/*
 * Backs a limit and installment screen by calling HasoRepository inside viewModelScope and
 * publishing results as one-shot Event wrappers on two LiveData streams. hasoLimitUiState carries
 * only the limit info card. Every other request first sets resultEvent to Loading and then sets a
 * success or error state built from the NetworkResult. Alongside the streams, the class caches
 * screen data in plain fields: the card model, the installment list, the order card and an order
 * number. Some of these come from setters and some from network results, and clearData resets the
 * streams and most of the cache. The cached installment list, with its per-item selection flags,
 * feeds the total amount and the OrderInstallmentInformation payload.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.haso.data.HasoOrderInstallmentListOrDetailRequest
import tr.com.seldefen.pazarama.haso.repository.HasoRepository
import tr.com.seldefen.pazarama.haso.uiState.HasoLimitUiState
import tr.com.seldefen.pazarama.haso.uiState.PzHasoMyLimitViewState
import tr.com.seldefen.pazarama.mapper.Installment
import tr.com.seldefen.pazarama.mapper.toInstallmentDetailUIModel
import tr.com.seldefen.pazarama.model.LimitInfoCardUIModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.UpdateInstallmentCardRequest
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.InstallmentInformation
import tr.com.seldefen.pazarama.network.response.OrderInstallmentInformation
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event

/**
 * The repository serves every network call. The banner contract is exposed through bannerViewModel
 * and asked for banners after a successful limit fetch.
 */
class PzHasoViewModel(
    private val hasoRepository: HasoRepository,
    private val bannerViewModelContract: BannerViewModelContract,
) : ViewModel() {

    /**
     * One stream is shared by all request methods except getHasoLimitInfo, so each new value
     * replaces whatever the previous call set. The stream is public and mutable, so callers
     * outside this class can also write to it.
     */
    val resultEvent = MutableLiveData<Event<PzHasoMyLimitViewState>>()

    /**
     * This is set to Loading at the start of each limit fetch and by clearData, then to a
     * HasoLimitInfoCard once the fetch ends.
     */
    private val _hasoLimitUiState = MutableLiveData<Event<HasoLimitUiState>>()
    val hasoLimitUiState: LiveData<Event<HasoLimitUiState>> = _hasoLimitUiState

    private var hasoLimitInfoCardModel: LimitInfoCardUIModel? = null

    private var installmentList: List<Installment>? = null

    fun bannerViewModel() = bannerViewModelContract

    fun getHasoLimitInfoCardModel(): LimitInfoCardUIModel? {
        return hasoLimitInfoCardModel
    }

    fun getInstallmentList(): List<Installment>? {
        return installmentList
    }

    /**
     * Sums cost.valueInt over the selected installments only, and a null cost counts as 0. For
     * example, selected costs of 150 and 250 plus an unselected 100 give 400. A null or empty
     * list, or one with nothing selected, returns 0.
     */
    fun getInstallmentsTotalAmount(): Long {
        var totalPrice: Long = 0
        installmentList?.forEach {
            if (it.isSelectedInstallment) {
                totalPrice += it.cost?.valueInt ?: 0
            }
        }
        return totalPrice
    }

    /**
     * Clears the installment list, the order card and the limit card model, but leaves orderNumber
     * as it is.
     */
    fun clearData() {
        // Both streams are set at once on the main thread, so a resultEvent set right after
        // clearData is kept.
        resultEvent.value = Event(PzHasoMyLimitViewState.Empty)
        _hasoLimitUiState.value = Event(HasoLimitUiState.Loading)
        installmentList = null
        orderCardInfo = null
        hasoLimitInfoCardModel = null
    }
    /**
     * Holds either the value from setOrderCardInfo or the data from the latest successful
     * getCreditCardInfoByOrder, even when that data is null.
     */
    private var orderCardInfo: CardObject? = null

    fun getOrderCardInfo() = orderCardInfo

    fun setOrderCardInfo(orderCardInfo: CardObject?) {
        this.orderCardInfo = orderCardInfo
    }


    fun setHasoLimitInfoCardModel(hasoLimitInfoCardModel: LimitInfoCardUIModel?) {
        this.hasoLimitInfoCardModel = hasoLimitInfoCardModel
    }

    fun setInstallmentList(installmentList: List<Installment>?) {
        this.installmentList = installmentList
    }

    /**
     * Returns the launched Job. On success the state carries response data that may be null, and
     * on failure it carries the result of resolveNetworkFailure.
     */
    fun getHasoUserInfo() = viewModelScope.launch {
        resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
        when (val apiResult = hasoRepository.getHasoUserInfo()) {
            is NetworkResult.Failure -> resultEvent.value =
                Event(PzHasoMyLimitViewState.ErrorHasoUserInfo(apiResult.resolveNetworkFailure()), true)
            is NetworkResult.Success ->
                resultEvent.value =
                    Event(PzHasoMyLimitViewState.SuccessHasoUserInfo(apiResult.response?.data), true)
        }
    }

    /**
     * Both callbacks are stored inside the card model, so the card UI can trigger a new limit
     * lookup or a retry without holding a reference to this ViewModel.
     */
    fun getHasoLimitInfo(
        learnLimitButtonClick: () -> Unit,
        tryAgainButtonClick: () -> Unit,
    ) {
        viewModelScope.launch {
            _hasoLimitUiState.value = Event(HasoLimitUiState.Loading)
            when (val response = hasoRepository.getHasoLimitInfo()) {
                is NetworkResult.Success -> {
                    // With a successful response but null data, the failure card with retry is
                    // emitted. Banners are still requested below.
                    response.response?.data?.let {
                        // isSuccess comes from the response's own success flag, and false is used
                        // when that flag is null. The limit fields are passed through as the
                        // server's string values and stay null when customerInfo is missing.
                        val hasoLimitUiState = HasoLimitUiState.HasoLimitInfoCard(
                            LimitInfoCardUIModel(
                                isSuccess = response.response?.success.orFalse(),
                                isLimitKnown = it.isLimitDefined.orFalse(),
                                limitValue = it.customerInfo?.totalLimit?.valueString,
                                usedLimit = it.customerInfo?.usedLimit?.valueString,
                                remainingLimit = it.customerInfo?.usableLimit?.valueString,
                                usedProgress = it.customerInfo?.usedLimitPercentage,
                                learnLimitButtonClick = learnLimitButtonClick,
                                tryAgainButtonClick = tryAgainButtonClick,
                            )
                        )
                        _hasoLimitUiState.value = Event(hasoLimitUiState)
                    } ?: run {
                        _hasoLimitUiState.value = Event(
                            HasoLimitUiState.HasoLimitInfoCard(
                                LimitInfoCardUIModel(
                                    isSuccess = false,
                                    tryAgainButtonClick = tryAgainButtonClick,
                                )
                            )
                        )
                    }
                    // Banners are requested only in the Success branch, whether or not data was
                    // null. A network failure shows the retry card without loading banners.
                    bannerViewModel().getBannerList(true)
                }

                is NetworkResult.Failure -> {
                    // The failure card sets only isSuccess and the retry callback, so no
                    // learn-limit action or limit values are available in this state.
                    val hasoLimitUiState = HasoLimitUiState.HasoLimitInfoCard(
                        LimitInfoCardUIModel(
                            isSuccess = false,
                            tryAgainButtonClick = tryAgainButtonClick,
                        )
                    )
                    _hasoLimitUiState.value = Event(hasoLimitUiState)
                }
            }
        }
    }

    /**
     * Wraps the single transaction code in a one-element list for the request and keeps only the
     * first returned transaction.
     */
    fun getOrderInstallmentDetails(transactionCode: String) =
        viewModelScope.launch {
            resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
            when (val response = hasoRepository.getHasoOrderInstallmentDetail(
                HasoOrderInstallmentListOrDetailRequest(
                    transactionCodes = listOf(
                        transactionCode
                    )
                )
            )) {
                is NetworkResult.Failure -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.ErrorOrderInstallmentDetail(response.resolveNetworkFailure()), true)
                is NetworkResult.Success -> {
                    // An empty or null customerTransactions list yields a null detail, and the
                    // success state is still emitted with that null.
                    val detail = response.response?.data?.customerTransactions?.firstOrNull()
                        ?.toInstallmentDetailUIModel()
                    // This maps the first transaction a second time, so the value equals
                    // detail?.orderId and is null whenever detail is null.
                    orderNumber = response.response?.data?.customerTransactions?.firstOrNull()
                        ?.toInstallmentDetailUIModel()?.orderId
                    resultEvent.value =
                        Event(
                            PzHasoMyLimitViewState.SuccessOrderInstallmentDetail(
                                detail
                            ),
                            true
                        )
                }
            }
        }

    private var orderNumber: String? = null

    /**
     * The success state carries the whole response data object unchanged, even when it is null.
     */
    fun getPaymentInstallmentsSummary() =
        viewModelScope.launch {
            resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
            when (val response = hasoRepository.getHasoOrderInstallmentList()) {
                is NetworkResult.Failure -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.ErrorOrderInstallmentListResult(response.resolveNetworkFailure()), true)
                is NetworkResult.Success -> resultEvent.value =
                    Event(
                        PzHasoMyLimitViewState.SuccessOrderInstallmentListResult(response.response?.data),
                        true
                    )
            }
        }

    /**
     * The order number is sent as given.
     */
    fun getCreditCardInfoByOrder(orderNumber: String) =
        viewModelScope.launch {
            resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
            when (val response = hasoRepository.getCreditCardInfoByOrderNumber(orderNumber)) {
                is NetworkResult.Failure -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.ErrorOrderCreditCardInfo(response.resolveNetworkFailure()), true)
                is NetworkResult.Success -> {
                    // The card is cached before the success event is set, so an observer reacting
                    // to that event can already read it through getOrderCardInfo.
                    orderCardInfo = response.response?.data
                    resultEvent.value = Event(PzHasoMyLimitViewState.SuccessOrderCreditCardInfo(response.response?.data), true)
                }
            }
        }

    /**
     * Unlike the other requests here, both resulting Events are built without the second argument.
     */
    fun getInstallmentCardInfo(orderNumber: String) =
        viewModelScope.launch {
            resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
            when (val response = hasoRepository.getInstallmentCardInfo(orderNumber)) {
                is NetworkResult.Failure -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.ErrorInstallmentCardInfo(response.resolveNetworkFailure()))
                is NetworkResult.Success -> resultEvent.value =
                    Event(
                        PzHasoMyLimitViewState.SuccessInstallmentCardInfo(
                            response.response?.data
                        )
                    )
            }
        }

    /**
     * The request object is passed to the repository unchanged, and the success state carries the
     * response data as returned.
     */
    fun updateInstallmentCard(updateCardRequest: UpdateInstallmentCardRequest) =
        viewModelScope.launch {
            resultEvent.value = Event(PzHasoMyLimitViewState.Loading)
            when (val response = hasoRepository.updateInstallmentCard(updateCardRequest)) {
                is NetworkResult.Failure -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.ErrorUpdateOrderCreditCard(response.resolveNetworkFailure()), true)
                is NetworkResult.Success -> resultEvent.value =
                    Event(PzHasoMyLimitViewState.SuccessUpdateOrderCreditCard(response.response?.data), true)
            }
        }

    /**
     * Builds a fresh list with one entry per selected installment, in list order.
     * installmentAmount is valueInt converted with toInt, and it stays null when cost is null. A
     * null installmentList gives an empty list.
     */
    private fun getInstallmentInformationList(): MutableList<InstallmentInformation> {
        val mutableList = mutableListOf<InstallmentInformation>()
        installmentList?.forEach { installment ->
            if (installment.isSelectedInstallment) {
                mutableList.add(
                    InstallmentInformation(
                        installmentCount = installment.installmentCount,
                        installmentAmount = installment.cost?.valueInt?.toInt(),
                        isPaid = installment.isPaid,
                        paymentCode = installment.paymentCode
                    )
                )
            }
        }
        return mutableList
    }

    /**
     * lastPaidInstallment is the index of the first installment whose isPaid is exactly false,
     * turned into a string. For isPaid values of true, true, false, false it is "2". When every
     * entry is paid or null it is "-1", and when installmentList is null it is "null", because
     * toString is applied to the nullable result.
     */
    fun getOrderInstallmentInformation(orderId: String) =
        OrderInstallmentInformation(
            orderNumber = orderId,
            lastPaidInstallment = installmentList?.indexOfFirst { installment ->
                installment.isPaid == false
            }.toString(),
            installmentInformationList = getInstallmentInformationList()
        )

}
