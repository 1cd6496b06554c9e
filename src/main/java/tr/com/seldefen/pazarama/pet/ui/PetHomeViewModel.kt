/*
 * Supplies the pet home screen with banners, CMS content for the "pet-home" page and food donation
 * data. On construction it asks the banner contract for the first banner page and launches a CMS
 * fetch whose outcome is posted to cmsEvent as either success or a resolved error. transformTag
 * keeps per-tag counters that getBanners resets, so tags are numbered afresh for each banner load.
 * Food donation data is fetched on demand by a suspend call that swaps failures for an empty
 * response.
 */
package tr.com.seldefen.pazarama.pet.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CmsModel
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.network.response.PetFoodDonationResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.pet.repository.PetFoodDonationRepository
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PetHomeViewModel(
    private val bannerViewModelContract: BannerViewModelContract,
    private val bannerRepository: BannerRepository,
    private val petFoodDonationRepository: PetFoodDonationRepository
) : ViewModel() {

    var petCategoryList: List<PetCategory>? = null

    var petCmsModel: CmsModel? = null

    var petFoodDonation: PetFoodDonationResponse? = null

    private val _cmsEvent = MutableLiveData<Event<Resource<CmsResponseModel?>>>()
    val cmsEvent: LiveData<Event<Resource<CmsResponseModel?>>> = _cmsEvent

    var bannerResponse: ArrayList<PzBanner> = ArrayList()
    private val tagCounts = mutableMapOf<String, Int>()

    /**
     * Runs during construction, so banners and CMS data start loading before any observer
     * attaches; cmsEvent keeps the last value until it is observed.
     */
    init {
        getBanners(true)
        getPetCategoriesCmsData()
    }

    private fun getPetCategoriesCmsData() {

        viewModelScope.launch {
            val channelCode = PazaramaContainer.appType.channelCode()
            when (val it = bannerRepository.getCmsData(
                "pet-home",
                channelCode.toInt()
            )) {
                is NetworkResult.Success -> {
                    _cmsEvent.value = Event(
                        Resource.Success(it.response),
                        true
                    )
                }
                is NetworkResult.Failure -> {
                    _cmsEvent.value = Event(
                        Resource.Error(it.resolveNetworkFailure()),
                        true
                    )
                }
            }
        }
    }

    fun bannerViewModel(): BannerViewModelContract {
        return bannerViewModelContract
    }

    fun getBanners(isFirstRequest: Boolean) {
        // Resetting the counters first makes tags from a reload start at _1 again instead of
        // continuing from the previous load.
        tagCounts.clear()
        bannerViewModel().getBannerList(isFirstRequest)
    }

    // Appends a running per-tag counter so repeated tags stay unique.
    fun transformTag(tag: String?): String? {
        // Null or empty tags return null and leave the counters untouched; otherwise "dog" gives
        // "dog_1", then "dog_2", until getBanners clears the counters.
        if (tag.isNullOrEmpty()) {
            return null
        }
        val count = tagCounts[tag] ?: 0
        tagCounts[tag] = count + 1
        return "${tag}_${tagCounts[tag]}"
    }

    suspend fun getPetFoodDonation(): PetFoodDonationResponse? =
        withContext(Dispatchers.IO) {
            // Both branches yield a non-null object: a Success with no response or no data, and
            // any other result, fall back to an empty PetFoodDonationResponse.
            when (val data = petFoodDonationRepository.getFoodDonation()) {
                is NetworkResult.Success -> data.response?.data ?: PetFoodDonationResponse()
                else -> PetFoodDonationResponse()
            }
        }
}
