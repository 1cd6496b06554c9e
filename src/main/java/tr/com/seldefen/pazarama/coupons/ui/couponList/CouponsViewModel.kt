/*
 * Runs the coupon screen's network calls on viewModelScope and publishes each outcome as a
 * one-shot Event wrapping a Resource on its own LiveData. Each public loader launches a coroutine,
 * awaits one CouponsRepository call, and maps NetworkResult.Success or Failure to Resource.Success
 * or Resource.Error. Failures go through resolveNetworkFailure first. Besides the LiveData, the
 * class holds mutable screen state such as the typed code, paging values and coupon caches.
 * getCoupons writes the caches before posting its event.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.coupons.ui.dataModel.ProductUrlsUiModel
import tr.com.seldefen.pazarama.coupons.utils.CouponUtil
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AccountDiscountCode
import tr.com.seldefen.pazarama.network.request.CategoriesList
import tr.com.seldefen.pazarama.network.request.CheckAccountDiscountCode
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequestV2
import tr.com.seldefen.pazarama.network.request.PostCoupons
import tr.com.seldefen.pazarama.network.request.ProductUrlsRequest
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum
import tr.com.seldefen.pazarama.repository.CouponsRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class CouponsViewModel(private val repository: CouponsRepository) : ViewModel() {
    /**
     * Carries the coupon list from getCoupons, and also the Loading state that
     * getCouponProductUrls posts before its request.
     */
    private val _loadDiscountCodeEvent = MutableLiveData<Event<Resource<DiscountCodeRequestV2?>>>()
    val loadDiscountCodeEvent: LiveData<Event<Resource<DiscountCodeRequestV2?>>> get() = _loadDiscountCodeEvent

    private val _checkDiscountCodeEvent = MutableLiveData<Event<Resource<AccountDiscountCode?>>>()
    val checkDiscountCodeEvent: LiveData<Event<Resource<AccountDiscountCode?>>> get() = _checkDiscountCodeEvent

    private val _couponProductUrlsEvent = MutableLiveData<Event<Resource<ProductUrlsUiModel>>>()
    val couponProductUrlsEvent: LiveData<Event<Resource<ProductUrlsUiModel>>> get() = _couponProductUrlsEvent

    private val _getCategoriesEvent = MutableLiveData<Event<Resource<List<CategoriesList>?>>>()
    val getCategoriesEvent: LiveData<Event<Resource<List<CategoriesList>?>>> get() = _getCategoriesEvent

    /**
     * Of the fields below, this class's own methods use only couponCode and the two caches; the
     * rest are state kept for callers, so it lasts as long as the ViewModel does.
     */
    var isLoading: Boolean = false
    var couponCode = ""
    var searchText = ""
    var coupons: List<Coupons> = emptyList()
    var personalCoupons: List<Coupons> = emptyList()
    var cachedAllCoupons: List<Coupons>? = null
    var cachedPersonalCoupons: List<Coupons>? = null
    var currentPage = 1
    var pageSize = 20
    var totalCount: Int? = null
    var isNewSearch = true
    var allCodes: Boolean? = true
    var categoriesId: String? = null
    var categoriesName: String? = null
    var isClickCategories: Boolean = false
    var fromBasket = false
    var lastVisiblePosition = 0
    var isPersonalCouponsSelected = false
    var blockInput = false


    /**
     * Sends the current couponCode, so callers must set it before calling; returns the launched
     * Job, which is cancelled when the ViewModel is cleared.
     */
    fun checkAccountDiscountCode() = viewModelScope.launch {
        val request = CheckAccountDiscountCode(couponCode)
        when (val response =  repository.checkAccountDiscountCode(request)) {
            is NetworkResult.Success -> {
                _checkDiscountCodeEvent.value = Event(Resource.Success(response.response), true)
            }
            is NetworkResult.Failure -> {
                _checkDiscountCodeEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    fun getCategories() = viewModelScope.launch {
        when (val response =  repository.getCategories()) {
            is NetworkResult.Success -> {
                _getCategoriesEvent.value = Event(Resource.Success(response.response), true)
            }
            is NetworkResult.Failure -> {
                // Unlike the success branch, the Event here is built without the second true
                // argument.
                _getCategoriesEvent.value = Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun getCouponProductUrls(item: Coupons, type: SheetTypeEnum) = viewModelScope.launch {
        // Loading goes to the discount-code LiveData while the result below goes to
        // couponProductUrlsEvent, so a screen that shows progress and results must observe both.
        _loadDiscountCodeEvent.value = Event(Resource.Loading)
        val productSellerIdListDto = ProductUrlsRequest(item.id, item.discountCode, item.productSellerIdListDto)
        when (val response =  repository.getCouponProductUrls(productSellerIdListDto)) {
            is NetworkResult.Success -> {
                // Keeps the tapped coupon and sheet type alongside the URLs so the observer can
                // act without extra state; productUrls is null when the body is null.
                val productUrlsUiModel = ProductUrlsUiModel(item, type, response.response?.productUrls)
                _couponProductUrlsEvent.value = Event(Resource.Success(productUrlsUiModel))
            }

            is NetworkResult.Failure -> {
                _couponProductUrlsEvent.value = Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /**
     * Trims before the check, so a code made only of spaces, such as "  ", counts as invalid.
     */
    fun isValidCouponCode(): Boolean = couponCode.trim().isNotEmpty()

    fun getCoupons(postCoupons: PostCoupons) = viewModelScope.launch {
        when (val response =  repository.getDiscountCodeV2(postCoupons)) {
            is NetworkResult.Success -> {
                // A success with a null body is posted with null data, and both caches keep their
                // old values.
                response.response?.let { disCount ->
                    //indirim kodlarını yenilemek için burada güncelliyoruz.
                    cachedAllCoupons= CouponUtil.updateCouponMaxDates(disCount.userCodes?.discountCodes ?: emptyList())
                    // Both caches get the same list from the same call, and a missing userCodes or
                    // discountCodes block is treated as an empty list, not as a reason to keep the
                    // old cache.
                    cachedPersonalCoupons= CouponUtil.updateCouponMaxDates(disCount.userCodes?.discountCodes ?: emptyList())
                }
                // The caches are assigned before this post, so an observer that reads them while
                // handling the event sees the new lists.
                _loadDiscountCodeEvent.value = Event(Resource.Success(response.response), true)
            }

            is NetworkResult.Failure -> {
                _loadDiscountCodeEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }


}
