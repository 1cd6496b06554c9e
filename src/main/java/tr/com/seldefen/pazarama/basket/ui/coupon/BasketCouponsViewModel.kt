/*
 * Holds the basket coupon screen's state and runs its four coupon requests on the repository
 * inside viewModelScope. Each request publishes its result on its own LiveData as an Event
 * wrapping a Resource. NetworkResult.Success maps to Resource.Success, and Failure maps to
 * Resource.Error through resolveNetworkFailure. Setting couponCode recomputes
 * buttonVisibilityEvent. createModel and getInvalidCouponCodeMessage build the localized alert and
 * message text.
 */
package tr.com.seldefen.pazarama.basket.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.repository.CouponsRepository
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource

class BasketCouponsViewModel(private val discountCodeRepository: CouponsRepository) : ViewModel() {

  /**
   * Each private MutableLiveData below is written only by its matching request method and exposed
   * read-only through the LiveData beside it.
   */
  private val _loadDicountCodeEvent = MutableLiveData<Event<Resource<DiscountCodeRequest>>>()
  val loadDicountCodeEvent: LiveData<Event<Resource<DiscountCodeRequest>>> = _loadDicountCodeEvent

  private val _checkDiscountCodeEvent = MutableLiveData<Event<Resource<DiscountCode>>>()
  val checkDiscountCodeEvent: LiveData<Event<Resource<DiscountCode>>> =
      _checkDiscountCodeEvent

  private val _postDiscountCodeEvent = MutableLiveData<Event<Resource<PostDiscountCode>>>()
  val postDiscountCodeEvent: LiveData<Event<Resource<PostDiscountCode>>> =
      _postDiscountCodeEvent

  private val _deleteDiscountCodeEvent = MutableLiveData<Event<Resource<DeleteDiscountCode>>>()
  val deleteDiscountCodeEvent: LiveData<Event<Resource<DeleteDiscountCode>>> = _deleteDiscountCodeEvent

  /**
   * This starts false, matching the empty initial couponCode. It only follows isValidCouponCode()
   * after couponCode is first assigned.
   */
  var buttonVisibilityEvent = MutableLiveData(false)
    private set


  /**
   * Assigning this is the only path that updates buttonVisibilityEvent, so setting "" yields false
   * and "ABC" yields true; because it uses value rather than postValue, it must be set on the main
   * thread.
   */
  var couponCode: String = ""
    set(value) {
      field = value
      buttonVisibilityEvent.value = isValidCouponCode()
    }

  fun checkDiscountCode(discountCode: String) {
    viewModelScope.launch {
      when (val result = discountCodeRepository.checkDiscountCode(discountCode)) {
        is NetworkResult.Success -> {
          // A success whose response is null emits nothing, so observers receive no event for that
          // request.
          result.response?.let {
            _checkDiscountCodeEvent.value = Event(Resource.Success(it))
          }
        }
        is NetworkResult.Failure -> {
          // Failures are set synchronously with value, which works here because viewModelScope
          // runs on the main dispatcher.
          _checkDiscountCodeEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
        }
      }
    }
  }

  /**
   * The title and button labels come from getStringFromLocale with the quoted keys and resource
   * names, the description comes from a plain string resource, and the two buttons are laid out
   * horizontally.
   */
  fun createModel(): AlertUIModel {
    PzDataManager.pazaramaAppTextKeys
    return AlertUIModel(
        title = "INFORMATION".getStringFromLocale(resourceName = "pz_btn_info"),
        description = PzContextManager.getString(R.string.pz_basket_coupon_campaign_info),
        bottomLayoutType = BottomLayoutType.Horizontal,
        imageResource = R.drawable.pz_ic_info,
        firstButton = pzAlertFirstButton("CANCEL".getStringFromLocale(null, R.string::class.java, "pz_cancel", null)),
        secondButton = pzAlertSecondButton("APPLY".getStringFromLocale(null, R.string::class.java, "pz_apply", null))
    )
  }

  fun deleteDiscountCode(deleteDiscountCode: DeleteDiscountCode) {
    viewModelScope.launch {
      when (val result = discountCodeRepository.deleteDiscountCode(deleteDiscountCode)) {
        is NetworkResult.Success -> {
          // A null response still emits a success, carrying a DeleteDiscountCode built around an
          // empty list; checkDiscountCode and getCoupons instead drop null responses.
          _deleteDiscountCodeEvent.postValue(Event(Resource.Success(result.response ?: DeleteDiscountCode(ArrayList()))))
        }
        is NetworkResult.Failure -> {
          _deleteDiscountCodeEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
        }
      }
    }
  }

  /**
   * The isBasket flag is passed unchanged to getDiscountCodeFromBasket.
   */
  fun getCoupons(isBasket:Boolean) {
    viewModelScope.launch {
      when (val result = discountCodeRepository.getDiscountCodeFromBasket(isBasket)) {
        is NetworkResult.Success -> {
          result.response?.let {
            _loadDicountCodeEvent.postValue(Event(Resource.Success(it)))
          }
        }
        is NetworkResult.Failure -> {
          // Only this failure builds its Event with a second argument of true; every other failure
          // uses the one-argument form.
          _loadDicountCodeEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
        }
      }
    }
  }

  /**
   * Looks up the key ENTER_COUPON_CODE_2 through getLocaleText, passing the
   * pz_basket_coupon_input_empty_code string as its second argument.
   */
  fun getInvalidCouponCodeMessage(): String {
    PzDataManager.pazaramaAppTextKeys
    return getLocaleText("ENTER_COUPON_CODE_2",
        str(R.string.pz_basket_coupon_input_empty_code))
  }

  fun isValidCouponCode(): Boolean {
    // This is true only for a non-empty code, so buttonVisibilityEvent is true only while the
    // input holds a code.
    return couponCode.isNotEmpty()
  }

  fun postDiscountCode(discountsCode: PostDiscountCode) {
    viewModelScope.launch {
      when (val result =
        discountCodeRepository.postDiscountCode(discountsCode)) {
        is NetworkResult.Success -> {
          // As in deleteDiscountCode, a null response becomes a PostDiscountCode with an empty
          // list, so every successful call reaches observers.
          _postDiscountCodeEvent.postValue(Event(Resource.Success(result.response ?: PostDiscountCode(ArrayList()))))
        }
        is NetworkResult.Failure -> {
          _postDiscountCodeEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
        }
      }
    }
  }
}
