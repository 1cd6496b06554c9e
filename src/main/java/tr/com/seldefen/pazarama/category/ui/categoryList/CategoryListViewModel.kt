package tr.com.seldefen.pazarama.category.ui.categoryList

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import tr.com.seldefen.pazarama.category.data.CategoryListUIModel
import tr.com.seldefen.pazarama.category.extensions.toUiModel
import tr.com.seldefen.pazarama.category.repository.CategoryListRepository
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Backs the category screens: a category's children by id, the category banners (through the
 * banner view model of the screen's banner location) and the scroll positions kept while the
 * screen is away.
 */
class CategoryListViewModel(
    private val repository: CategoryListRepository,
    private val bannerViewModel: BannerViewModelContract
) : ViewModel() {

    private val _layoutManagerState = MutableLiveData<Parcelable?>()
    val layoutManagerState: LiveData<Parcelable?> get() = _layoutManagerState

    private val _layoutManagerBannerState = MutableLiveData<Parcelable?>()
    val layoutManagerBannerState: LiveData<Parcelable?> get() = _layoutManagerBannerState

    fun bannerViewModel(): BannerViewModelContract = bannerViewModel

    /** The categories tab's content: the virtual campaigns row and the category groups. */
    fun getCategoryList() = liveData<Event<Resource<CategoryListUIModel?>>> {
        emit(Event(Resource.Loading))
        when (val result = repository.getCategoryList()) {
            is NetworkResult.Success -> emit(Event(Resource.Success(result.response?.data?.toUiModel())))
            is NetworkResult.Failure -> emit(Event(Resource.Error(resolveNetworkFailure(result))))
        }
    }

    fun getCategoryById(categoryId: String) = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.getCategoryById(categoryId)) {
            is NetworkResult.Success -> emit(Event(Resource.Success(result.response)))
            is NetworkResult.Failure -> emit(Event(Resource.Error(resolveNetworkFailure(result))))
        }
    }

    /** Only the large banners are shown above the categories. */
    fun getLargeBannerList(banners: List<PzBanner>): List<PzBanner> =
        banners.filter { it.type == HomeBannerType.LARGE_BANNER }

    fun saveLayoutManagerState(state: Parcelable?) {
        _layoutManagerState.value = state
    }

    fun saveLayoutManagerBannerState(state: Parcelable?) {
        _layoutManagerBannerState.value = state
    }
}
